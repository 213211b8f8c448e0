/*
 * Runs a three-second long-press charge on brick items and stores the progress in the stack's
 * brick data component. Press start sets zero charges with charging on. Each newly reached whole
 * second while pressing adds one charge, up to three, and shows an overlay message. At three
 * charges the charging flag is turned off. An interruption before three charges resets the
 * component to the default, while a full charge is kept. lastSecond is instance state shared
 * across these callbacks, so one instance follows one press at a time.
 */
package net.lanrolia.tmd.longprogress.actions;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.lanrolia.tmd.Items.custom.BrickItem;
import net.lanrolia.tmd.component.ModDataComponents;
import net.lanrolia.tmd.component.custom.BrickDataComponent;
import net.lanrolia.tmd.longprogress.LongPressAction;

public class BrickChargeAction implements LongPressAction {

    private int lastSecond = 0;
    private static final long PRESS_TIME = 3000;

    @Override
    public String getName() {
        return "brick_charge";
    }

    @Override
    public long getRequiredPressTime() {
        return PRESS_TIME;
    }

    @Override
    public long getCooldown() {
        return LongPressAction.super.getCooldown();
    }

    @Override
    public boolean canUse(Player player, ItemStack stack) {
        return stack.getItem() instanceof BrickItem;
    }

    @Override
    public void onPressStart(Player player, ItemStack stack, long startTime) {
        // Resetting here matters because lastSecond survives from the previous press; a stale
        // value of 3 would block charges until the fourth second.
        lastSecond = 0;
        stack.set(
                ModDataComponents.BRICK_COMPONENT,
                new BrickDataComponent(0, true)
        );
    }

    @Override
    public boolean onPressing(Player player, ItemStack stack, long pressedTime) {
        // pressedTime is in milliseconds and is floored to whole seconds, so 2500 ms gives 2.
        int currentSecond = (int) (pressedTime / 1000);

        BrickDataComponent comp = stack.get(ModDataComponents.BRICK_COMPONENT);
        // If there is no component or charging has stopped, the method skips all work but still
        // returns true. This is also how calls after a full charge become no-ops.
        if (comp == null || !comp.isCharging()) {
            return true;
        }

        int charges = comp.charges();

        // At most one charge is added per call. If pressedTime jumps from 500 to 2500, only one
        // charge is added and lastSecond becomes 2, so a slow tick rate can stretch charging past
        // three seconds.
        if (currentSecond > lastSecond && charges < 3) {
            charges++;

            stack.set(
                    ModDataComponents.BRICK_COMPONENT,
                    new BrickDataComponent(charges, true)
            );

            lastSecond = currentSecond;

            player.sendOverlayMessage(
                    Component.literal("蓄力 " + charges + "/3")
            );

            // Storing charging=false here makes every later onPressing call exit at the
            // null/charging check.
            if (charges == 3) {
                stack.set(
                        ModDataComponents.BRICK_COMPONENT,
                        new BrickDataComponent(charges, false)
                );
                player.sendOverlayMessage(
                        Component.literal("蓄力满！左键释放")
                                .withStyle(ChatFormatting.GOLD)
                );
            }
        }

        return true;
    }

    @Override
    public void onLongPressComplete(Player player, ItemStack stack) {
        // 不需要处理
    }

    @Override
    public void onPressInterrupted(Player player, ItemStack stack, long pressedTime) {
        BrickDataComponent comp = stack.get(ModDataComponents.BRICK_COMPONENT);
        // A full charge of 3 is left untouched, so releasing after charging completes keeps it.
        if (comp != null && comp.charges() < 3) {
            stack.set(
                    ModDataComponents.BRICK_COMPONENT,
                    BrickDataComponent.DEFAULT
            );
            player.sendOverlayMessage(Component.literal("蓄力取消"));
        }
    }
}
