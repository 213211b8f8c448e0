/*
 * Builds four block patterns of the same shape that differ only in the core block, for matching
 * multiblock setups in the world.
 */
package net.lanrolia.tmd.structures.patterns;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.pattern.BlockInWorld;
import net.minecraft.world.level.block.state.pattern.BlockPattern;
import net.minecraft.world.level.block.state.pattern.BlockPatternBuilder;

/**
 * 多方块结构模式：核心方块（C）正面朝外，上下左右被一圈圆石（#）围住。
 * 四种结构形状相同，只有核心方块不同。
 */
public class MultiBlockPatterns {

    public static final BlockPattern SUPER_FURNACE = ring(Blocks.FURNACE);
    public static final BlockPattern SUPER_BLAST_FURNACE = ring(Blocks.BLAST_FURNACE);
    public static final BlockPattern SUPER_SMOKER = ring(Blocks.SMOKER);
    public static final BlockPattern SUPER_CAMPFIRE = ring(Blocks.CAMPFIRE);

    /**
     * One aisle of three 3-character rows gives a single 3×3 layer with eight cobblestone around
     * the centre core; each call builds a new pattern with its own core predicate.
     */
    private static BlockPattern ring(Block core) {
        return BlockPatternBuilder.start()
                .aisle("###", "#C#", "###")
                .where('#', BlockInWorld.hasState(state -> state.is(Blocks.COBBLESTONE)))
                .where('C', BlockInWorld.hasState(state -> state.is(core)))
                .build();
    }
}
