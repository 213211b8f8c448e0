// Stand-in for Minecraft's AddValue (not the real record): adds the level-based amount to the value.
package net.minecraft.world.item.enchantment.effects;

import net.minecraft.util.RandomSource;
import net.minecraft.world.item.enchantment.LevelBasedValue;

public record AddValue(LevelBasedValue value) implements EnchantmentValueEffect {
    @Override
    public float process(int enchantmentLevel, RandomSource random, float input) {
        return input + value.calculate(enchantmentLevel);
    }
}
