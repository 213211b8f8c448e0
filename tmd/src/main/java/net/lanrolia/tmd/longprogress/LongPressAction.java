package net.lanrolia.tmd.longprogress;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * 长按动作统一接口
 */
public interface LongPressAction {
    
    /**
     * 动作开始时调用
     * @param player 玩家
     * @param itemStack 物品栈
     * @param pressStartTime 开始按下的时间
     */
    default void onPressStart(Player player, ItemStack itemStack, long pressStartTime) {}
    
    /**
     * 动作进行中调用
     * @param player 玩家
     * @param itemStack 物品栈
     * @param pressedTime 已经按下的时间（毫秒）
     * @return true 表示继续进行长按检测，false 表示停止
     */
    default boolean onPressing(Player player, ItemStack itemStack, long pressedTime) {
        // By default the press is never cancelled midway, so detection keeps running until the
        // required press time is reached or the press is interrupted.
        return true;
    }
    
    /**
     * 长按完成时调用（达到所需时间）
     * @param player 玩家
     * @param itemStack 物品栈
     */
    default void onLongPressComplete(Player player, ItemStack itemStack) {}
    
    /**
     * 动作被中断时调用
     * @param player 玩家
     * @param itemStack 物品栈
     * @param pressedTime 已经按下的时间（毫秒）
     */
    default void onPressInterrupted(Player player, ItemStack itemStack, long pressedTime) {}

    /**
     * 获取将要检测的长按所需时间（毫秒）
     * @return 所需的毫秒数
     */
    long getRequiredPressTime();

    /**
     * 获取动作名称/标识符
     * @return 动作的唯一名称
     */
    String getName();
    
    /**
     * 检查动作是否可用
     * @param player 玩家
     * @param itemStack 物品栈
     * @return 返回 true 如果动作可用，false 如果不可用
     */
    default boolean canUse(Player player, ItemStack itemStack) {
        // Unless an implementation overrides this, the action reports itself as unavailable, so
        // every usable action must return true here under its own conditions.
        return false;
    }
    
    /**
     * 获取动作的冷却时间（毫秒）
     * @return 冷却毫秒数，0 表示无冷却
     */
    default long getCooldown() {
        // Zero means no cooldown.
        return 0;
    }
}
