/*
 * Defines building-block families, each a base block plus variants such as stairs, slabs and
 * walls. It keeps them in a map keyed by base block, which getAllFamilies() exposes as a stream.
 * The map field must stay above the family fields, since static initializers run in declaration
 * order and familyBuilder would otherwise meet a null map.
 */
package net.lanrolia.tmd.blocks;

import com.google.common.collect.Maps;

import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.BlockFamily;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.lanrolia.tmd.TemplateMod;

public class ModBlockFamilies {
    /**
     * Because this is a HashMap, getAllFamilies() streams the families in no fixed order.
     */
    private static final Map<Block, BlockFamily> BASE_BLOCKS_TO_FAMILIES = Maps.newHashMap();

    /**
     * Stores the builder's family before returning the builder, so the variant calls chained after
     * it fill the stored entry. A second family with the same base block throws
     * IllegalStateException naming the block's registry key. Thrown from a field initializer, that
     * stops the class from loading.
     */
    public static BlockFamily.Builder familyBuilder(Block baseBlock) {
        BlockFamily.Builder builder = new BlockFamily.Builder(baseBlock);
        BlockFamily blockFamily = BASE_BLOCKS_TO_FAMILIES.put(baseBlock, builder.getFamily());
        if (blockFamily != null) {
            throw new IllegalStateException("Duplicate family definition for " + BuiltInRegistries.BLOCK.getKey(baseBlock));
        } else {
            return builder;
        }
    }

    public static Stream<BlockFamily> getAllFamilies() {
        return BASE_BLOCKS_TO_FAMILIES.values().stream();
    }


    /**
     * Poison gold is the fullest family here, with a door and trapdoor. Mithril below has all of
     * its variants except those two.
     */
    public static final BlockFamily POISON_GOLD_INGOT_FAMILY = familyBuilder(ModBlocks.POISON_GOLD_BLOCK)
        .stairs(ModBlocks.POISON_GOLD_BLOCK_STAIRS)
        .slab(ModBlocks.POISON_GOLD_BLOCK_SLAB)
        .button(ModBlocks.POISON_GOLD_INGOT_BUTTON)
        .pressurePlate(ModBlocks.POISON_GOLD_INGOT_PRESSURE_PLATE)
        .fence(ModBlocks.POISON_GOLD_INGOT_FENCE)
        .fenceGate(ModBlocks.POISON_GOLD_INGOT_FENCE_GATE)
        .wall(ModBlocks.POISON_GOLD_BLOCK_WALL)
        .door(ModBlocks.POISON_GOLD_INGOT_DOOR)
        .trapdoor(ModBlocks.POISON_GOLD_INGOT_TRAPDOOR)
        .generateStonecutterRecipe()
        .getFamily();

    public static final BlockFamily MITHRIL_INGOT_FAMILY = familyBuilder(ModBlocks.MITHRIL_BLOCK)
        .stairs(ModBlocks.MITHRIL_BLOCK_STAIRS)
        .slab(ModBlocks.MITHRIL_BLOCK_SLAB)
        .button(ModBlocks.MITHRIL_INGOT_BUTTON)
        .pressurePlate(ModBlocks.MITHRIL_INGOT_PRESSURE_PLATE)
        .fence(ModBlocks.MITHRIL_INGOT_FENCE)
        .fenceGate(ModBlocks.MITHRIL_INGOT_FENCE_GATE)
        .wall(ModBlocks.MITHRIL_BLOCK_WALL)
        .generateStonecutterRecipe()
        .getFamily();


    /**
     * Keyed by a vanilla block, so the duplicate check covers only this class's map. The end stone
     * families add no button or pressure plate.
     */
    public static final BlockFamily END_STONE_FAMILY = familyBuilder(Blocks.END_STONE)
        .stairs(ModBlocks.END_STONE_STAIRS)
        .slab(ModBlocks.END_STONE_SLAB)
        .fence(ModBlocks.END_STONE_FENCE)
        .fenceGate(ModBlocks.END_STONE_FENCE_GATE)
        .wall(ModBlocks.END_STONE_WALL)
        .generateStonecutterRecipe()
        .getFamily();
    public static final BlockFamily END_STONE_BRICKS_FAMILY = familyBuilder(Blocks.END_STONE_BRICKS)
        .stairs(ModBlocks.END_STONE_BRICKS_STAIRS)
        .slab(ModBlocks.END_STONE_BRICKS_SLAB)
        .fence(ModBlocks.END_STONE_BRICKS_FENCE)
        .fenceGate(ModBlocks.END_STONE_BRICKS_FENCE_GATE)
        .wall(ModBlocks.END_STONE_BRICKS_WALL)
        .generateStonecutterRecipe()
        .getFamily();

    /**
     * Only logs. Calling it loads the class and so builds every family.
     */
    public static void init() {
        TemplateMod.LOGGER.info("注册建筑方块成功！");
    }
}
