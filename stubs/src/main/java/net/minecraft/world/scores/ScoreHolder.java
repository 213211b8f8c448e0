// Stand-in for Minecraft's ScoreHolder (not the real interface): whoever has a score, by name.
package net.minecraft.world.scores;

public interface ScoreHolder {
    String getScoreboardName();

    static ScoreHolder forNameOnly(String name) {
        return () -> name;
    }
}
