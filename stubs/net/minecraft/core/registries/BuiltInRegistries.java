// Stand-in for Minecraft's BuiltInRegistries: fluid ids.
package net.minecraft.core.registries;

import java.util.HashMap;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;

public final class BuiltInRegistries {

    public static final Registry<Fluid> FLUID = new Registry<>();

    public static final class Registry<T> extends HashMap<T, ResourceLocation> {
        public ResourceLocation getKey(T value) {
            // Unregistered: null here, Minecraft's default key.
            return get(value);
        }
    }
}
