// Stand-in for Minecraft's ConcentricRingsStructurePlacement (not the real class): count places on rings around the
// world's centre, distance apart, spread on each ring, preferring the biomes given.
package net.minecraft.world.level.levelgen.structure.placement;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.biome.Biome;

public record ConcentricRingsStructurePlacement(int distance, int spread, int count, HolderSet<Biome> preferredBiomes) implements StructurePlacement {
}
