// Stand-in for Minecraft's Fluid (not the real class): a fluid kind, its bucket, and the block it stands as when
// placed in the world.
package net.minecraft.world.level.material;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;

public abstract class Fluid {
    public abstract Item getBucket();

    public abstract boolean isSource(FluidState state);

    protected abstract BlockState createLegacyBlock(FluidState state);

    public FluidState defaultFluidState() {
        return new FluidState(this);
    }
}
