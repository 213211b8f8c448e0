// Stand-in for Minecraft's StructureManager (not the real class): handed to structure pieces as they are placed; the
// stand-in keeps no structure starts, since only the console's place command makes them.
package net.minecraft.world.level;

public class StructureManager {
}
