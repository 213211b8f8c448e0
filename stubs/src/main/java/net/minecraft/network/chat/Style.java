// Stand-in for Minecraft's Style (not the real class): a text's colour and its bold/italic/... flags.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

import java.util.EnumSet;
import java.util.Set;

public final class Style {
    public static final Style EMPTY = new Style(null, EnumSet.noneOf(ChatFormatting.class));

    private final ChatFormatting color;
    private final Set<ChatFormatting> flags;

    private Style(ChatFormatting color, Set<ChatFormatting> flags) {
        this.color = color;
        this.flags = flags;
    }

    /**
     * Gives a ChatFormatting here, where the game's Style gives a TextColor.
     */
    public ChatFormatting getColor() {
        return color;
    }

    public Style withBold(boolean bold) {
        return with(ChatFormatting.BOLD, bold);
    }

    public Style applyFormat(ChatFormatting format) {
        if (format == ChatFormatting.RESET) return EMPTY;
        return format.isColor() ? new Style(format, flags) : with(format, true);
    }

    private Style with(ChatFormatting flag, boolean on) {
        Set<ChatFormatting> copy = flags.isEmpty() ? EnumSet.noneOf(ChatFormatting.class) : EnumSet.copyOf(flags);
        if (on) copy.add(flag); else copy.remove(flag);
        return new Style(color, copy);
    }

    Set<ChatFormatting> flags() {
        return flags;
    }
}
