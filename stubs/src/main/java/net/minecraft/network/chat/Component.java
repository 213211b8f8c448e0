// Stand-in for Minecraft's Component (not the real interface): chat text. getString() gives a literal's text and a
// translatable's key with its arguments, e.g. "message.magicbrick.lightning[3]", since no language file is loaded.
package net.minecraft.network.chat;

import java.util.List;

public interface Component extends com.mojang.brigadier.Message {
    String getString();

    Style getStyle();

    List<Component> getSiblings();

    MutableComponent copy();

    static MutableComponent literal(String text) {
        return new MutableComponent(text, null, new Object[0]);
    }

    static MutableComponent translatable(String key, Object... args) {
        return new MutableComponent(null, key, args);
    }

    static MutableComponent empty() {
        return literal("");
    }

    static Component nullToEmpty(String text) {
        return text == null ? empty() : literal(text);
    }

    static MutableComponent keybind(String name) {
        return translatable(name);
    }
}
