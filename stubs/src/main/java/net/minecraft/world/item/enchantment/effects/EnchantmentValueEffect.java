// Stand-in for Minecraft's EnchantmentValueEffect (not the real interface): how an enchantment changes a number
// (the damage of a hit, say).
package net.minecraft.world.item.enchantment.effects;

import net.minecraft.util.RandomSource;

public interface EnchantmentValueEffect {
    float process(int enchantmentLevel, RandomSource random, float value);
}
