// Stand-in for Minecraft's HeightProvider (not the real class): picks a Y. Its codec reads the kind from "type"; the
// one kind here is minecraft:uniform.
package net.minecraft.world.level.levelgen.heightproviders;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.WorldGenerationContext;

public abstract class HeightProvider {
    public static final Codec<HeightProvider> CODEC = Codec.of(json -> {
        String type = json.getAsJsonObject().get("type").getAsString();
        if (!type.equals(UniformHeight.TYPE)) return DataResult.error("Unknown height provider type " + type);
        return UniformHeight.CODEC.decode(json.getAsJsonObject()).map(h -> h);
    }, height -> {
        JsonObject o = new JsonObject();
        o.addProperty("type", UniformHeight.TYPE);
        return UniformHeight.CODEC.encode((UniformHeight) height, o).map(j -> j);
    });

    public abstract int sample(RandomSource random, WorldGenerationContext context);
}
