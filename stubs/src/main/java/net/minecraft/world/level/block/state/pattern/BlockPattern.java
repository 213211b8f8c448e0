// Stand-in for Minecraft's BlockPattern (not the real class): blocks to find in a level, upright, facing any of the
// four horizontal ways. find() tries each placement that puts one of the pattern's cells at the position given.
package net.minecraft.world.level.block.state.pattern;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;

import java.util.function.Predicate;

public class BlockPattern {
    private static final Direction[] HORIZONTAL = {Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST};
    private final Predicate<BlockInWorld>[][][] pattern;

    public BlockPattern(Predicate<BlockInWorld>[][][] pattern) {
        this.pattern = pattern;
    }

    /// A placement of the pattern with one of its cells at pos, or null when there is none.
    public BlockPatternMatch find(Level level, BlockPos pos) {
        for (Direction forwards : HORIZONTAL) {
            for (int d = 0; d < pattern.length; d++) {
                for (int h = 0; h < pattern[d].length; h++) {
                    for (int w = 0; w < pattern[d][h].length; w++) {
                        BlockPos cell = offset(forwards, d, h, w);
                        BlockPos frontTopLeft = pos.offset(-cell.getX(), -cell.getY(), -cell.getZ());
                        if (matches(level, frontTopLeft, forwards)) return new BlockPatternMatch(frontTopLeft, forwards);
                    }
                }
            }
        }
        return null;
    }

    private boolean matches(Level level, BlockPos frontTopLeft, Direction forwards) {
        for (int d = 0; d < pattern.length; d++) {
            for (int h = 0; h < pattern[d].length; h++) {
                for (int w = 0; w < pattern[d][h].length; w++) {
                    if (!pattern[d][h][w].test(new BlockInWorld(level, frontTopLeft.offset(offset(forwards, d, h, w))))) return false;
                }
            }
        }
        return true;
    }

    /// Aisles go forwards, rows go down, a row's cells go right (clockwise of forwards, seen from above).
    private static BlockPos offset(Direction forwards, int d, int h, int w) {
        Direction right = forwards.getClockWise();
        return new BlockPos(forwards.getStepX() * d + right.getStepX() * w, -h, forwards.getStepZ() * d + right.getStepZ() * w);
    }

    public record BlockPatternMatch(BlockPos frontTopLeft, Direction forwards) {
    }
}
