/*
 * Registers the flowing and source MengPo fluids in the built-in fluid registry under the tmd
 * namespace when this class is first loaded. init only logs, but calling it forces that load and
 * so the registration.
 */
package net.lanrolia.tmd.fluid;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.material.FlowingFluid;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.fluid.custom.MengPoFluid;

public class ModFluids {

    public static final FlowingFluid MENG_PO_FLOWING = register("meng_po_flowing", new MengPoFluid.Flowing());
    public static final FlowingFluid MENG_PO_STILL = register("meng_po_still", new MengPoFluid.Source());

    /**
     * Returns the registered value so each field holds the same instance the registry stores.
     */
    private static FlowingFluid register(String name, FlowingFluid value) {
        return Registry.register(BuiltInRegistries.FLUID, Identifier.fromNamespaceAndPath("tmd", name), value);
    }

    public static void init() {
        TemplateMod.LOGGER.info("流体注册成功！");
    }
}
