// Stand-in for Minecraft's ChunkGenerator (not the real class): a flat world, the same in every column. From the
// level's lowest Y up: 1 bedrock, 64 deepslate, 59 stone, 3 dirt, 1 grass block; in the overworld (lowest Y -64)
// the grass is at Y 63 and the surface at 64. Heights are read from that column, not given.
package net.minecraft.world.level.chunk;

import net.minecraft.world.level.LevelHeightAccessor;
import net.minecraft.world.level.NoiseColumn;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.levelgen.RandomState;

public class ChunkGenerator {
    private static final Block[] LAYERS = {Blocks.BEDROCK, Blocks.DEEPSLATE, Blocks.STONE, Blocks.DIRT, Blocks.GRASS_BLOCK};
    private static final int[] THICKNESS = {1, 64, 59, 3, 1};

    public NoiseColumn getBaseColumn(int x, int z, LevelHeightAccessor level, RandomState randomState) {
        BlockState[] column = new BlockState[level.getHeight()];
        int y = 0;
        for (int layer = 0; layer < LAYERS.length; layer++) {
            for (int i = 0; i < THICKNESS[layer] && y < column.length; i++) column[y++] = LAYERS[layer].defaultBlockState();
        }
        while (y < column.length) column[y++] = Blocks.AIR.defaultBlockState();
        return new NoiseColumn(level.getMinY(), column);
    }

    /// The Y just above the column's topmost block.
    public int getBaseHeight(int x, int z, Heightmap.Types type, LevelHeightAccessor level, RandomState randomState) {
        NoiseColumn column = getBaseColumn(x, z, level, randomState);
        for (int y = level.getMinY() + level.getHeight() - 1; y >= level.getMinY(); y--) {
            if (!column.getBlock(y).isAir()) return y + 1;
        }
        return level.getMinY();
    }
}
