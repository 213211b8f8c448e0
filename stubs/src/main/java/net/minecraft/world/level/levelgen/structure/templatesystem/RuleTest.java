// Stand-in for Minecraft's RuleTest (not the real class): a test of a block state, e.g. which blocks an ore replaces.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public abstract class RuleTest {
    public abstract boolean test(BlockState state, RandomSource random);
}
