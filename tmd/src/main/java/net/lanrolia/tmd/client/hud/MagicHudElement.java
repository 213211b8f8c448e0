/*
 * Adds a mana readout to the client HUD: a text line and a bar near the bottom-right corner
 * showing the player's current and maximum magic. register hooks render into Fabric's HUD element
 * list just after the vanilla experience-level element. Each call to render then reads MagicData
 * for the local player afresh.
 */
package net.lanrolia.tmd.client.hud;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.hud.VanillaHudElements;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.data.MagicData;

/**
 * 魔力HUD：在经验条上方显示玩家的魔力值
 */
@Environment(EnvType.CLIENT)
public class MagicHudElement {
    private static final int BAR_WIDTH = 80;

    public static void register() {
        // The element is ordered after the vanilla experience-level element and is identified by
        // the mod's "magic" id.
        HudElementRegistry.attachElementAfter(
                VanillaHudElements.EXPERIENCE_LEVEL,
                Identifier.fromNamespaceAndPath(TemplateMod.MOD_ID, "magic"),
                MagicHudElement::render
        );
        TemplateMod.LOGGER.info("魔力HUD注册成功！");
    }

    private static void render(GuiGraphicsExtractor graphics, DeltaTracker deltaTracker) {
        Minecraft client = Minecraft.getInstance();
        // Nothing is drawn when there is no local player, such as on the title screen.
        if (client.player == null) return;
        MagicData magic = MagicData.get(client.player);

        // The readout is right-aligned with a 10-pixel margin: on a 400-wide GUI, x = 400 − 80 −
        // 10 = 310.
        int x = graphics.guiWidth() - BAR_WIDTH - 10;
        int y = graphics.guiHeight() - 30;
        // Integer math: current 30 and max 120 give 80 × 30 / 120 = 20 pixels. A max of 0 or less
        // draws an empty bar instead of dividing by zero.
        int filled = magic.max() > 0 ? BAR_WIDTH * magic.current() / magic.max() : 0;

        graphics.text(client.font, Component.literal("魔力: " + magic.current() + " / " + magic.max()), x, y, 0xFF55FFFF);
        graphics.fill(x, y + 11, x + BAR_WIDTH, y + 15, 0x80000000);
        graphics.fill(x, y + 11, x + filled, y + 15, 0xFF5555FF);
    }
}
