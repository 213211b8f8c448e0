// Stand-in for Minecraft's BedPart (not the real enum).
package net.minecraft.world.level.block.state.properties;

public enum BedPart {
    HEAD, FOOT
}
