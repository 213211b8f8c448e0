// Stand-in for Minecraft's Biome (not the real type): a type only; the mod names it in registry lookups and tags.
package net.minecraft.world.level.biome;

public class Biome {
}
