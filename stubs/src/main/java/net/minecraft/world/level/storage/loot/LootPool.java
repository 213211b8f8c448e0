// Stand-in for Minecraft's LootPool (not the real class): a pool's rolls, entries and conditions, as written in a
// loot table file.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public final class LootPool {
    private LootPool() {
    }

    public static Builder lootPool() {
        return new Builder();
    }

    public static class Builder {
        private NumberProvider rolls = ConstantValue.exactly(1);
        private final JsonArray entries = new JsonArray();
        private final JsonArray conditions = new JsonArray();

        public Builder setRolls(NumberProvider rolls) {
            this.rolls = rolls;
            return this;
        }

        public Builder add(LootItem.Builder entry) {
            entries.add(entry.toJson());
            return this;
        }

        /// Adds an entry given as JSON (e.g. an alternatives entry).
        public Builder add(JsonObject entry) {
            entries.add(entry);
            return this;
        }

        public Builder when(JsonObject condition) {
            conditions.add(condition);
            return this;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            json.add("rolls", rolls.toJson());
            json.add("entries", entries);
            if (!conditions.isEmpty()) json.add("conditions", conditions);
            return json;
        }
    }
}
