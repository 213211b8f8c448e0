// Stand-in for Minecraft's Recipe (not the real type): a placeholder to be filled by the issue that brings in its users.
package net.minecraft.world.item.crafting;

public interface Recipe<T> {
}
