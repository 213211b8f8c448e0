package net.lanrolia.tmd.structures.patterns;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class MultiBlockRegistryTest {
    private final Level level = new MinecraftServer().overworld();
    private final BlockPos core = new BlockPos(0, 64, 0);

    @Test
    void aCoreInsideItsCobblestoneRingMatchesItsOwnEntryOnly() {
        MultiBlockRegistry.init();
        set(core, Blocks.FURNACE);
        assertNull(MultiBlockRegistry.findMatch(level, core, Blocks.FURNACE), "bare furnace");

        for (int dz = -1; dz <= 1; dz++) {
            for (int dy = -1; dy <= 1; dy++) {
                if (dz != 0 || dy != 0) set(core.offset(0, dy, dz), Blocks.COBBLESTONE);
            }
        }
        assertEquals(Blocks.FURNACE, MultiBlockRegistry.findMatch(level, core, Blocks.FURNACE).requiredBlock());
        set(core, Blocks.SMOKER);
        assertEquals(Blocks.SMOKER, MultiBlockRegistry.findMatch(level, core, Blocks.SMOKER).requiredBlock());

        set(core.offset(0, -1, 1), Blocks.STONE);
        assertNull(MultiBlockRegistry.findMatch(level, core, Blocks.SMOKER), "ring with a gap");
    }

    private void set(BlockPos pos, Block block) {
        level.setBlock(pos, block.defaultBlockState(), Block.UPDATE_ALL);
    }
}
