// Stand-in for Minecraft's LevelBasedValue (not the real interface): a number that depends on the enchantment
// level. Its codec writes a constant as a number and a linear value as {"base", "per_level_above_first"}.
package net.minecraft.world.item.enchantment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public interface LevelBasedValue {
    Codec<LevelBasedValue> CODEC = Codec.of(LevelBasedValue::read, LevelBasedValue::write);

    float calculate(int level);

    static LevelBasedValue constant(float value) {
        return new Constant(value);
    }

    static LevelBasedValue perLevel(float base, float perLevelAboveFirst) {
        return new Linear(base, perLevelAboveFirst);
    }

    static LevelBasedValue perLevel(float perLevel) {
        return new Linear(perLevel, perLevel);
    }

    private static DataResult<LevelBasedValue> read(JsonElement json) {
        if (json.isJsonPrimitive()) return DataResult.success(new Constant(json.getAsFloat()));
        JsonObject o = json.getAsJsonObject();
        // Any JSON object is read as linear, with no type key checked; the game's codec dispatches
        // objects on a "type" field, linear being one of several kinds.
        return DataResult.success(new Linear(o.get("base").getAsFloat(), o.get("per_level_above_first").getAsFloat()));
    }

    private static DataResult<JsonElement> write(LevelBasedValue value) {
        if (value instanceof Constant c) return DataResult.success(new JsonPrimitive(c.value()));
        Linear l = (Linear) value;
        JsonObject o = new JsonObject();
        o.addProperty("base", l.base());
        o.addProperty("per_level_above_first", l.perLevelAboveFirst());
        return DataResult.success(o);
    }

    record Constant(float value) implements LevelBasedValue {
        public float calculate(int level) {
            return value;
        }
    }

    record Linear(float base, float perLevelAboveFirst) implements LevelBasedValue {
        public float calculate(int level) {
            return base + perLevelAboveFirst * (level - 1);
        }
    }
}
