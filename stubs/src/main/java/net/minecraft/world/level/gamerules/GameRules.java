// Stand-in for Minecraft's GameRules (not the real class): the world's value of each rule; a rule not set has its
// default. Setting one is printed "[gamerule] ID = VALUE".
package net.minecraft.world.level.gamerules;

import net.minecraft.EventLog;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<GameRule<?>, Object> values = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T get(GameRule<T> rule) {
        return values.containsKey(rule) ? (T) values.get(rule) : rule.defaultValue();
    }

    public <T> void set(GameRule<T> rule, T value) {
        values.put(rule, value);
        EventLog.print("[gamerule] " + rule.id() + " = " + value);
    }
}
