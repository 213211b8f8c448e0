/*
 * Registers placement rules for two mithril ore veins, one for the stone layer and one for the
 * deepslate layer, during data bootstrap. configure looks up each configured vein by key and pairs
 * it with modifiers from orePlacement; the two sets differ only in height range.
 */
package net.lanrolia.tmd.worldgen;

import java.util.List;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.placement.BiomeFilter;
import net.minecraft.world.level.levelgen.placement.CountPlacement;
import net.minecraft.world.level.levelgen.placement.HeightRangePlacement;
import net.minecraft.world.level.levelgen.placement.InSquarePlacement;
import net.minecraft.world.level.levelgen.placement.PlacedFeature;
import net.minecraft.world.level.levelgen.placement.PlacementModifier;

public class ModWorldPlacedFeatures {

    public static void configure(BootstrapContext<PlacedFeature> context) {
        // getOrThrow throws if a configured-vein key is not present in the bootstrapped configured
        // features.
        HolderGetter<ConfiguredFeature<?, ?>> configuredFeatures = context.lookup(Registries.CONFIGURED_FEATURE);

        // 石头层：每个区块尝试 8 次，Y 0 ~ 64
        context.register(MITHRIL_ORE_PLACED_KEY, new PlacedFeature(
                configuredFeatures.getOrThrow(ModWorldConfiguredFeatures.MITHRIL_ORE_VEIN_CONFIGURED_KEY),
                orePlacement(8, VerticalAnchor.absolute(0), VerticalAnchor.absolute(64))));

        // 深板岩层：每个区块尝试 8 次，Y -64 ~ 0
        context.register(DEEPSLATE_MITHRIL_ORE_PLACED_KEY, new PlacedFeature(
                configuredFeatures.getOrThrow(ModWorldConfiguredFeatures.DEEPSLATE_MITHRIL_ORE_VEIN_CONFIGURED_KEY),
                orePlacement(8, VerticalAnchor.absolute(-64), VerticalAnchor.absolute(0))));
    }

    /**
     * Declared below configure, but as static finals they are set when the class loads, before
     * configure can read them.
     */
    public static final ResourceKey<PlacedFeature> MITHRIL_ORE_PLACED_KEY = register("mithril_ore_placed");
    public static final ResourceKey<PlacedFeature> DEEPSLATE_MITHRIL_ORE_PLACED_KEY = register("deepslate_mithril_ore_placed");

    private static List<PlacementModifier> orePlacement(int count, VerticalAnchor bottom, VerticalAnchor top) {
        // The order matters. The count makes 8 attempts, and each is spread to a random spot in
        // the chunk's square. Each then gets a Y drawn uniformly between the anchors (0 to 64 for
        // the stone vein) and is dropped if the biome does not list the feature.
        return List.of(CountPlacement.of(count), InSquarePlacement.spread(), HeightRangePlacement.uniform(bottom, top), BiomeFilter.biome());
    }

    private static ResourceKey<PlacedFeature> register(final String path) {
        return ResourceKey.create(Registries.PLACED_FEATURE, Identifier.fromNamespaceAndPath("tmd", path));
    }
}
