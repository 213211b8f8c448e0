/*
 * Client-side driver for long-press progress. After every client tick that has a player, it
 * advances the long-press manager and then interrupts any active press whose charge key is no
 * longer held. Key input from elsewhere is handed straight to the manager.
 */
package net.lanrolia.tmd.handler;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.lanrolia.tmd.keys.ModKeys;
import net.lanrolia.tmd.longprogress.v1.LongPressManager;

/**
 * 客户端长按进度处理器
 */
@Environment(EnvType.CLIENT)
public class ClientLongPressHandler {

    /**
     * 初始化
     */
    public static void init() {
        // 注册客户端tick事件来更新进度
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player != null) {
                LongPressManager.update();
                // Runs after update, so a press released this tick still gets its progress
                // advanced once before it is interrupted.
                checkKeyRelease();
            }
        });
    }

    /**
     * 检测按键是否释放，释放则中断长按
     */
    private static void checkKeyRelease() {
        Player player = Minecraft.getInstance().player;
        if (player == null) return;

        LongPressManager.PressData data = LongPressManager.getPressData(player);
        // Only a player with an active press record is checked; without one there is nothing to
        // interrupt.
        if (data != null) {
            // 检查魔力充能键是否已释放
            if (!ModKeys.isChargeKeyHeld()) {
                LongPressManager.interruptLongPress(player);
            }
        }
    }

    /**
     * 处理按键输入
     * @param player 玩家
     * @param keyName 按键名称
     * @param isPressed 是否按下
     * @param stack 手持物品
     */
    public static void handleKeyInput(Player player, String keyName, boolean isPressed, ItemStack stack) {
        LongPressManager.handleKeyInput(player, keyName, isPressed, stack);
    }
}
