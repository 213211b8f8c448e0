/*
 * Data generator for entity drop tables. Each table is stored under the key that Minecraft looks
 * up for that entity and holds a single pool with one item whose count is drawn uniformly.
 * lootTable turns an entity type into that key, and drops builds the one-pool table.
 */
package net.lanrolia.tmd.datagen;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.SimpleFabricLootTableProvider;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.lanrolia.tmd.Items.ModItems;
import net.lanrolia.tmd.entity.ModEntityTypes;

import org.jspecify.annotations.NonNull;

public class ModEntityLootProvider extends SimpleFabricLootTableProvider {
    public ModEntityLootProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        // ENTITY makes the tables validate against the entity-death loot context parameters.
        super(output, registryLookup, LootContextParamSets.ENTITY);
    }

    @Override
    public void generate(@NonNull BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        // 天禄掉落金球
        output.accept(lootTable(ModEntityTypes.TIAN_LU), drops(ModItems.GOLDEN_SPHERE, 0, 2));
        // A minimum of 1 means this entity always drops at least one sphere, while the minimum of
        // 0 above can drop nothing.
        output.accept(lootTable(ModEntityTypes.PI_XIU_TIAN_LU), drops(ModItems.GOLDEN_SPHERE, 1, 2));
        // 辟邪掉落冥币
        output.accept(lootTable(ModEntityTypes.PI_XIU_BI_XIE), drops(ModItems.GHOST_COIN, 0, 1));
        // Every death yields 1 to 3 test items.
        output.accept(lootTable(ModEntityTypes.HAPPY_ENTITY), drops(ModItems.TEST_ITEM, 1, 3));
    }

    // 生物的掉落表位置：entities/<生物>
    private static ResourceKey<LootTable> lootTable(EntityType<?> type) {
        // The entity's registry id gets the prefix: namespace:name becomes
        // namespace:entities/name, the path vanilla uses for entity drops. getKey is called on the
        // built-in registry, so the entity type must already be registered when the generator
        // runs.
        return ResourceKey.create(Registries.LOOT_TABLE, BuiltInRegistries.ENTITY_TYPE.getKey(type).withPrefix("entities/"));
    }

    /**
     * With no setRolls the pool rolls once, and the count is inclusive at both ends. A drawn count
     * of 0 drops nothing.
     */
    private static LootTable.Builder drops(ItemLike item, int min, int max) {
        return LootTable.lootTable().withPool(LootPool.lootPool()
                .add(LootItem.lootTableItem(item).apply(SetItemCountFunction.setCount(UniformGenerator.between(min, max)))));
    }

    @Override
    public @NonNull String getName() {
        // This is the name the data generator shows for this provider.
        return "ModEntityLootTables";
    }
}
