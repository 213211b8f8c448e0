/*
 * Assigns this mod's blocks to block tags during Fabric data generation. Building blocks and
 * mithril ores each get a custom tag, and both tags are then nested into the vanilla
 * pickaxe-mineable tag. The decorative shapes are also added to the matching vanilla shape tags
 * (slabs, stairs, doors, trapdoors, walls, fences and fence gates). Game behaviour keyed on those
 * vanilla tags, such as fences and walls connecting to their neighbours, then applies to the mod
 * blocks as well.
 */
package net.lanrolia.tmd.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.tags.BlockTags;
import net.lanrolia.tmd.blocks.ModBlocks;
import net.lanrolia.tmd.tags.ModBlockTags;

import org.jspecify.annotations.NonNull;

/**
 * Fabric's block tag provider resolves blocks to their registry ids, so builder calls here take
 * Block instances directly.
 */
public class ModBlockTagsProvider extends FabricTagsProvider.BlockTagsProvider {

    /**
     * The registry lookup future is passed through unchanged, and the superclass waits for it
     * before calling addTags.
     */
    public ModBlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookupFuture) {
        super(output, registryLookupFuture);
    }

    /**
     * BUILDING_BLOCKS collects every decorative block from the poison gold, mithril and end stone
     * families, and each entry is written into that tag's JSON file. A new block added to this
     * builder automatically becomes pickaxe-mineable through the nesting below, so new decorative
     * blocks normally only need a line here plus any shape tag that fits.
     */
    @Override
    protected void addTags(HolderLookup.@NonNull Provider registries) {
        // 标签添加
        valueLookupBuilder(ModBlockTags.BUILDING_BLOCKS)
                // 毒金块
                .add(ModBlocks.POISON_GOLD_BLOCK)
                // 毒金块半砖
                .add(ModBlocks.POISON_GOLD_BLOCK_SLAB)
                // 毒金块楼梯
                .add(ModBlocks.POISON_GOLD_BLOCK_STAIRS)
                // 毒金块墙
                .add(ModBlocks.POISON_GOLD_BLOCK_WALL)
                // 毒金按钮
                .add(ModBlocks.POISON_GOLD_INGOT_BUTTON)
                // 毒金门
                .add(ModBlocks.POISON_GOLD_INGOT_DOOR)
                // 毒金围栏
                .add(ModBlocks.POISON_GOLD_INGOT_FENCE)
                // 毒金栅栏门
                .add(ModBlocks.POISON_GOLD_INGOT_FENCE_GATE)
                // 毒金压力板
                .add(ModBlocks.POISON_GOLD_INGOT_PRESSURE_PLATE)
                // 毒金活板门
                .add(ModBlocks.POISON_GOLD_INGOT_TRAPDOOR)
                // 秘银块半砖
                .add(ModBlocks.MITHRIL_BLOCK_SLAB)
                // 秘银块楼梯
                .add(ModBlocks.MITHRIL_BLOCK_STAIRS)
                // 秘银块墙
                .add(ModBlocks.MITHRIL_BLOCK_WALL)
                // 秘银按钮
                .add(ModBlocks.MITHRIL_INGOT_BUTTON)
                // 秘银栅栏
                .add(ModBlocks.MITHRIL_INGOT_FENCE)
                // 秘银栅栏门
                .add(ModBlocks.MITHRIL_INGOT_FENCE_GATE)
                // 秘银压力板
                .add(ModBlocks.MITHRIL_INGOT_PRESSURE_PLATE)
                // 末地石半砖
                .add(ModBlocks.END_STONE_SLAB)
                // 末地石楼梯
                .add(ModBlocks.END_STONE_STAIRS)
                // 末地石墙
                .add(ModBlocks.END_STONE_WALL)
                // 末地石栅栏
                .add(ModBlocks.END_STONE_FENCE)
                // 末地石栅栏门
                .add(ModBlocks.END_STONE_FENCE_GATE)
                // 末地石砖半砖
                .add(ModBlocks.END_STONE_BRICKS_SLAB)
                // 末地石砖楼梯
                .add(ModBlocks.END_STONE_BRICKS_STAIRS)
                // 末地石砖墙
                .add(ModBlocks.END_STONE_BRICKS_WALL)
                // 末地石砖栅栏
                .add(ModBlocks.END_STONE_BRICKS_FENCE)
                // 末地石砖栅栏门
                .add(ModBlocks.END_STONE_BRICKS_FENCE_GATE)
                // 秘银块
                .add(ModBlocks.MITHRIL_BLOCK);
        // Nested tags are stored as references and resolved when tags load, so MITHRIL_ORES can be
        // included here before its own builder further down. Reordering these builders does not
        // change the result. Any block later added to either custom tag becomes pickaxe-mineable
        // without editing this entry.
        valueLookupBuilder(BlockTags.MINEABLE_WITH_PICKAXE)
                // 建筑方块
                .addTag(ModBlockTags.BUILDING_BLOCKS)
                // 秘银矿标签
                .addTag(ModBlockTags.MITHRIL_ORES);
        // Both the stone and the deepslate ore go into this tag, and through the nesting above
        // they become pickaxe-mineable. The builders that follow place each shape into its vanilla
        // tag: a slab must be in SLABS, a fence in FENCES and so on, for vanilla logic that checks
        // those tags to recognise it.
        valueLookupBuilder(ModBlockTags.MITHRIL_ORES)
                // 秘银矿
                .add(ModBlocks.MITHRIL_ORE)
                // 深层秘银矿
                .add(ModBlocks.DEEPSLATE_MITHRIL_ORE);
        // 半砖标签
        valueLookupBuilder(BlockTags.SLABS)
                // 毒金块半砖
                .add(ModBlocks.POISON_GOLD_BLOCK_SLAB)
                // 末地石半砖
                .add(ModBlocks.END_STONE_SLAB)
                // 末地石砖半砖
                .add(ModBlocks.END_STONE_BRICKS_SLAB)
                // 秘银半砖
                .add(ModBlocks.MITHRIL_BLOCK_SLAB);
        // 楼梯标签
        valueLookupBuilder(BlockTags.STAIRS)
                // 毒金块楼梯
                .add(ModBlocks.POISON_GOLD_BLOCK_STAIRS)
                // 末地石楼梯
                .add(ModBlocks.END_STONE_STAIRS)
                // 末地石砖楼梯
                .add(ModBlocks.END_STONE_BRICKS_STAIRS)
                // 秘银楼梯
                .add(ModBlocks.MITHRIL_BLOCK_STAIRS);
        // 门标签
        valueLookupBuilder(BlockTags.DOORS)
                // 毒金门
                .add(ModBlocks.POISON_GOLD_INGOT_DOOR);
        // 活板门标签
        valueLookupBuilder(BlockTags.TRAPDOORS)
                // 毒金活板门
                .add(ModBlocks.POISON_GOLD_INGOT_TRAPDOOR);
        // 墙标签
        valueLookupBuilder(BlockTags.WALLS)
                // 毒金块墙
                .add(ModBlocks.POISON_GOLD_BLOCK_WALL)
                // 末地石墙
                .add(ModBlocks.END_STONE_WALL)
                // 末地石砖墙
                .add(ModBlocks.END_STONE_BRICKS_WALL)
                // 秘银块墙
                .add(ModBlocks.MITHRIL_BLOCK_WALL);
        // 栅栏标签
        valueLookupBuilder(BlockTags.FENCES)
                // 毒金栅栏
                .add(ModBlocks.POISON_GOLD_INGOT_FENCE)
                // 末地石栅栏
                .add(ModBlocks.END_STONE_FENCE)
                // 末地石砖栅栏
                .add(ModBlocks.END_STONE_BRICKS_FENCE)
                // 秘银栅栏
                .add(ModBlocks.MITHRIL_INGOT_FENCE);
        // 栅栏门标签
        valueLookupBuilder(BlockTags.FENCE_GATES)
                // 毒金栅栏门
                .add(ModBlocks.POISON_GOLD_INGOT_FENCE_GATE)
                // 末地石栅栏门
                .add(ModBlocks.END_STONE_FENCE_GATE)
                // 末地石砖栅栏门
                .add(ModBlocks.END_STONE_BRICKS_FENCE_GATE)
                // 秘银栅栏门
                .add(ModBlocks.MITHRIL_INGOT_FENCE_GATE);
    }
}
