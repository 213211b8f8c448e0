// Stand-in for Minecraft's LootTable (not the real class): kept as the loot table file it is written as,
// {"type": "minecraft:chest", "pools": [...]}.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.Identifier;

public record LootTable(JsonObject json) {
    public static Builder lootTable() {
        return new Builder();
    }

    public static class Builder {
        private final JsonArray pools = new JsonArray();
        private Identifier paramSet;

        public Builder withPool(LootPool.Builder pool) {
            pools.add(pool.toJson());
            return this;
        }

        /// The kind of table (block, chest, entity: LootContextParamSets).
        public Builder setParamSet(Identifier paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public LootTable build() {
            JsonObject json = new JsonObject();
            if (paramSet != null) json.addProperty("type", paramSet.toString());
            json.add("pools", pools);
            return new LootTable(json);
        }
    }
}
