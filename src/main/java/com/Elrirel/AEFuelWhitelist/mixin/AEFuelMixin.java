/*
 * Replaces the fuel check in the ModFluids class named as the mixin target, so a fluid stack
 * counts as fuel only when its fluid's registry ID is in the FuelConfig whitelist.
 */
package com.Elrirel.AEFuelWhitelist.mixin;

import com.Elrirel.AEFuelWhitelist.FuelConfig;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.fluids.FluidStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(targets = "com.cxw.aeroengineering.registry.ModFluids")
public class AEFuelMixin {

    // Replaces the original fuel check with a lookup in the configured whitelist
    @Inject(
            method = "isAviationKerosene",
            at = @At("HEAD"),
            cancellable = true
    )
    private static void isAviationKerosene(FluidStack stack, CallbackInfoReturnable<Boolean> cir) {

        // An empty stack is never fuel, and returning here skips the registry lookup.
        if (stack.isEmpty()) {
            cir.setReturnValue(false);
            return;
        }

        ResourceLocation fluidId = BuiltInRegistries.FLUID.getKey(stack.getFluid());

        // Because the injection is at HEAD and cancellable, setting a return value ends the target
        // method before its own check runs.
        cir.setReturnValue(FuelConfig.isAllowed(fluidId));
    }
}
