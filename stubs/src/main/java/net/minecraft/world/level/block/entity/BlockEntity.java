// Stand-in for Minecraft's BlockEntity (not the real class): the extra state kept at one block's position. The level
// makes one for a block that has one (a chest) when it is asked for it.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    private final BlockPos pos;
    private final BlockState state;

    public BlockEntity(BlockPos pos, BlockState state) {
        this.pos = pos;
        this.state = state;
    }

    /// The block entity a block at pos has, or null for a block without one.
    public static BlockEntity create(BlockPos pos, BlockState state) {
        return state.is(Blocks.CHEST) ? new ChestBlockEntity(pos, state) : null;
    }

    public BlockPos getBlockPos() {
        return pos;
    }

    public BlockState getBlockState() {
        return state;
    }
}
