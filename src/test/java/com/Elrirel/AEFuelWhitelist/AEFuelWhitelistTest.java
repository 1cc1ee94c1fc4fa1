/*
 * Checks that building AEFuelWhitelist loads the whitelist from config/ae_fuel_whitelist.toml,
 * with a default when the file is missing, and that the fuel check accepts only listed, non-empty
 * fluids. Each test calls start first to rewrite that shared file and rebuild the mod.
 */
package com.Elrirel.AEFuelWhitelist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import example.Game;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.neoforge.fluids.FluidStack;

import org.junit.Test;

public class AEFuelWhitelistTest {

    private static final Path CONFIG = Path.of("config", "ae_fuel_whitelist.toml");

    private static void start(String config) throws Exception {
        Files.createDirectories(CONFIG.getParent());
        Files.deleteIfExists(CONFIG);
        if (config != null) {
            Files.writeString(CONFIG, config);
        }
        // Built only for its effect: the checks read the whitelist it loads from the file just
        // written.
        new AEFuelWhitelist();
    }

    private static boolean allowed(String id) {
        return FuelConfig.isAllowed(ResourceLocation.tryParse(id));
    }

    @Test
    public void startLoadsDefaultOrListedFuels() throws Exception {
        start(null);
        assertTrue(allowed("tfmg:kerosene") && !allowed("minecraft:water"));
        // The commented b:petrol, the invalid "Bad Id" and c:after past the closing bracket must
        // all be ignored, while a:diesel is kept; a written list replaces the default, so kerosene
        // is refused.
        start("allowed_fuels = [\n# \"b:petrol\"\n\"Bad Id\",\n\"a:diesel\"\n]\n\"c:after\"\n");
        assertTrue(allowed("a:diesel"));
        assertFalse(allowed("tfmg:kerosene") || allowed("b:petrol") || allowed("c:after"));
    }

    @Test
    public void onlyWhitelistedFluidsAreFuel() throws Exception {
        start(null);
        Fluid kerosene = new Fluid(), water = new Fluid();
        BuiltInRegistries.FLUID.put(kerosene, ResourceLocation.tryParse("tfmg:kerosene"));
        BuiltInRegistries.FLUID.put(water, ResourceLocation.tryParse("minecraft:water"));
        assertTrue(Game.isAviationKerosene(new FluidStack(kerosene, 1000)));
        // A zero amount counts as empty, so even whitelisted kerosene is refused.
        assertFalse(Game.isAviationKerosene(new FluidStack(water, 1000)) || Game.isAviationKerosene(new FluidStack(kerosene, 0)));
    }
}
