// Stand-in for Minecraft's RandomSpreadType (not the real enum): how a random spread picks a place in its cell.
package net.minecraft.world.level.levelgen.structure.placement;

public enum RandomSpreadType {
    LINEAR
}
