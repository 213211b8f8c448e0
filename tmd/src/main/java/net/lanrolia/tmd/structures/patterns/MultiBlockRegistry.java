/*
 * Keeps a static list of multiblock entries. Each entry pairs a core block with a BlockPattern and
 * with cook-time and fuel multipliers. init registers four entries. findMatch scans the list in
 * registration order and returns the first entry whose block is the given core block and whose
 * pattern is found at the position. It returns null when none match.
 */
package net.lanrolia.tmd.structures.patterns;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.pattern.BlockPattern;

/**
 * MultiBlockRegistry 管理所有多方块结构模式与对应的基座方块。
 *
 * 使用 BlockPattern.find() 检测结构，
 * 并判断当前方块是否与该结构的核心方块一致。
 */
public class MultiBlockRegistry {

    public record Entry(Block requiredBlock, BlockPattern pattern, float cookTimeMultiplier, float fuelMultiplier) {}

    /**
     * The list does not reject duplicates, so calling init twice adds every entry again. findMatch
     * still returns the first matching entry.
     */
    private static final List<Entry> ENTRIES = new ArrayList<>();

    /**
     * 注册一个多方块结构配置。
     * 只有当当前方块与 requiredBlock 完全一致时才会视为匹配。
     */
    public static void register(Block requiredBlock, BlockPattern pattern, float cookTimeMultiplier, float fuelMultiplier) {
        ENTRIES.add(new Entry(requiredBlock, pattern, cookTimeMultiplier, fuelMultiplier));
    }

    /**
     * 检查指定位置是否满足指定配置，条件：
     * <ul>
     *     <li>当前方块必须与 requiredBlock 完全一致</li>
     *     <li>BlockPattern.find() 能找到对应结构模式</li>
     * </ul>
     * 没有匹配的配置时返回 null。
     */
    public static Entry findMatch(Level level, BlockPos pos, Block coreBlock) {
        for (Entry entry : ENTRIES) {
            // 要求当前方块也必须等于 requiredBlock
            if (entry.requiredBlock() == coreBlock &&
                    entry.pattern().find(level, pos) != null) {
                return entry;
            }
        }
        return null;
    }

    // 注册所有已配置的结构
    public static void init() {
        // All four entries use a cook-time multiplier of 0.25 and a fuel multiplier of 1.0.
        register(Blocks.FURNACE, MultiBlockPatterns.SUPER_FURNACE, 0.25f,1.0f);
        register(Blocks.BLAST_FURNACE, MultiBlockPatterns.SUPER_BLAST_FURNACE, 0.25f,1.0f);
        register(Blocks.SMOKER, MultiBlockPatterns.SUPER_SMOKER, 0.25f,1.0f);
        register(Blocks.CAMPFIRE, MultiBlockPatterns.SUPER_CAMPFIRE, 0.25f,1.0f);
    }
}
