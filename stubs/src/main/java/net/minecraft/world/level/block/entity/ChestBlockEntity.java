// Stand-in for Minecraft's ChestBlockEntity (not the real class): a chest keeps the loot table it will be filled
// from when first opened; setting it is printed, e.g. "[loot] (1, 64, 2) tmd:chests/void_loot".
package net.minecraft.world.level.block.entity;

import net.minecraft.EventLog;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;

public class ChestBlockEntity extends BlockEntity {
    private ResourceKey<LootTable> lootTable;

    public ChestBlockEntity(BlockPos pos, BlockState state) {
        super(pos, state);
    }

    public void setLootTable(ResourceKey<LootTable> lootTable, long seed) {
        this.lootTable = lootTable;
        EventLog.print("[loot] " + getBlockPos() + " " + lootTable.identifier());
    }
}
