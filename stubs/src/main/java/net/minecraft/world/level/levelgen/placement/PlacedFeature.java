// Stand-in for Minecraft's PlacedFeature (not the real type): a placeholder to be filled by the issue that brings in its users.
package net.minecraft.world.level.levelgen.placement;

public class PlacedFeature {
}
