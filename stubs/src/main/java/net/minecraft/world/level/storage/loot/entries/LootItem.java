// Stand-in for Minecraft's LootItem (not the real class): a loot entry that drops one item, with its weight,
// functions and conditions: {"type": "minecraft:item", "name": "ns:item", ...}.
package net.minecraft.world.level.storage.loot.entries;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

/**
 * The entry is built straight as JSON, and the builder has no setQuality, which the game's builder
 * offers.
 */
public final class LootItem {
    private LootItem() {
    }

    public static Builder lootTableItem(ItemLike item) {
        return new Builder(BuiltInRegistries.ITEM.getKey(item.asItem()).toString());
    }

    public static class Builder {
        private final String name;
        private int weight = 1;
        private final JsonArray functions = new JsonArray();
        private final JsonArray conditions = new JsonArray();

        private Builder(String name) {
            this.name = name;
        }

        public Builder setWeight(int weight) {
            this.weight = weight;
            return this;
        }

        public Builder apply(LootItemFunction function) {
            functions.add(function.toJson());
            return this;
        }

        public Builder when(JsonObject condition) {
            conditions.add(condition);
            return this;
        }

        public JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:item");
            json.addProperty("name", name);
            if (weight != 1) json.addProperty("weight", weight);
            if (!functions.isEmpty()) json.add("functions", functions);
            if (!conditions.isEmpty()) json.add("conditions", conditions);
            return json;
        }
    }
}
