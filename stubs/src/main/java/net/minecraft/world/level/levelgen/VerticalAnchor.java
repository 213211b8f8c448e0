// Stand-in for Minecraft's VerticalAnchor (not the real interface): a Y given outright or counted down from the top of
// the level. Written in data as {"absolute": y} or {"below_top": n}.
package net.minecraft.world.level.levelgen;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public interface VerticalAnchor {
    Codec<VerticalAnchor> CODEC = Codec.of(json -> {
        JsonObject o = json.getAsJsonObject();
        if (o.has("absolute")) return DataResult.success(absolute(o.get("absolute").getAsInt()));
        if (o.has("below_top")) return DataResult.success(belowTop(o.get("below_top").getAsInt()));
        return DataResult.error("Not a vertical anchor: " + json);
    }, anchor -> {
        JsonObject o = new JsonObject();
        if (anchor instanceof Absolute a) o.addProperty("absolute", a.y());
        if (anchor instanceof BelowTop b) o.addProperty("below_top", b.offset());
        return DataResult.success(o);
    });

    int resolveY(WorldGenerationContext context);

    static VerticalAnchor absolute(int y) {
        return new Absolute(y);
    }

    static VerticalAnchor belowTop(int offset) {
        return new BelowTop(offset);
    }

    record Absolute(int y) implements VerticalAnchor {
        public int resolveY(WorldGenerationContext context) {
            return y;
        }
    }

    /// belowTop(0) is the topmost Y of the level.
    record BelowTop(int offset) implements VerticalAnchor {
        public int resolveY(WorldGenerationContext context) {
            return context.getMinGenY() + context.getGenDepth() - 1 - offset;
        }
    }
}
