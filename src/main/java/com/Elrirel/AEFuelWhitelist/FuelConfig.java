/*
 * Holds a static set of fluid IDs read from a TOML-style config file and answers whether a given
 * ID is in it. load() creates a default file if none exists, then reads entries from the lines
 * after allowed_fuels up to a lone closing bracket. isAllowed only reads the shared set, so before
 * any load, or after a failed one, every ID is rejected.
 */
package com.Elrirel.AEFuelWhitelist;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.loading.FMLPaths;

public final class FuelConfig {

    private static final Path CONFIG_FILE = FMLPaths.CONFIGDIR.get().resolve("ae_fuel_whitelist.toml");

    private static final Set<ResourceLocation> ALLOWED_FUELS = new HashSet<>();

    private FuelConfig() {
    }

    public static void load() {
        // Clearing first makes a repeated load replace the list instead of adding to it.
        ALLOWED_FUELS.clear();

        try {

            // On first run the default file, listing tfmg:kerosene, is written and then read back
            // like any other file.
            if (!Files.exists(CONFIG_FILE)) {
                createDefaultConfig();
            }

            List<String> lines = Files.readAllLines(CONFIG_FILE);

            // Simple line-based parsing: collects the entries between "allowed_fuels" and the closing "]"
            boolean inFuelList = false;

            for (String raw : lines) {
                String line = raw.trim();

                // Only the lines after this one are read, so entries on the allowed_fuels line
                // itself are ignored.
                if (line.startsWith("allowed_fuels")) {
                    inFuelList = true;
                    continue;
                }

                if (!inFuelList) {
                    continue;
                }

                if (line.equals("]")) {
                    break;
                }

                // Strips quotes and commas, so "tfmg:kerosene", becomes tfmg:kerosene.
                line = line.replace("\"", "")
                        .replace(",", "")
                        .trim();

                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }

                // tryParse returns null for an invalid ID, so such entries are skipped without any
                // error message.
                ResourceLocation id = ResourceLocation.tryParse(line);

                if (id != null) {
                    ALLOWED_FUELS.add(id);
                }
            }

            System.out.println("[AE Fuel Whitelist] Loaded fuels: " + ALLOWED_FUELS);

        } catch (Exception e) {
            System.err.println("[AE Fuel Whitelist] Failed to load config!");
            e.printStackTrace();
            // After a failure the set is left empty, so isAllowed rejects every fluid.
            ALLOWED_FUELS.clear();
        }
    }

    private static void createDefaultConfig() throws IOException {

        Files.writeString(
                CONFIG_FILE,
                """
                # AeroEngine Fuel Whitelist
                #
                # Only fluids listed here can be used by AeroEngine.
                # Use complete fluid IDs.

                allowed_fuels = [
                    "tfmg:kerosene"
                ]
                """
        );
    }

    public static boolean isAllowed(ResourceLocation fluidId) {
        return fluidId != null && ALLOWED_FUELS.contains(fluidId);
    }
}
