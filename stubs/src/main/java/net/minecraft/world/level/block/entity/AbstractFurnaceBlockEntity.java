// Stand-in for Minecraft's AbstractFurnaceBlockEntity (not the real class): the target of the mod's super furnace mixin,
// which nothing weaves here (the console's "multiblock" line makes the check the mixin makes on a furnace's tick).
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.state.BlockState;

public abstract class AbstractFurnaceBlockEntity extends BlockEntity {
    protected AbstractFurnaceBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }
}
