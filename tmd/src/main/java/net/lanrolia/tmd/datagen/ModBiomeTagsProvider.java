/*
 * Fills two mod biome tags at data-generation time. CUSTOM_BIOME lists plains and desert directly
 * and then pulls in five vanilla biome tags as optional entries, which do not break tag loading if
 * a referenced tag is missing. HAS_MENG_PO_TING lists plains, desert and the Nether's soul sand
 * valley only by direct biome key.
 */
package net.lanrolia.tmd.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.BiomeTagsProvider;
import net.minecraft.tags.BiomeTags;
import net.minecraft.world.level.biome.Biomes;
import net.lanrolia.tmd.tags.ModBiomeTags;

import org.jspecify.annotations.NonNull;

public class ModBiomeTagsProvider extends BiomeTagsProvider {
    public ModBiomeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, lookupProvider);
    }

    @Override
    protected void addTags(HolderLookup.@NonNull Provider registries) {
        tag(ModBiomeTags.CUSTOM_BIOME)
                .add(Biomes.PLAINS)
                .add(Biomes.DESERT)
                .addOptionalTag(BiomeTags.IS_JUNGLE)
                .addOptionalTag(BiomeTags.IS_FOREST)
                .addOptionalTag(BiomeTags.IS_TAIGA)
                .addOptionalTag(BiomeTags.IS_MOUNTAIN)
                .addOptionalTag(BiomeTags.IS_SAVANNA);

        tag(ModBiomeTags.HAS_MENG_PO_TING)
                .add(Biomes.PLAINS)
                .add(Biomes.DESERT)
                .add(Biomes.SOUL_SAND_VALLEY);
    }
}
