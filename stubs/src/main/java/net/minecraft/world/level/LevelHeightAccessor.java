// Stand-in for Minecraft's LevelHeightAccessor (not the real interface): the lowest Y of a level and its height in blocks.
package net.minecraft.world.level;

public interface LevelHeightAccessor {
    int getMinY();

    int getHeight();
}
