/*
 * Declares block tag keys under the "tmd" namespace. create wraps each path in a TagKey for the
 * block registry. init only logs, but calling it loads the class and creates the keys.
 */
package net.lanrolia.tmd.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.lanrolia.tmd.TemplateMod;

public class ModBlockTags {

    public static final TagKey<Block> BUILDING_BLOCKS = create("building_blocks");

    /**
     * This key shares its path with ModItemTags.MITHRIL_ORES. Being on the block registry, it is a
     * separate tag.
     */
    public static final TagKey<Block> MITHRIL_ORES = create("mithril_ores");

    private static TagKey<Block> create(String name) {
        return TagKey.create(Registries.BLOCK, Identifier.fromNamespaceAndPath("tmd", name));
    }

    public static void init() {
        TemplateMod.LOGGER.info("方块标签注册成功！");
    }
}
