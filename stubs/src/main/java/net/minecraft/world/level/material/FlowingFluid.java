// Stand-in for Minecraft's FlowingFluid (not the real class): a fluid with a source and a flowing form. Nothing
// flows here: a placed fluid stays one block.
package net.minecraft.world.level.material;

public abstract class FlowingFluid extends Fluid {
    public abstract Fluid getFlowing();

    public abstract Fluid getSource();
}
