// Stand-in for Minecraft's GameRule (not the real class): a rule's id and default value, and how a typed
// value is read (for the console's "gamerule NAME VALUE").
package net.minecraft.world.level.gamerules;

import net.minecraft.resources.Identifier;

import java.util.function.Function;

public final class GameRule<T> {
    private final Identifier id;
    private final T defaultValue;
    private final Function<String, T> parser;

    public GameRule(Identifier id, T defaultValue, Function<String, T> parser) {
        this.id = id;
        this.defaultValue = defaultValue;
        this.parser = parser;
    }

    public Identifier id() {
        return id;
    }

    public T defaultValue() {
        return defaultValue;
    }

    public T parse(String text) {
        return parser.apply(text);
    }
}
