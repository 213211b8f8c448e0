/*
 * For a player owner, breaks the connected group of same-type blocks around the block at the
 * effect position, provided that block's text form names an ore or debris. apply finds the origin
 * block, checks it with isVeinMineable, caps the search at maxBlocks evaluated at the enchantment
 * level, and passes the work to findConnectedBlocks, a breadth-first search over the six face
 * neighbours. Every position found except the origin is destroyed with drops, credited to the
 * player; this effect never destroys the origin itself.
 */
package net.lanrolia.tmd.enchantment.effect;

import com.mojang.serialization.MapCodec;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.LevelBasedValue;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.NonNull;

public record VeinMinerEnchantmentEffect(
        LevelBasedValue maxBlocks
) implements EnchantmentEntityEffect {
    /**
     * The single required max_blocks value is mapped to and from the record with xmap, not with a
     * field group.
     */
    public static final MapCodec<VeinMinerEnchantmentEffect> CODEC =
            LevelBasedValue.CODEC.fieldOf("max_blocks").xmap(
                    VeinMinerEnchantmentEffect::new,
                    VeinMinerEnchantmentEffect::maxBlocks
            );

    @Override
    public void apply(@NonNull ServerLevel serverLevel, int enchantmentLevel, EnchantedItemInUse item, @NonNull Entity entity, @NonNull Vec3 position) {
        if (item.owner() instanceof Player player) {
            // 获取目标位置的方块位置和方块状态
            BlockPos originPos = BlockPos.containing(position);
            BlockState originState = serverLevel.getBlockState(originPos);
            Block originBlock = originState.getBlock();

            // 检查是否为可连锁采矿的方块
            if (!isVeinMineable(originBlock)) return;

            // 计算连锁方块的最大数量
            int maxBlocks = (int) this.maxBlocks.calculate(enchantmentLevel);

            // 查找相邻方块并决定采矿哪些方块
            Set<BlockPos> blocksToBreak = findConnectedBlocks(serverLevel, originPos, originBlock, maxBlocks);

            // 破坏符合条件的方块
            for (BlockPos posToBreak : blocksToBreak) {
                if (!posToBreak.equals(originPos)) { // 使用 equals 比较而不是 ==
                    // true makes the block drop items, and passing the player credits the break to
                    // them.
                    serverLevel.destroyBlock(posToBreak, true, player);
                }
            }
        }
    }

    @Override
    public @NonNull MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }

    // 判断方块是否为可采矿类型
    private boolean isVeinMineable(Block block) {
        // This matches on substrings of the block's toString, so any block whose text contains
        // "ore" or "debris" qualifies.
        return block.toString().contains("ore") || block.toString().contains("debris");
    }

    // 查找连接的相同类型方块
    private Set<BlockPos> findConnectedBlocks(Level world, BlockPos origin, Block targetBlock, int maxBlocks) {
        Set<BlockPos> visited = new HashSet<>();
        Queue<BlockPos> queue = new LinkedList<>();
        // The origin counts toward the cap, so maxBlocks 5 gives the origin plus at most four
        // neighbours, and apply breaks those four.
        visited.add(origin);
        queue.add(origin);

        // The loop stops when the queue is empty or the cap is reached; a cap of 1 or less returns
        // only the origin, so nothing is broken.
        while (!queue.isEmpty() && visited.size() < maxBlocks) {
            BlockPos current = queue.poll();

            // 遍历每个方向查找相邻方块
            for (Direction direction : Direction.values()) {
                // Direction.values() gives the six face directions, so blocks that touch only
                // diagonally never join the group.
                BlockPos neighbor = current.offset(direction.getUnitVec3i());

                // 检查方块是否相同且未被访问过
                if (visited.size() < maxBlocks && !visited.contains(neighbor) && world.getBlockState(neighbor).getBlock() == targetBlock) {
                    visited.add(neighbor);
                    queue.add(neighbor);
                }
            }
        }
        // The returned set includes the origin, which apply skips.
        return visited;
    }
}
