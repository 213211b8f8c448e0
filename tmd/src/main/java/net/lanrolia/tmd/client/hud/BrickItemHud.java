/*
 * Client HUD shown while the main-hand item is a BrickDataItem. It draws the charge count (or a
 * "max" text), a hold-progress bar, and the charge key's name with the progress as a percentage.
 * Whether the key is held and how far the hold has got are kept in static fields. They are pushed
 * in from outside through updateKeyState, updateProgress and resetState, and render only reads
 * them each frame. Releasing the key or resetting zeroes the progress, so the bar empties at once.
 */
package net.lanrolia.tmd.client.hud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.lanrolia.tmd.Items.custom.BrickDataItem;
import net.lanrolia.tmd.component.ModDataComponents;
import net.lanrolia.tmd.component.custom.BrickItemDataComponent;
import net.lanrolia.tmd.keys.ModKeys;

/**
 * 冻结砖块HUD：显示手持砖块的充能次数、长按进度和充能键
 */
@Environment(EnvType.CLIENT)
public class BrickItemHud {
    private static final int BAR_WIDTH = 100;
    private static boolean keyPressed = false;
    /**
     * Treated as a fraction of the bar: 0.5 fills 50 of the 100 pixels and prints "50%".
     */
    private static float progress = 0.0f;

    public static void updateKeyState(boolean pressed) {
        keyPressed = pressed;
        if (!pressed) {
            progress = 0.0f;
        }
    }

    public static void updateProgress(float value) {
        progress = value;
    }

    public static void resetState() {
        keyPressed = false;
        progress = 0.0f;
    }

    public static void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        Minecraft client = Minecraft.getInstance();
        if (client.player == null) return;
        ItemStack stack = client.player.getMainHandItem();
        if (!(stack.getItem() instanceof BrickDataItem)) return;

        // A stack without the charge component is drawn as BrickItemDataComponent.DEFAULT.
        BrickItemDataComponent data = stack.getOrDefault(ModDataComponents.CHARGE_COMPONENT, BrickItemDataComponent.DEFAULT);
        // The bar is centred horizontally: on a 320-wide GUI, x = 160 − 50 = 110. The block starts
        // 64 pixels above the bottom edge.
        int x = graphics.guiWidth() / 2 - BAR_WIDTH / 2;
        int y = graphics.guiHeight() - 64;

        // 充能次数
        Component charges = data.isMaxCharges()
                ? Component.translatable("msg.tmd.max_charges_hud")
                : Component.translatable("msg.tmd.hud_charge", data.charges() + "/" + BrickDataItem.MAX_CHARGES);
        // The text is green at full charge and white otherwise.
        graphics.text(client.font, charges, x, y, data.isMaxCharges() ? 0xFF55FF55 : 0xFFFFFFFF);

        // 长按进度条
        graphics.fill(x, y + 11, x + BAR_WIDTH, y + 15, 0x80000000);
        // The width is truncated to whole pixels: progress 0.337 gives 33.
        graphics.fill(x, y + 11, x + (int) (BAR_WIDTH * progress), y + 15, 0xFF55FFFF);

        // 充能键（按下时高亮）
        graphics.text(client.font, "[" + ModKeys.getChargeKeyName() + "] " + (int) (progress * 100) + "%",
                x, y + 18, keyPressed ? 0xFFFFFF55 : 0xFFAAAAAA);
    }
}
