// Stand-in for Minecraft's FluidState (not the real class): a fluid at a place; here only its kind.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.state.BlockState;

public record FluidState(Fluid type) {
    public Fluid getType() {
        return type;
    }

    public boolean isSource() {
        return type.isSource(this);
    }

    public BlockState createLegacyBlock() {
        return type.createLegacyBlock(this);
    }
}
