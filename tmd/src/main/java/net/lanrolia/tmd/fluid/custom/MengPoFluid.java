/*
 * The meng po soup fluid, with its still and flowing forms wired to each other, to its bucket item
 * and to its block. The two nested subclasses share all of that and differ only in whether
 * isSource is true.
 */
package net.lanrolia.tmd.fluid.custom;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FlowingFluid;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.lanrolia.tmd.Items.ModItems;
import net.lanrolia.tmd.blocks.ModBlocks;
import net.lanrolia.tmd.fluid.ModFluids;

// 孟婆汤流体：源头与流动两种形态
public abstract class MengPoFluid extends FlowingFluid {
    @Override
    public Fluid getFlowing() {
        // The flowing and still forms point at each other's registered instances in ModFluids.
        return ModFluids.MENG_PO_FLOWING;
    }

    @Override
    public Fluid getSource() {
        return ModFluids.MENG_PO_STILL;
    }

    @Override
    public Item getBucket() {
        return ModItems.MENG_PO_BUCKET;
    }

    @Override
    protected BlockState createLegacyBlock(FluidState state) {
        // Every fluid state maps to the block's default state, whatever level the state carries.
        return ModBlocks.MENG_PO.defaultBlockState();
    }

    /**
     * This form never reports a source, so it cannot be scooped up as a full source.
     */
    public static class Flowing extends MengPoFluid {
        @Override
        public boolean isSource(FluidState state) {
            return false;
        }
    }

    /**
     * This form always reports a source.
     */
    public static class Source extends MengPoFluid {
        @Override
        public boolean isSource(FluidState state) {
            return true;
        }
    }
}
