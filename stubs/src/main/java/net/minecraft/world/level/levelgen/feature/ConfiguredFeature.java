// Stand-in for Minecraft's ConfiguredFeature (not the real type): a placeholder to be filled by the issue that brings in its users.
package net.minecraft.world.level.levelgen.feature;

public class ConfiguredFeature<FC, F> {
}
