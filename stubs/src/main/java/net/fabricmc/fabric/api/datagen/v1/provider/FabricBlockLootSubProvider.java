// Stand-in for Fabric API's FabricBlockLootSubProvider (not the real class): writes each block's loot table
// generate adds as data/<namespace>/loot_table/blocks/<block>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public abstract class FabricBlockLootSubProvider implements DataProvider {
    private final PackOutput.PathProvider paths;
    protected final HolderLookup.Provider registries;
    private final Map<Identifier, LootTable.Builder> tables = new LinkedHashMap<>();

    protected FabricBlockLootSubProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
        this.registries = registryLookup.join();
    }

    public abstract void generate();

    public void add(Block block, LootTable.Builder table) {
        tables.put(BuiltInRegistries.BLOCK.getKey(block).withPrefix("blocks/"), table);
    }

    public void dropSelf(Block block) {
        add(block, LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(block)).when(condition("survives_explosion"))));
    }

    /// The door from its lower half only, so a broken door (two blocks) drops one door.
    public LootTable.Builder createDoorTable(Block block) {
        return LootTable.lootTable().withPool(LootPool.lootPool().add(LootItem.lootTableItem(block).when(blockState(block, "half", "lower"))).when(condition("survives_explosion")));
    }

    /// One slab, or two when the broken block is a double slab.
    public LootTable.Builder createSlabItemTable(Block block) {
        LootItemFunction two = () -> {
            JsonObject function = SetItemCountFunction.setCount(ConstantValue.exactly(2)).toJson();
            JsonArray conditions = new JsonArray();
            conditions.add(blockState(block, "type", "double"));
            function.add("conditions", conditions);
            return function;
        };
        return LootTable.lootTable().withPool(LootPool.lootPool().add(applyExplosionDecay(block, LootItem.lootTableItem(block).apply(two))));
    }

    /// The block with the given state property value.
    private static JsonObject blockState(Block block, String property, String value) {
        JsonObject properties = new JsonObject();
        properties.addProperty(property, value);
        JsonObject condition = condition("block_state_property");
        condition.addProperty("block", BuiltInRegistries.BLOCK.getKey(block).toString());
        condition.add("properties", properties);
        return condition;
    }

    /// The block itself when mined with Silk Touch, otherwise the given entry.
    public LootTable.Builder createSilkTouchDispatchTable(Block block, LootItem.Builder otherwise) {
        JsonObject silkTouch = new JsonObject();
        silkTouch.addProperty("enchantments", Enchantments.SILK_TOUCH.identifier().toString());
        JsonObject levels = new JsonObject();
        levels.addProperty("min", 1);
        silkTouch.add("levels", levels);
        JsonArray enchantments = new JsonArray();
        enchantments.add(silkTouch);
        JsonObject predicates = new JsonObject();
        predicates.add("minecraft:enchantments", enchantments);
        JsonObject tool = new JsonObject();
        tool.add("predicates", predicates);
        JsonObject matchTool = condition("match_tool");
        matchTool.add("predicate", tool);
        JsonArray children = new JsonArray();
        children.add(LootItem.lootTableItem(block).when(matchTool).toJson());
        children.add(otherwise.toJson());
        JsonObject alternatives = new JsonObject();
        alternatives.addProperty("type", "minecraft:alternatives");
        alternatives.add("children", children);
        return LootTable.lootTable().withPool(LootPool.lootPool().add(alternatives));
    }

    public LootTable.Builder createOreDrop(Block block, Item drop) {
        return createSilkTouchDispatchTable(block, applyExplosionDecay(block, LootItem.lootTableItem(drop)));
    }

    public LootItem.Builder applyExplosionDecay(ItemLike item, LootItem.Builder entry) {
        return entry.apply(() -> {
            JsonObject function = new JsonObject();
            function.addProperty("function", "minecraft:explosion_decay");
            return function;
        });
    }

    private static JsonObject condition(String name) {
        JsonObject condition = new JsonObject();
        condition.addProperty("condition", "minecraft:" + name);
        return condition;
    }

    /**
     * Writes every table that generate added and checks nothing more, whereas Fabric's own
     * provider, with strict validation on, also fails when a block in the mod's namespace has no
     * loot table.
     */
    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        generate();
        tables.forEach((id, table) -> DataProvider.saveStable(output, table.setParamSet(LootContextParamSets.BLOCK).build().json(), paths.json(id)));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Block Loot Tables";
    }
}
