/*
 * Routes experience and level reads and writes by the configured mode. Shared mode uses vanilla
 * totalExperience and experienceLevel; any other mode keeps total experience and level in two
 * player attachments, each defaulting to 0. In the custom mode the stored total is the total
 * needed to reach the stored level plus the progress within that level, both computed through
 * ExpCalculator. The setters and level changers only act in custom mode and return false in shared
 * mode. The config is read on every call, so a mode change applies at once.
 */
package net.lanrolia.tmd.handler;

import net.minecraft.server.level.ServerPlayer;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.attachment.ModAttachments;
import net.lanrolia.tmd.config.ModConfig;
import net.lanrolia.tmd.util.ExpCalculator;

/**
 * 经验处理类，负责处理双模式经验逻辑
 */
public class ExperienceHandler {

    /**
     * 获取玩家当前经验值
     */
    public static int getCurrentExp(ServerPlayer player) {
        ModConfig config = TemplateMod.CONFIG;

        // The mode is matched by its key string; any other value, including an unknown or null
        // mode, falls through to the custom attachments.
        if (ModConfig.Mode.SHARED.getKey().equals(config.mode)) {
            // 共用原版经验模式：直接读取原版总经验值
            return player.totalExperience;
        } else {
            // 独立自定义经验模式：从自定义存储读取
            return getCustomExp(player);
        }
    }

    /**
     * 获取玩家当前等级
     */
    public static int getCurrentLevel(ServerPlayer player) {
        ModConfig config = TemplateMod.CONFIG;

        if (ModConfig.Mode.SHARED.getKey().equals(config.mode)) {
            // 共用原版经验模式：直接读取原版等级
            return player.experienceLevel;
        } else {
            // 独立自定义经验模式：从自定义存储读取
            return getCustomLevel(player);
        }
    }

    /**
     * 获取自定义经验值
     */
    private static int getCustomExp(ServerPlayer player) {
        // 使用附件存储玩家自定义经验
        return player.getAttachedOrElse(ModAttachments.CUSTOM_EXP, 0);
    }

    /**
     * 设置自定义经验值
     */
    private static void setCustomExp(ServerPlayer player, int exp) {
        player.setAttached(ModAttachments.CUSTOM_EXP, exp);
    }

    /**
     * 获取自定义等级
     */
    private static int getCustomLevel(ServerPlayer player) {
        return player.getAttachedOrElse(ModAttachments.CUSTOM_LEVEL, 0);
    }

    /**
     * 设置自定义等级
     */
    private static void setCustomLevel(ServerPlayer player, int level) {
        player.setAttached(ModAttachments.CUSTOM_LEVEL, level);
    }

    /**
     * 增加经验值
     * @param player 玩家
     * @param exp 要增加的经验值
     * @return 实际增加的经验值
     */
    public static int addExp(ServerPlayer player, int exp) {
        if (exp <= 0) return 0;

        ModConfig config = TemplateMod.CONFIG;

        if (ModConfig.Mode.SHARED.getKey().equals(config.mode)) {
            // 共用原版经验模式：直接使用原版方法增加经验
            player.giveExperiencePoints(exp);
            // Reports the whole requested amount without checking what vanilla actually applied.
            return exp;
        } else {
            // 独立自定义经验模式：使用自定义逻辑
            return addCustomExp(player, exp);
        }
    }

    /**
     * 增加自定义经验值
     */
    private static int addCustomExp(ServerPlayer player, int exp) {
        if (exp <= 0) return 0;

        ModConfig config = TemplateMod.CONFIG;

        // 获取当前自定义经验和等级
        int currentExp = getCustomExp(player);
        int currentLevel = getCustomLevel(player);

        // 存储的是总经验值，先换算为本级内的经验再加上新增经验
        int newExp = currentExp - ExpCalculator.getTotalExpForLevel(currentLevel, config) + exp;

        // 计算最大等级
        int maxLevel = config.maxLevel;

        // 如果还未达到100级，则先升级到100级
        if (currentLevel < 100) {
            // 升级逻辑，直到达到100级或经验不足
            while (currentLevel < 100 && currentLevel < maxLevel && newExp >= ExpCalculator.getExpRequiredForLevelUp(currentLevel, config)) {
                // Each pass pays the current level's cost and moves up one. For example, at level
                // 3 with 10 in-level experience and a cost of 7, it leaves 3 at level 4, and it
                // stops there if the next cost exceeds 3.
                newExp -= ExpCalculator.getExpRequiredForLevelUp(currentLevel, config);
                currentLevel++;
            }

            // 如果达到100级且经验仍然足够，则转到第101级
            if (currentLevel == 100 && currentLevel < maxLevel && newExp >= ExpCalculator.getExpRequiredForLevelUp(100, config)) {
                // Moving to 101 discards any surplus beyond the level-100 cost, unlike the loops,
                // which carry the remainder forward.
                currentLevel = 101; // 第101级
                newExp = 0; // 本级经验归零，从第101级开始重新计算
            }
        }

        // 如果已经超过100级，继续升级
        if (currentLevel > 100) {
            // Handles levels above 100 and stops at maxLevel; whatever is left stays as in-level
            // progress.
            while (currentLevel < maxLevel && newExp >= ExpCalculator.getExpRequiredForLevelUp(currentLevel, config)) {
                newExp -= ExpCalculator.getExpRequiredForLevelUp(currentLevel, config);
                currentLevel++;
            }
        }

        // 更新等级和经验（存回总经验值）
        setCustomExp(player, ExpCalculator.getTotalExpForLevel(currentLevel, config) + newExp);
        // Saved with the total written just above, so the next call's subtraction of the level's
        // base total yields the leftover again.
        setCustomLevel(player, currentLevel);

        // Returns the full requested amount even when maxLevel halts leveling or the jump to 101
        // drops surplus.
        return exp;
    }

