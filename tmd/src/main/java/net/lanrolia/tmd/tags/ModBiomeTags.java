/*
 * Declares biome tag keys under the "tmd" namespace. create wraps each path in a TagKey for the
 * biome registry. init only logs, but calling it loads the class and so creates the static keys.
 */
package net.lanrolia.tmd.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;
import net.lanrolia.tmd.TemplateMod;

public class ModBiomeTags {

    public static final TagKey<Biome> CUSTOM_BIOME = create("custom_biome");

    /**
     * The slash in the path places this tag's data file in a has_structure subfolder.
     */
    public static final TagKey<Biome> HAS_MENG_PO_TING = create("has_structure/meng_po_ting");

    private static TagKey<Biome> create(String name) {
        return TagKey.create(Registries.BIOME, Identifier.fromNamespaceAndPath("tmd", name));
    }

    public static void init() {
        TemplateMod.LOGGER.info("注册群系标签成功！");
    }
}
