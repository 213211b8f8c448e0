// Stand-in for Minecraft's Tool (not the real record): how the item mines (per-block rules, default speed) and how
// much breaking a block wears it. Kept as given: nothing is mined here.
package net.minecraft.world.item.component;

import net.minecraft.core.HolderSet;
import net.minecraft.world.level.block.Block;

import java.util.List;
import java.util.Optional;

public record Tool(List<Rule> rules, float defaultMiningSpeed, int damagePerBlock, boolean canDestroyBlocksInCreative) {
    public record Rule(HolderSet<Block> blocks, Optional<Float> speed, Optional<Boolean> correctForDrops) {
    }
}
