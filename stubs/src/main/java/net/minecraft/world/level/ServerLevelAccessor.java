// Stand-in for Minecraft's ServerLevelAccessor (not the real interface): what a structure piece may do to the server's
// level: read and set blocks, reach block entities, add entities.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;

public interface ServerLevelAccessor {
    ServerLevel getLevel();

    BlockState getBlockState(BlockPos pos);

    boolean setBlock(BlockPos pos, BlockState state, int flags);

    BlockEntity getBlockEntity(BlockPos pos);

    DifficultyInstance getCurrentDifficultyAt(BlockPos pos);

    void addFreshEntityWithPassengers(Entity entity);
}
