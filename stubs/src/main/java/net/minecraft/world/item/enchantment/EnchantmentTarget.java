// Stand-in for Minecraft's EnchantmentTarget (not the real enum): who in an attack an effect is about.
package net.minecraft.world.item.enchantment;

public enum EnchantmentTarget {
    ATTACKER, DAMAGING_ENTITY, VICTIM
}
