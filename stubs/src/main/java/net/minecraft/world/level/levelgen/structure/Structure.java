// Stand-in for Minecraft's Structure (not the real class): a structure kind's settings (biomes, spawn overrides, step,
// terrain adaptation) and its own findGenerationPoint. generate() runs that for a chunk, with the world's seed and
// the chunk as the random's seed, and collects the pieces its stub makes into a start.
package net.minecraft.world.level.levelgen.structure;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderSet;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.ChunkPos;
import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.chunk.ChunkGenerator;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.RandomState;
import net.minecraft.world.level.levelgen.WorldgenRandom;
import net.minecraft.world.level.levelgen.structure.pieces.StructurePiecesBuilder;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplateManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Function;

public abstract class Structure {
    /// A structure written with its type's codec, the type's id under "type".
    @SuppressWarnings("unchecked")
    public static final Codec<Structure> DIRECT_CODEC = Codec.of(json -> {
        JsonElement id = json.getAsJsonObject().get("type");
        // A missing "type" key throws NullPointerException here instead of giving the decoding
        // error that Minecraft's dispatch codec returns.
        StructureType<?> type = BuiltInRegistries.STRUCTURE_TYPE.getValue(Identifier.parse(id.getAsString()));
        if (type == null) return DataResult.error("Unknown structure type " + id);
        return type.codec().decode(json.getAsJsonObject()).map(s -> (Structure) s);
    }, structure -> {
        JsonObject o = new JsonObject();
        o.addProperty("type", BuiltInRegistries.STRUCTURE_TYPE.getKey(structure.type()).toString());
        return ((MapCodec<Structure>) structure.type().codec()).encode(structure, o).map(j -> (JsonElement) j);
    });

    protected final StructureSettings settings;

    protected Structure(StructureSettings settings) {
        this.settings = settings;
    }

    public static <S extends Structure> RecordCodecBuilder<S, StructureSettings> settingsCodec(RecordCodecBuilder.Instance<S> instance) {
        return StructureSettings.CODEC.forGetter((S s) -> s.settings);
    }

    public static <S extends Structure> MapCodec<S> simpleCodec(Function<StructureSettings, S> factory) {
        return RecordCodecBuilder.mapCodec(i -> i.group(settingsCodec(i)).apply(i, factory::apply));
    }

    protected abstract Optional<GenerationStub> findGenerationPoint(GenerationContext context);

    public abstract StructureType<?> type();

    /// The structure tried in a chunk: its pieces, none when findGenerationPoint finds no place.
    public StructureStart generate(ChunkGenerator generator, RandomState randomState, StructureTemplateManager templates,
                                   long seed, ChunkPos chunkPos, LevelHeightAccessor heightAccessor) {
        WorldgenRandom random = new WorldgenRandom();
        random.setLargeFeatureSeed(seed, chunkPos.x(), chunkPos.z());
        GenerationContext context = new GenerationContext(generator, randomState, templates, random, chunkPos, heightAccessor);
        // Calls findGenerationPoint directly, so the point found is never checked against the
        // settings' biomes; Minecraft's generate drops a point whose biome is not in that set and
        // returns an invalid start.
        List<StructurePiece> pieces = findGenerationPoint(context).map(stub -> stub.getPiecesBuilder().build()).orElse(List.of());
        return new StructureStart(this, chunkPos, pieces);
    }

