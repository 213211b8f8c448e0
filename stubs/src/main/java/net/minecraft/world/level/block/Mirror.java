// Stand-in for Minecraft's Mirror (not the real enum): the mod places its templates unmirrored, the one value kept.
package net.minecraft.world.level.block;

public enum Mirror {
    NONE
}
