// Stand-in for Minecraft's ConditionalEffect (not the real record): an enchantment effect (no conditions here).
package net.minecraft.world.item.enchantment;

public record ConditionalEffect<T>(T effect) {
}
