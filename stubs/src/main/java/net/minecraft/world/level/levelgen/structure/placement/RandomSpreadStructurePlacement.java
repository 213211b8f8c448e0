// Stand-in for Minecraft's RandomSpreadStructurePlacement (not the real class): one try in each grid cell of spacing
// chunks, at least separation chunks apart, placed by the spread type from the salt.
package net.minecraft.world.level.levelgen.structure.placement;

public record RandomSpreadStructurePlacement(int spacing, int separation, RandomSpreadType spreadType, int salt) implements StructurePlacement {
}
