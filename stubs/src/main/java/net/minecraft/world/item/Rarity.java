// Stand-in for Minecraft's Rarity (not the real enum): how rare an item is (the colour of its name).
package net.minecraft.world.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE, EPIC
}
