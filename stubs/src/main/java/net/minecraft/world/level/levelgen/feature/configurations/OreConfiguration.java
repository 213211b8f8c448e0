// Stand-in for Minecraft's OreConfiguration (not the real record): an ore vein's size, the chance that a block of it
// left open to air is dropped, and which block replaces which.
package net.minecraft.world.level.levelgen.feature.configurations;

import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.structure.templatesystem.RuleTest;

import java.util.List;

public record OreConfiguration(List<TargetBlockState> targetStates, int size, float discardChanceOnAirExposure) {
    public static TargetBlockState target(RuleTest target, BlockState state) {
        return new TargetBlockState(target, state);
    }

    /// The ore block put where a block passes the test.
    public record TargetBlockState(RuleTest target, BlockState state) {
    }
}
