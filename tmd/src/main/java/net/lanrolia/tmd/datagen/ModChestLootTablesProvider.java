/*
 * Data generator that writes the mod's chest loot tables, one per ModLootTables key. Each table
 * except the last has a single pool that rolls a uniform number of times. Each roll picks one
 * weighted entry, and every entry sets a uniform stack count through the item helper. The
 * empty-chest key gets a table with no pools, so it yields nothing.
 */
package net.lanrolia.tmd.datagen;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.lanrolia.tmd.Items.ModItems;
import net.lanrolia.tmd.loots.ModLootTables;

import org.jspecify.annotations.NonNull;

public class ModChestLootTablesProvider extends SimpleFabricLootTableProvider {
    /**
     * CHEST tells the provider these tables are checked against the chest loot context parameters.
     */
    public ModChestLootTablesProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        super(output, registryLookup, LootContextParamSets.CHEST);
    }

    /**
     * Each roll picks an entry with chance weight / total weight. In the golden sphere chest the
     * total is 10+3+5 = 18, so each of the 2–4 rolls gives golden spheres 10/18 of the time. The
     * brick chest totals 10+6+4+2+1 = 23, so the magic brick has a 1/23 chance per roll. The
     * ghost-coin chest has a single entry, so every roll gives 1–8 coins. In the mithril chest the
     * five tools weigh 2 each, so the ingot is 5/15 per roll.
     */
    @Override
    public void generate(@NonNull BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        // 金球箱子
        output.accept(ModLootTables.GOLDEN_SPHERE_CHEST_LOOT, LootTable.lootTable().withPool(LootPool.lootPool()
                .setRolls(UniformGenerator.between(2, 4))
                .add(item(ModItems.GOLDEN_SPHERE, 10, 1, 4))
                .add(item(ModItems.MORE_GOLDEN_SPHERE, 3, 1, 1))
                .add(item(Items.GOLD_INGOT, 5, 1, 3))));
        // 毒金球箱子
        output.accept(ModLootTables.POISON_GOLDEN_SPHERE_CHEST_LOOT, LootTable.lootTable().withPool(LootPool.lootPool()
                .setRolls(UniformGenerator.between(2, 4))
                .add(item(ModItems.POISON_GOLDEN_SPHERE, 10, 1, 4))
                .add(item(ModItems.POISON_MORE_GOLDEN_SPHERE, 3, 1, 1))
                .add(item(ModItems.POISON_GOLD_INGOT, 5, 1, 3))));
        // 板砖箱子
        output.accept(ModLootTables.BRICK_CHEST_LOOT, LootTable.lootTable().withPool(LootPool.lootPool()
                .setRolls(UniformGenerator.between(1, 3))
                .add(item(Items.BRICK, 10, 2, 6))
                .add(item(ModItems.DONG_BEI_BRICK, 6, 1, 1))
                .add(item(ModItems.DONG_BEI_BRICK_1, 4, 1, 1))
                .add(item(ModItems.DONG_BEI_BRICK_2, 2, 1, 1))
                .add(item(ModItems.MAGIC_BRICK, 1, 1, 1))));
        // 冥币箱子
        output.accept(ModLootTables.GHOST_COIN_LOOT, LootTable.lootTable().withPool(LootPool.lootPool()
                .setRolls(UniformGenerator.between(1, 3))
                .add(item(ModItems.GHOST_COIN, 1, 1, 8))));
        // 秘银工具箱子
        output.accept(ModLootTables.MITHRIL_TOOL_LOOT, LootTable.lootTable().withPool(LootPool.lootPool()
                .setRolls(UniformGenerator.between(1, 2))
                .add(item(ModItems.MITHRIL_SWORD, 2, 1, 1))
                .add(item(ModItems.MITHRIL_PICKAXE, 2, 1, 1))
                .add(item(ModItems.MITHRIL_AXE, 2, 1, 1))
                .add(item(ModItems.MITHRIL_SHOVEL, 2, 1, 1))
                .add(item(ModItems.MITHRIL_HOE, 2, 1, 1))
                .add(item(ModItems.MITHRIL_INGOT, 5, 1, 3))));
        // 新手房子箱子
        output.accept(ModLootTables.START_HOUSE_LOOT, LootTable.lootTable().withPool(LootPool.lootPool()
                .setRolls(UniformGenerator.between(3, 5))
                .add(item(ModItems.GOLDEN_SPHERE, 5, 1, 3))
                .add(item(ModItems.DONG_BEI_BRICK, 3, 1, 1))
                .add(item(ModItems.RAW_MITHRIL, 4, 1, 4))
                .add(item(ModItems.TEST_ITEM, 5, 1, 6))));
        // 空箱子
        output.accept(ModLootTables.VOID_LOOT, LootTable.lootTable());
    }

    // 带权重与数量的物品
    private static LootItem.Builder item(ItemLike item, int weight, int min, int max) {
        // UniformGenerator's integer draw includes both ends, so (1, 4) gives a stack of 1 to 4.
        return LootItem.lootTableItem(item).setWeight(weight).apply(SetItemCountFunction.setCount(UniformGenerator.between(min, max)));
    }

    @Override
    public @NonNull String getName() {
        // This is the name the data generator shows for this provider.
        return "ModChestLootTables";
    }
}
