// Stand-in for Minecraft's BlockInWorld (not the real class): a position of a level, its block read when asked.
package net.minecraft.world.level.block.state.pattern;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import java.util.function.Predicate;

public class BlockInWorld {
    private final Level level;
    private final BlockPos pos;

    public BlockInWorld(Level level, BlockPos pos) {
        this.level = level;
        this.pos = pos;
    }

    public static Predicate<BlockInWorld> hasState(Predicate<BlockState> state) {
        return block -> state.test(block.getState());
    }

    public BlockState getState() {
        return level.getBlockState(pos);
    }
}