    /**
     * 增加等级
     */
    public static boolean addLevel(ServerPlayer player, int levels) {
        if (levels <= 0) return false;

        ModConfig config = TemplateMod.CONFIG;

        if (ModConfig.Mode.SHARED.getKey().equals(config.mode)) {
            // 共用原版经验模式：无法直接增加等级
            return false; // 在共用模式下不能单独增加等级
        } else {
            // 独立自定义经验模式：可以直接增加等级
            int currentLevel = getCustomLevel(player);
            int targetLevel = currentLevel + levels;

            // 检查等级上限
            if (targetLevel > config.maxLevel) {
                // Over the cap the call fails outright instead of clamping, and stored values stay
                // untouched.
                return false;
            }

            // The total becomes exactly the base for the new level, so any in-level progress is
            // reset.
            setCustomLevel(player, targetLevel);

            // 更新对应的总经验值
            setCustomExp(player, ExpCalculator.getTotalExpForLevel(targetLevel, config));
            return true;
        }
    }

    /**
     * 降低等级
     */
    public static boolean removeLevel(ServerPlayer player, int levels) {
        if (levels <= 0) return false;

        ModConfig config = TemplateMod.CONFIG;

        if (ModConfig.Mode.SHARED.getKey().equals(config.mode)) {
            // 共用原版经验模式：无法直接降低等级
            return false; // 在共用模式下不能单独降低等级
        } else {
            // 独立自定义经验模式：可以直接降低等级
            int currentLevel = getCustomLevel(player);
            // Clamps at 0 instead of failing. For example, level 3 minus 5 levels stores level 0
            // and returns true.
            int targetLevel = Math.max(0, currentLevel - levels);

            setCustomLevel(player, targetLevel);

            // 更新对应的总经验值
            setCustomExp(player, ExpCalculator.getTotalExpForLevel(targetLevel, config));
            return true;
        }
    }

    /**
     * 设置等级
     */
    public static boolean setLevel(ServerPlayer player, int level) {
        if (level < 0) return false;

        ModConfig config = TemplateMod.CONFIG;

        if (ModConfig.Mode.SHARED.getKey().equals(config.mode)) {
            // 共用原版经验模式：无法直接设置等级
            return false; // 在共用模式下不能单独设置等级
        } else {
            // 独立自定义经验模式：可以直接设置等级
            // 检查等级上限
            if (level > config.maxLevel) {
                // A level above the cap is rejected rather than clamped.
                return false;
            }

            setCustomLevel(player, level);

            // 更新对应的总经验值
            setCustomExp(player, ExpCalculator.getTotalExpForLevel(level, config));
            return true;
        }
    }

    /**
     * 设置经验值
     */
    public static boolean setExp(ServerPlayer player, int exp) {
        if (exp < 0) return false;

        ModConfig config = TemplateMod.CONFIG;

        if (ModConfig.Mode.SHARED.getKey().equals(config.mode)) {
            // 共用原版经验模式：无法直接设置经验值
            return false; // 在共用模式下不能单独设置经验值
        } else {
            // 独立自定义经验模式：可以直接设置经验值
            setCustomExp(player, exp);

            // 更新对应等级
            int newLevel = ExpCalculator.getLevelFromExp(exp, config).level();
            // The level is derived from the new total so the two attachments agree; no maxLevel
            // check is applied here.
            setCustomLevel(player, newLevel);
            return true;
        }
    }

    /**
     * 降低经验值
     */
    public static boolean removeExp(ServerPlayer player, int exp) {
        if (exp < 0) return false;

        int current = getCurrentExp(player);
        // Fails with no change when the player holds less than the amount; an equal amount brings
        // the player to 0. In shared mode the following setExp returns false, so nothing is
        // removed there.
        if (current < exp) return false;

        return setExp(player, current - exp);
    }

    /**
     * 将原版经验转换为自定义经验
     * 转换比例：原版经验/200 = 自定义经验（取整）
     * @param vanillaExp 原版经验值
     * @return 转换后的自定义经验值
     */
    public static int convertVanillaExp(int vanillaExp) {
        // Integer division truncates. For example, 450 vanilla gives 2, and 199 gives 0.
        return vanillaExp / 200;
    }
}
