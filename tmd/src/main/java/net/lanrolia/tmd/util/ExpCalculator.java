package net.lanrolia.tmd.util;

import net.lanrolia.tmd.config.ModConfig;

/**
 * 自定义等级经验计算器
 * 从 level 级升到 level + 1 级需要 baseExp * (level + 1)^ratio 点经验，等级上限为 maxLevel。
 * 默认配置下直到 400 级的总经验仍在 int 范围内；更大的配置按 int 上限封顶。
 */
public final class ExpCalculator {

    /**
     * 等级信息
     * @param level 等级
     * @param displayName 玩家看到的等级文本（聊天、侧边栏、/info）
     */
    public record LevelInfo(int level, String displayName) {
    }

    private ExpCalculator() {
    }

    /**
     * 从 level 级升到 level + 1 级所需的经验
     */
    public static int getExpRequiredForLevelUp(int level, ModConfig config) {
        return (int) Math.min(Integer.MAX_VALUE, Math.round(config.baseExp * Math.pow(level + 1, config.ratio)));
    }

    /**
     * 从 0 级升到 level 级共需的经验。
     * ExperienceHandler 在 100 级以下逐级扣除，100 级升 101 级时扣除本级所需后清零，101 级起重新逐级扣除，
     * 所以总量就是各级所需之和。
     */
    public static int getTotalExpForLevel(int level, ModConfig config) {
        long total = 0;
        for (int l = 0; l < Math.min(level, config.maxLevel); l++) {
            total += getExpRequiredForLevelUp(l, config);
        }
        return (int) Math.min(Integer.MAX_VALUE, total);
    }

    /**
     * 总经验 exp 能达到的等级（不超过 maxLevel）
     */
    public static LevelInfo getLevelFromExp(int exp, ModConfig config) {
        int level = 0;
        long remaining = exp;
        while (level < config.maxLevel && remaining >= getExpRequiredForLevelUp(level, config)) {
            remaining -= getExpRequiredForLevelUp(level, config);
            level++;
        }
        return getLevelInfo(level);
    }

    public static LevelInfo getLevelInfo(int level) {
        return new LevelInfo(level, "Lv." + level);
    }

    /**
     * 按配置的等级上限取等级信息
     */
    public static LevelInfo getLevelInfo(int level, ModConfig config) {
        return getLevelInfo(Math.min(level, config.maxLevel));
    }
}
