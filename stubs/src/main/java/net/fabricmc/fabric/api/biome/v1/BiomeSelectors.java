// Stand-in for Fabric API's BiomeSelectors (not the real class): tests choosing the biomes a modification applies
// to, each named for the log ("overworld", "#minecraft:is_forest").
package net.fabricmc.fabric.api.biome.v1;

import net.minecraft.tags.BiomeTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.biome.Biome;

import java.util.function.Predicate;

public final class BiomeSelectors {
    private BiomeSelectors() {
    }

    /// A selector with the name it is printed by.
    record Named(String name, Predicate<BiomeSelectionContext> test) implements Predicate<BiomeSelectionContext> {
        public boolean test(BiomeSelectionContext context) {
            return test.test(context);
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static Predicate<BiomeSelectionContext> foundInOverworld() {
        // Checks the overworld tag, unlike Fabric API, which checks overworld generation.
        return new Named("overworld", context -> context.hasTag(BiomeTags.IS_OVERWORLD));
    }

    public static Predicate<BiomeSelectionContext> tag(TagKey<Biome> tag) {
        return new Named(tag.toString(), context -> context.hasTag(tag));
    }
}
