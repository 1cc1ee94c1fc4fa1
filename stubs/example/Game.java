// Example doing the game's part: starts the mod, checks fluids as fuel.
package example;

import java.nio.file.Files;

import com.Elrirel.AEFuelWhitelist.AEFuelWhitelist;
import com.Elrirel.AEFuelWhitelist.mixin.AEFuelMixin;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.material.Fluid;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.fluids.FluidStack;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public final class Game {

    public static void main(String[] args) throws Exception {
        Files.createDirectories(FMLPaths.CONFIGDIR.get());
        new AEFuelWhitelist();
        for (String id : args) {
            Fluid fluid = new Fluid();
            BuiltInRegistries.FLUID.put(fluid, ResourceLocation.tryParse(id));
            System.out.println(id + " is fuel: " + isAviationKerosene(new FluidStack(fluid, 1000)));
        }
        System.out.println("empty stack is fuel: " + isAviationKerosene(new FluidStack(null, 0)));
    }

    // As woven: Mixin runs the handler at the head and returns its answer
    public static boolean isAviationKerosene(FluidStack stack) throws ReflectiveOperationException {
        var handler = AEFuelMixin.class.getDeclaredMethod("isAviationKerosene", FluidStack.class, CallbackInfoReturnable.class);
        handler.setAccessible(true);
        CallbackInfoReturnable<Boolean> cir = new CallbackInfoReturnable<>("isAviationKerosene", true);
        handler.invoke(null, stack, cir);
        // Unlike a woven method, nothing runs after a handler that does not cancel; the callback's
        // value is returned as is.
        return cir.getReturnValue();
    }
}
