// Stand-in for Minecraft's BlockIgnoreProcessor (not the real class): a template's blocks of these kinds are not set
// when it is placed (its data markers, structure blocks, are still handed to the piece).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

import java.util.List;

public class BlockIgnoreProcessor {
    public static final BlockIgnoreProcessor STRUCTURE_AND_AIR = new BlockIgnoreProcessor(List.of(Blocks.STRUCTURE_BLOCK, Blocks.AIR));

    private final List<Block> toIgnore;

    public BlockIgnoreProcessor(List<Block> toIgnore) {
        this.toIgnore = List.copyOf(toIgnore);
    }

    public boolean ignores(BlockState state) {
        return toIgnore.contains(state.getBlock());
    }
}
