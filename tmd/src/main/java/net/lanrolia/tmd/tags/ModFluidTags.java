/*
 * Declares a fluid tag key under the "tmd" namespace through create, which targets the fluid
 * registry. init only logs, but calling it loads the class so the key exists.
 */
package net.lanrolia.tmd.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.material.Fluid;
import net.lanrolia.tmd.TemplateMod;

public class ModFluidTags {

    public static final TagKey<Fluid> MENG_PO = create("meng_po");

    private static TagKey<Fluid> create(String name) {
        return TagKey.create(Registries.FLUID, Identifier.fromNamespaceAndPath("tmd", name));
    }

    public static void init() {
        TemplateMod.LOGGER.info("注册流体标签成功！");
    }
}
