// Stand-in for Minecraft's Enchantment (not the real type): a placeholder to be filled by the issue that brings in its users.
package net.minecraft.world.item.enchantment;

public class Enchantment {
}
