// Stand-in for Minecraft's GameRuleCategory (not the real class): the group a rule is listed under.
package net.minecraft.world.level.gamerules;

public enum GameRuleCategory {
    PLAYER
}
