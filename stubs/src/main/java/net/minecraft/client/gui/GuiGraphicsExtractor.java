// Stand-in for Minecraft's GuiGraphicsExtractor (not the real class): what a screen or HUD element would draw is
// kept as text lines ("text "..." (x, y) #FFFFFFFF", "fill (x1, y1)-(x2, y2) #80000000") for the console to print.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;

public class GuiGraphicsExtractor {
    private final int width;
    private final int height;
    private final List<String> drawn = new ArrayList<>();

    public GuiGraphicsExtractor(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int guiWidth() {
        return width;
    }

    public int guiHeight() {
        return height;
    }

    public void text(Font font, String text, int x, int y, int color) {
        drawn.add("text \"" + text + "\" (" + x + ", " + y + ") " + hex(color));
    }

    public void text(Font font, Component text, int x, int y, int color) {
        text(font, text.getString(), x, y, color);
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        text(font, text, x - font.width(text) / 2, y, color);
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        drawn.add("fill (" + x1 + ", " + y1 + ")-(" + x2 + ", " + y2 + ") " + hex(color));
    }

    /// Everything drawn so far, in order.
    public List<String> drawn() {
        return drawn;
    }

    private static String hex(int color) {
        return String.format("#%08X", color);
    }
}
