// Stand-in for Minecraft's AdvancementType (not the real enum): the frame of an advancement.
package net.minecraft.advancements;

public enum AdvancementType {
    TASK, CHALLENGE, GOAL
}