    public record StructureSettings(HolderSet<Biome> biomes, Map<MobCategory, StructureSpawnOverride> spawnOverrides,
                                    GenerationStep.Decoration step, TerrainAdjustment terrainAdaptation) {
        /// Biomes as "#namespace:tag" (a tag read back is bound when the biome registry binds it).
        private static final Codec<HolderSet<Biome>> BIOMES = Codec.of(json -> {
            String s = json.getAsString();
            if (!s.startsWith("#")) return DataResult.error("Not a biome tag: " + json);
            TagKey<Biome> tag = TagKey.create(Registries.BIOME, Identifier.parse(s.substring(1)));
            return DataResult.success(new HolderSet.Named<>(tag, List::of));
        }, set -> set instanceof HolderSet.Named<Biome> named ? DataResult.success(new JsonPrimitive("#" + named.key().location()))
                : DataResult.success(ids(set)));
        private static final Codec<Map<MobCategory, StructureSpawnOverride>> SPAWN_OVERRIDES = Codec.of(json -> {
            Map<MobCategory, StructureSpawnOverride> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> e : json.getAsJsonObject().entrySet()) {
                DataResult<StructureSpawnOverride> r = StructureSpawnOverride.CODEC.decode(e.getValue());
                if (r.isError()) return DataResult.error(r.message());
                // An unknown category name makes valueOf throw IllegalArgumentException, instead
                // of giving the decoding error that Minecraft's map codec returns.
                map.put(MobCategory.valueOf(e.getKey().toUpperCase(Locale.ROOT)), r.getOrThrow());
            }
            return DataResult.success(map);
        }, map -> {
            JsonObject o = new JsonObject();
            map.forEach((category, override) -> o.add(category.name().toLowerCase(Locale.ROOT), StructureSpawnOverride.CODEC.encode(override).getOrThrow()));
            return DataResult.success(o);
        });
        public static final MapCodec<StructureSettings> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
                BIOMES.fieldOf("biomes").forGetter(StructureSettings::biomes),
                SPAWN_OVERRIDES.fieldOf("spawn_overrides").forGetter(StructureSettings::spawnOverrides),
                GenerationStep.Decoration.CODEC.fieldOf("step").forGetter(StructureSettings::step),
                TerrainAdjustment.CODEC.optionalFieldOf("terrain_adaptation", TerrainAdjustment.NONE).forGetter(StructureSettings::terrainAdaptation)
        ).apply(i, StructureSettings::new));

        private static JsonElement ids(HolderSet<Biome> set) {
            JsonArray a = new JsonArray();
            for (Holder<Biome> h : set) a.add(h.unwrapKey().orElseThrow().identifier().toString());
            return a;
        }

        public static class Builder {
            private final HolderSet<Biome> biomes;
            private Map<MobCategory, StructureSpawnOverride> spawnOverrides = Map.of();
            private GenerationStep.Decoration step = GenerationStep.Decoration.SURFACE_STRUCTURES;
            private TerrainAdjustment terrainAdaptation = TerrainAdjustment.NONE;

            public Builder(HolderSet<Biome> biomes) {
                this.biomes = biomes;
            }

            public Builder spawnOverrides(Map<MobCategory, StructureSpawnOverride> spawnOverrides) {
                this.spawnOverrides = spawnOverrides;
                return this;
            }

            public Builder generationStep(GenerationStep.Decoration step) {
                this.step = step;
                return this;
            }

            public Builder terrainAdapation(TerrainAdjustment terrainAdaptation) {
                this.terrainAdaptation = terrainAdaptation;
                return this;
            }

            public StructureSettings build() {
                return new StructureSettings(biomes, spawnOverrides, step, terrainAdaptation);
            }
        }
    }

    /**
     * Holds no seed, biome source or biome test, unlike Minecraft's GenerationContext, so
     * structures generated here cannot consult biomes.
     */
    public record GenerationContext(ChunkGenerator chunkGenerator, RandomState randomState, StructureTemplateManager structureTemplateManager,
                                    WorldgenRandom random, ChunkPos chunkPos, LevelHeightAccessor heightAccessor) {
    }

    /// Where the structure starts, and what adds its pieces.
    public record GenerationStub(BlockPos position, Consumer<StructurePiecesBuilder> generator) {
        public StructurePiecesBuilder getPiecesBuilder() {
            StructurePiecesBuilder builder = new StructurePiecesBuilder();
            generator.accept(builder);
            return builder;
        }
    }
}
