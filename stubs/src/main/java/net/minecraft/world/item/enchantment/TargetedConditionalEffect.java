// Stand-in for Minecraft's TargetedConditionalEffect (not the real record): an effect that runs when the enchanted
// item belongs to the "enchanted" party of an attack, and lands on the "affected" one.
package net.minecraft.world.item.enchantment;

public record TargetedConditionalEffect<T>(EnchantmentTarget enchanted, EnchantmentTarget affected, T effect) {
}
