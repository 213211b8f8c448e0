// Stand-in for Minecraft's ScoreAccess (not the real interface): one holder's score on one objective.
package net.minecraft.world.scores;

import net.minecraft.network.chat.Component;

public interface ScoreAccess {
    int get();

    void set(int value);

    /// The text shown instead of the holder's name.
    void display(Component display);
}
