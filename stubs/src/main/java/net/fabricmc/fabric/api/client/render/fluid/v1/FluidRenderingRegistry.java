// Stand-in for Fabric API's FluidRenderingRegistry (not the real class): the model each fluid is drawn with.
package net.fabricmc.fabric.api.client.render.fluid.v1;

import net.minecraft.EventLog;
import net.minecraft.client.renderer.block.FluidModel;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.material.Fluid;

import java.util.HashMap;
import java.util.Map;

public final class FluidRenderingRegistry {
    private static final Map<Fluid, FluidModel.Unbaked> MODELS = new HashMap<>();

    private FluidRenderingRegistry() {
    }

    public static void register(Fluid still, Fluid flowing, FluidModel.Unbaked model) {
        MODELS.put(still, model);
        MODELS.put(flowing, model);
        EventLog.print("[fluid render] " + BuiltInRegistries.FLUID.getKey(still) + ", " + BuiltInRegistries.FLUID.getKey(flowing) + ": " + model);
    }

    public static FluidModel.Unbaked get(Fluid fluid) {
        return MODELS.get(fluid);
    }
}
