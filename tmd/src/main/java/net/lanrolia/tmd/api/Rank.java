/*
 * Member ranks ordered by a numeric level, which are compared by that level and parsed back from
 * stored strings.
 */
package net.lanrolia.tmd.api;

import net.lanrolia.tmd.TemplateMod;

/**
 * 会员等级枚举。
 * 提供基础的等级定义和比较逻辑。
 */
public enum Rank {
    /**
     * 无等级，默认状态。
     */
    NONE("无", 0),

    /**
     * VIP 等级。
     */
    VIP("VIP", 1),

    /**
     * VIP+ 等级。
     */
    VIP_PLUS("VIP+", 2),

    /**
     * MVP 等级。
     */
    MVP("MVP", 3),

    /**
     * MVP+ 等级。
     */
    MVP_PLUS("MVP+", 4),

    /**
     * 管理员等级，拥有最高权限。
     */
    ADMIN("管理", 999);

    /**
     * 等级的显示名称。
     */
    public final String name;

    /**
     * 等级的数值，用于比较。
     */
    public final int level;

    /**
     * Rank 构造函数。
     *
     * @param name  等级显示名称。
     * @param level 等级对应的数值。
     */
    Rank(String name, int level) {
        this.name = name;
        this.level = level;
    }

    /**
     * Compares levels only. ADMIN (999) is at least MVP_PLUS (4), VIP (1) is not at least MVP (3),
     * and every rank is at least itself.
     */
    public boolean isAtLeast(Rank other) {
        return this.level >= other.level;
    }
    
    /**
     * Matches constant names after upper-casing, so "vip_plus" gives VIP_PLUS but the display text
     * "VIP+" fails. Null, empty or unknown input logs a warning and gives NONE.
     */
    public static Rank safeParse(String name) {
        if (name == null || name.isEmpty()) {
            TemplateMod.LOGGER.warn("尝试解析空的会员等级，默认返回 NONE");
            return NONE;
        }
        try {
            return Rank.valueOf(name.toUpperCase());
        } catch (IllegalArgumentException e) {
            TemplateMod.LOGGER.warn("无法解析会员等级 '{}'，数据可能已损坏，已重置为 NONE。错误: {}", name, e.getMessage());
            return NONE;
        }
    }
}
