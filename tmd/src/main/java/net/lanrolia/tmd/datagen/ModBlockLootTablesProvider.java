/*
 * Builds the loot tables for this mod's blocks during Fabric data generation. generate() assigns
 * one table per block: most blocks simply drop themselves, slabs and the door use the vanilla slab
 * and door helpers, and the two ores go through the overridden createOreDrop. createOreDrop reads
 * the registry lookup that the superclass holds, which the constructor supplies, to resolve
 * Fortune. As a result, ore tables can only be built once that lookup is available.
 */
package net.lanrolia.tmd.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricBlockLootSubProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.ApplyBonusCount;
import net.lanrolia.tmd.Items.ModItems;
import net.lanrolia.tmd.blocks.ModBlocks;

import org.jspecify.annotations.NonNull;

/**
 * Fabric runs this provider, calls generate(), and writes each table that add or dropSelf
 * registers under the block's loot table id.
 */
public class ModBlockLootTablesProvider extends FabricBlockLootSubProvider {
    public ModBlockLootTablesProvider(FabricPackOutput packOutput, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(packOutput, registriesFuture);
    }

    /**
     * Each block that should drop anything needs its own line here, because a block with no
     * registered table here gets no generated loot table file. Slabs use createSlabItemTable so
     * that breaking a double slab drops two items instead of one.
     */
    @Override
    public void generate() {
        // 毒金块
        dropSelf(ModBlocks.POISON_GOLD_BLOCK);
        // 毒金块半砖
        add(ModBlocks.POISON_GOLD_BLOCK_SLAB, createSlabItemTable(ModBlocks.POISON_GOLD_BLOCK_SLAB));
        // 毒金块楼梯
        dropSelf(ModBlocks.POISON_GOLD_BLOCK_STAIRS);
        // 毒金块墙
        dropSelf(ModBlocks.POISON_GOLD_BLOCK_WALL);
        // 毒金按钮
        dropSelf(ModBlocks.POISON_GOLD_INGOT_BUTTON);
        // 毒金栅栏
        dropSelf(ModBlocks.POISON_GOLD_INGOT_FENCE);
        // 毒金门
        add(ModBlocks.POISON_GOLD_INGOT_DOOR, createDoorTable(ModBlocks.POISON_GOLD_INGOT_DOOR));
        // 毒金栅栏门
        dropSelf(ModBlocks.POISON_GOLD_INGOT_FENCE_GATE);
        // 毒金压力板
        dropSelf(ModBlocks.POISON_GOLD_INGOT_PRESSURE_PLATE);
        // 毒金活板门
        dropSelf(ModBlocks.POISON_GOLD_INGOT_TRAPDOOR);
        // 末地石半砖
        add(ModBlocks.END_STONE_SLAB, createSlabItemTable(ModBlocks.END_STONE_SLAB));
        // 末地石楼梯
        dropSelf(ModBlocks.END_STONE_STAIRS);
        // 末地石墙
        dropSelf(ModBlocks.END_STONE_WALL);
        // 末地石栅栏
        dropSelf(ModBlocks.END_STONE_FENCE);
        // 末地石栅栏门
        dropSelf(ModBlocks.END_STONE_FENCE_GATE);
        // 末地石砖半砖
        add(ModBlocks.END_STONE_BRICKS_SLAB, createSlabItemTable(ModBlocks.END_STONE_BRICKS_SLAB));
        // 末地石砖楼梯
        dropSelf(ModBlocks.END_STONE_BRICKS_STAIRS);
        // 末地石砖墙
        dropSelf(ModBlocks.END_STONE_BRICKS_WALL);
        // 末地石砖栅栏
        dropSelf(ModBlocks.END_STONE_BRICKS_FENCE);
        // 末地石砖栅栏门
        dropSelf(ModBlocks.END_STONE_BRICKS_FENCE_GATE);
        // 秘银块
        dropSelf(ModBlocks.MITHRIL_BLOCK);
        // 秘银块楼梯
        dropSelf(ModBlocks.MITHRIL_BLOCK_STAIRS);
        // 秘银块半砖
        add(ModBlocks.MITHRIL_BLOCK_SLAB, createSlabItemTable(ModBlocks.MITHRIL_BLOCK_SLAB));
        // 秘银块墙
        dropSelf(ModBlocks.MITHRIL_BLOCK_WALL);
        // 秘银按钮
        dropSelf(ModBlocks.MITHRIL_INGOT_BUTTON);
        // 秘银栅栏
        dropSelf(ModBlocks.MITHRIL_INGOT_FENCE);
        // 秘银栅栏门
        dropSelf(ModBlocks.MITHRIL_INGOT_FENCE_GATE);
        // 秘银压力板
        dropSelf(ModBlocks.MITHRIL_INGOT_PRESSURE_PLATE);
        // 非精准可挖方块
        // 秘银矿
        add(ModBlocks.MITHRIL_ORE, createOreDrop(ModBlocks.MITHRIL_ORE, ModItems.RAW_MITHRIL));
        // Both ore variants drop the same raw mithril item, but each table passes its own block as
        // the silk touch drop, so silk touch returns the deepslate ore for the deepslate variant.
        add(ModBlocks.DEEPSLATE_MITHRIL_ORE, createOreDrop(ModBlocks.DEEPSLATE_MITHRIL_ORE, ModItems.RAW_MITHRIL));
    }

    /**
     * Silk touch mining returns the ore block itself, and any other tool returns the drop item
     * with Fortune's ore bonus and explosion decay applied. For example, with Fortune III the base
     * count of 1 is multiplied by a random factor from 1 to 4, and without Fortune it stays at 1.
     */
    @Override
    public LootTable.@NonNull Builder createOreDrop(@NonNull Block original, @NonNull Item drop) {
        // The enchantment registry is looked up here rather than through a static reference,
        // because data-driven enchantments only exist as holders inside the lookup. lookupOrThrow
        // fails the datagen run if that registry is absent.
        HolderLookup.RegistryLookup<Enchantment> enchantments = this.registries.lookupOrThrow(
                Registries.ENCHANTMENT
        );
        // The silk touch dispatch puts the block drop first and uses the bonus-count entry only
        // when the tool lacks silk touch. applyExplosionDecay gives each item a chance to be
        // destroyed when the block is broken by an explosion.
        return this.createSilkTouchDispatchTable(
                original,
                this.applyExplosionDecay(
                        original,
                        LootItem.lootTableItem(drop).apply(
                                ApplyBonusCount.addOreBonusCount(enchantments.getOrThrow(Enchantments.FORTUNE))
                        )
                )
        );
    }
}
