// Stand-in for Minecraft's Heightmap (not the real class): the kind of surface a height is asked for. The stand-in
// world has no leaves or fluids, so the one kind the mod asks for is the topmost block of a column.
package net.minecraft.world.level.levelgen;

public class Heightmap {
    public enum Types {
        WORLD_SURFACE_WG
    }
}
