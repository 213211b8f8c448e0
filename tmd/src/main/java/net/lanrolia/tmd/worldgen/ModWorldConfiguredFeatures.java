/*
 * Registers the mod's configured ore features for data generation: configure receives the
 * bootstrap context and binds two keys in the tmd namespace to ore features. Both keys use one
 * target list, which places the plain ore where stone-type blocks may be replaced and the
 * deepslate ore where deepslate-type blocks may be, so either feature can yield both variants
 * depending on the host rock.
 */
package net.lanrolia.tmd.worldgen;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.levelgen.feature.ConfiguredFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.OreConfiguration;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;
import net.minecraft.world.level.levelgen.structure.templatesystem.TagMatchTest;
import net.lanrolia.tmd.blocks.ModBlocks;

public class ModWorldConfiguredFeatures {

    public static void configure(BootstrapContext<ConfiguredFeature<?, ?>> context) {
        RuleTest stoneReplaceableRule =
                new TagMatchTest(BlockTags.STONE_ORE_REPLACEABLES);
        RuleTest deepslateReplaceableRule =
                new TagMatchTest(BlockTags.DEEPSLATE_ORE_REPLACEABLES);

        List<OreConfiguration.TargetBlockState> mithrilOreTargets = List.of(
                OreConfiguration.target(stoneReplaceableRule, ModBlocks.MITHRIL_ORE.defaultBlockState()),
                OreConfiguration.target(deepslateReplaceableRule, ModBlocks.DEEPSLATE_MITHRIL_ORE.defaultBlockState())
        );

        // Vein size 10 and an air-exposure discard chance of 1.0, so any ore block that would
        // touch air is left out of the vein.
        context.register(MITHRIL_ORE_VEIN_CONFIGURED_KEY, new ConfiguredFeature<>(Feature.ORE,
                new OreConfiguration(mithrilOreTargets, 10, 1.0f)));

        context.register(DEEPSLATE_MITHRIL_ORE_VEIN_CONFIGURED_KEY, new ConfiguredFeature<>(Feature.ORE,
                new OreConfiguration(mithrilOreTargets, 10, 1.0f)));
    }

    /**
     * These statics are set during class initialization, which completes before configure can run,
     * so the keys are already non-null when it uses them.
     */
    public static final ResourceKey<ConfiguredFeature<?,?>> MITHRIL_ORE_VEIN_CONFIGURED_KEY = register("mithril_ore_configured_key");
    public static final ResourceKey<ConfiguredFeature<?,?>> DEEPSLATE_MITHRIL_ORE_VEIN_CONFIGURED_KEY = register("deepslate_mithril_ore_configured_key");

    /**
     * Builds a key such as tmd:mithril_ore_configured_key in the configured-feature registry; it
     * only creates the key, and the feature is bound later in configure.
     */
    private static ResourceKey<ConfiguredFeature<?,?>> register(final String path) {
        return ResourceKey.create(Registries.CONFIGURED_FEATURE, Identifier.fromNamespaceAndPath("tmd", path));
    }
}
