// Stand-in for Minecraft's StructureSpawnOverride (not the real record): the mobs that spawn in a structure instead of
// the biome's, within its pieces' boxes or its whole box.
package net.minecraft.world.level.levelgen.structure;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.util.random.WeightedList;
import net.minecraft.world.level.biome.MobSpawnSettings;

import java.util.Locale;

public record StructureSpawnOverride(BoundingBoxType boundingBox, WeightedList<MobSpawnSettings.SpawnerData> spawns) {
    public static final Codec<StructureSpawnOverride> CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.STRING.xmap(s -> BoundingBoxType.valueOf(s.toUpperCase(Locale.ROOT)), (BoundingBoxType t) -> t.name().toLowerCase(Locale.ROOT))
                    .fieldOf("bounding_box").forGetter(StructureSpawnOverride::boundingBox),
            WeightedList.codec(MobSpawnSettings.SpawnerData.CODEC).fieldOf("spawns").forGetter(StructureSpawnOverride::spawns)
    ).apply(i, StructureSpawnOverride::new));

    public enum BoundingBoxType {
        PIECE, STRUCTURE
    }
}
