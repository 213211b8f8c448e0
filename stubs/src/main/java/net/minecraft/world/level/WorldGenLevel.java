// Stand-in for Minecraft's WorldGenLevel (not the real interface): the level structures are placed into, with its
// surface height per column.
package net.minecraft.world.level;

import net.minecraft.world.level.levelgen.Heightmap;

public interface WorldGenLevel extends ServerLevelAccessor, LevelHeightAccessor {
    /// The Y just above the topmost block of the column at x z.
    int getHeight(Heightmap.Types type, int x, int z);
}
