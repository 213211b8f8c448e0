// Stand-in for Minecraft's DisplaySlot (not the real enum): where a client shows an objective.
package net.minecraft.world.scores;

public enum DisplaySlot {
    SIDEBAR
}
