// Stand-in for Minecraft's DeltaTracker (not the real interface): the part of a tick elapsed at a frame; the
// stand-in draws on whole ticks.
package net.minecraft.client;

public interface DeltaTracker {
    DeltaTracker ONE = ignoreFrozen -> 1.0F;

    float getGameTimeDeltaPartialTick(boolean ignoreFrozen);
}
