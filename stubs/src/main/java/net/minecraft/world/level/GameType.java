// Stand-in for Minecraft's GameType (not the real enum): a player's game mode.
package net.minecraft.world.level;

import java.util.Locale;

public enum GameType {
    SURVIVAL, CREATIVE, ADVENTURE, SPECTATOR;

    public boolean isSurvival() {
        return this == SURVIVAL || this == ADVENTURE;
    }

    public boolean isCreative() {
        return this == CREATIVE;
    }

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }

    public static GameType byName(String name) {
        return valueOf(name.toUpperCase(Locale.ROOT));
    }
}
