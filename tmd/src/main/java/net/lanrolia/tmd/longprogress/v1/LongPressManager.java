/*
 * Tracks timed key holds. Named actions are registered once, keys are bound to action names, and
 * presses are kept per player UUID in static maps. handleKeyInput starts a press on key down and
 * interrupts it when that same key is released. It starts a press only if none is active, the
 * bound action exists and accepts the player and stack, and the action's cooldown since the last
 * completion has passed. update, called each tick, asks every active action whether to continue. A
 * press finishes once it has been held for the required time, which also records the completion
 * time that the cooldown is measured from. All times are wall-clock milliseconds.
 */
package net.lanrolia.tmd.longprogress.v1;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.lanrolia.tmd.longprogress.LongPressAction;

/**
 * 长按进度管理器：按键绑定到动作，按住达到所需时间即完成，松开则中断
 */
public class LongPressManager {
    private static final Map<String, LongPressAction> ACTIONS = new HashMap<>();
    private static final Map<String, String> KEY_BINDINGS = new HashMap<>();
    // 按玩家UUID记录长按状态（客户端与服务端的同一玩家共用）
    private static final Map<UUID, PressData> PRESSES = new HashMap<>();
    /**
     * This is written only on completion, so an interrupted press does not start a cooldown.
     */
    private static final Map<UUID, Long> LAST_COMPLETE = new HashMap<>();

    /**
     * 长按状态
     */
    public static class PressData {
        public final Player player;
        public final String keyName;
        public final LongPressAction action;
        public final ItemStack stack;
        public final long startTime;

        public PressData(Player player, String keyName, LongPressAction action, ItemStack stack, long startTime) {
            this.player = player;
            this.keyName = keyName;
            this.action = action;
            this.stack = stack;
            this.startTime = startTime;
        }

        public LongPressAction action() {
            return action;
        }

        /**
         * This is measured against the wall clock, not game ticks, so a lagging server still
         * counts real time.
         */
        public long pressedTime() {
            return System.currentTimeMillis() - startTime;
        }
    }

    public static void registerAction(String name, LongPressAction action) {
        ACTIONS.put(name, action);
    }

    public static void bindKeyToAction(String keyName, String actionName) {
        KEY_BINDINGS.put(keyName, actionName);
    }

    /**
     * 处理按键输入：按下时开始绑定的动作，松开时中断
     */
    public static void handleKeyInput(Player player, String keyName, boolean pressed, ItemStack stack) {
        PressData current = PRESSES.get(player.getUUID());
        if (!pressed) {
            // Releasing a different key than the one that started the press leaves the press
            // running.
            if (current != null && current.keyName.equals(keyName)) {
                interruptLongPress(player);
            }
            return;
        }
        // A player can hold at most one press at a time. Another key down while one is active is
        // ignored.
        if (current != null) return;

        // An unbound key gives a null action name, and the map lookup then gives a null action, so
        // nothing starts.
        LongPressAction action = ACTIONS.get(KEY_BINDINGS.get(keyName));
        if (action == null || !action.canUse(player, stack)) return;

        long now = System.currentTimeMillis();
        Long last = LAST_COMPLETE.get(player.getUUID());
        // For example, completed at 1000 ms with a 500 ms cooldown: a press at 1400 is rejected
        // (400 < 500), and one at 1500 is accepted.
        if (last != null && now - last < action.getCooldown()) return;

        // The press is stored before onPressStart runs, so the callback already sees it through
        // getPressData.
        PRESSES.put(player.getUUID(), new PressData(player, keyName, action, stack, now));
        action.onPressStart(player, stack, now);
    }

    /**
     * 每tick更新：按住时间达到要求则完成
     */
    public static void update() {
        // The loop iterates over a copy because interruptLongPress and the completion branch
        // remove entries from PRESSES during the loop.
        for (PressData data : new ArrayList<>(PRESSES.values())) {
            long pressedTime = data.pressedTime();
            // onPressing returning false ends the press as an interruption, and completion is not
            // checked that tick.
            if (!data.action.onPressing(data.player, data.stack, pressedTime)) {
                interruptLongPress(data.player);
            } else if (pressedTime >= data.action.getRequiredPressTime()) {
                // The press is removed and the cooldown stamped before onLongPressComplete runs,
                // so a new press can start from within the callback only once the cooldown allows.
                PRESSES.remove(data.player.getUUID());
                LAST_COMPLETE.put(data.player.getUUID(), System.currentTimeMillis());
                data.action.onLongPressComplete(data.player, data.stack);
            }
        }
    }

    public static PressData getPressData(Player player) {
        return PRESSES.get(player.getUUID());
    }

    /**
     * 中断玩家当前的长按
     */
    public static void interruptLongPress(Player player) {
        // Calling this with no active press is a no-op, and no callback fires.
        PressData data = PRESSES.remove(player.getUUID());
        if (data != null) {
            data.action.onPressInterrupted(player, data.stack, data.pressedTime());
        }
    }
}
