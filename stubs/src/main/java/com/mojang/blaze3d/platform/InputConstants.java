// Stand-in for Minecraft's InputConstants (not the real class): key types and keys. A key has its GLFW code and a
// name ("key.keyboard.h", "key.keyboard.left.shift"); letters and digits show as themselves, other keys as their name.
package com.mojang.blaze3d.platform;

import net.minecraft.network.chat.Component;
import org.lwjgl.glfw.GLFW;

import java.util.Locale;

public final class InputConstants {
    public static final Key UNKNOWN = new Key(Type.KEYSYM, GLFW.GLFW_KEY_UNKNOWN, "key.keyboard.unknown");

    private InputConstants() {
    }

    public enum Type {
        KEYSYM, SCANCODE, MOUSE;

        public Key getOrCreate(int code) {
            if (code == GLFW.GLFW_KEY_UNKNOWN) return UNKNOWN;
            return new Key(this, code, "key.keyboard." + switch (code) {
                case GLFW.GLFW_KEY_LEFT_SHIFT -> "left.shift";
                case GLFW.GLFW_KEY_RIGHT_SHIFT -> "right.shift";
                case GLFW.GLFW_KEY_SPACE -> "space";
                case GLFW.GLFW_KEY_ENTER -> "enter";
                case GLFW.GLFW_KEY_ESCAPE -> "escape";
                default -> String.valueOf((char) code).toLowerCase(Locale.ROOT);
            });
        }
    }

    public record Key(Type type, int value, String name) {
        public int getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        /// "H" for a letter or digit, else the translatable name.
        public Component getDisplayName() {
            String last = name.substring("key.keyboard.".length());
            return last.length() == 1 ? Component.literal(last.toUpperCase(Locale.ROOT)) : Component.translatable(name);
        }
    }
}
