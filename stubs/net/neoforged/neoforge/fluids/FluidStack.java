// Stand-in for NeoForge's FluidStack.
package net.neoforged.neoforge.fluids;

import net.minecraft.world.level.material.Fluid;

public record FluidStack(Fluid fluid, int amount) {

    public boolean isEmpty() {
        // Ignores fluid, unlike NeoForge.
        return amount <= 0;
    }

    public Fluid getFluid() {
        return fluid;
    }
}
