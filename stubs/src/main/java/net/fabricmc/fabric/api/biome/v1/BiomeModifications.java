// Stand-in for Fabric API's BiomeModifications (not the real class): features and spawns added to the biomes a
// selector chooses. The stand-in world generates no biomes, so each addition is recorded under its selector and
// printed, e.g. "[biome] in overworld: feature tmd:mithril_ore_placed (raw_generation)".
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.EventLog;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.levelgen.GenerationStep;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

public final class BiomeModifications {
    private static final Map<String, List<String>> ADDITIONS = new LinkedHashMap<>();

    private BiomeModifications() {
    }

    public static void addFeature(Predicate<BiomeSelectionContext> selector, GenerationStep.Decoration step, ResourceKey<PlacedFeature> feature) {
        record(selector, "feature " + feature.identifier() + " (" + step.getSerializedName() + ")");
    }

    public static void addSpawn(Predicate<BiomeSelectionContext> selector, MobCategory category, EntityType<?> type, int weight, int minGroupSize, int maxGroupSize) {
        record(selector, "spawn " + BuiltInRegistries.ENTITY_TYPE.getKey(type) + " " + category.name().toLowerCase(Locale.ROOT)
                + " weight " + weight + " group " + minGroupSize + "-" + maxGroupSize);
    }

    private static void record(Predicate<BiomeSelectionContext> selector, String addition) {
        ADDITIONS.computeIfAbsent(selector.toString(), s -> new ArrayList<>()).add(addition);
        EventLog.print("[biome] in " + selector + ": " + addition);
    }
}
