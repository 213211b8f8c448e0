// Stand-in for Minecraft's Biome (not the real type): a placeholder to be filled by the issue that brings in its users.
package net.minecraft.world.level.biome;

public class Biome {
}
