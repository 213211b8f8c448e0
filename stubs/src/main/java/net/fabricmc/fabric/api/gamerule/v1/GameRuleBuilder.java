// Stand-in for Fabric API's GameRuleBuilder (not the real class): builds a game rule and registers it in the
// game rule registry.
package net.fabricmc.fabric.api.gamerule.v1;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.level.gamerules.GameRule;
import net.minecraft.world.level.gamerules.GameRuleCategory;

import java.util.function.Function;

public final class GameRuleBuilder<T> {
    private final T defaultValue;
    private final Function<String, T> parser;

    private GameRuleBuilder(T defaultValue, Function<String, T> parser) {
        this.defaultValue = defaultValue;
        this.parser = parser;
    }

    public static GameRuleBuilder<Integer> forInteger(int defaultValue) {
        return new GameRuleBuilder<>(defaultValue, Integer::parseInt);
    }

    /// The category only groups rules in the game's menu; nothing here lists them.
    public GameRuleBuilder<T> category(GameRuleCategory category) {
        return this;
    }

    public GameRule<T> buildAndRegister(Identifier id) {
        return Registry.register(BuiltInRegistries.GAME_RULE, id, new GameRule<>(id, defaultValue, parser));
    }
}
