// Stand-in for Minecraft's Font (not the real class): measures text as if every glyph were 6 pixels wide (§ codes
// take no room) and a line 9 pixels high. Nothing is drawn.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;

public class Font {
    public final int lineHeight = 9;

    public int width(String text) {
        return 6 * text.replaceAll("§.", "").codePointCount(0, text.replaceAll("§.", "").length());
    }

    public int width(Component text) {
        return width(text.getString());
    }
}
