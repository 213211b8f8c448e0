// Stand-in for Minecraft's EnchantmentHelper (not the real class): the attack's use of the enchantments on the
// attacker's main hand stack (Player.attack calls these).
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import java.util.Map;

public final class EnchantmentHelper {
    private EnchantmentHelper() {
    }

    public static float modifyDamage(ServerLevel level, ItemStack weapon, Entity target, DamageSource source, float damage) {
        for (Map.Entry<Holder<Enchantment>, Integer> e : weapon.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).entrySet()) {
            damage = e.getKey().value().modifyDamage(level, e.getValue(), damage);
        }
        return damage;
    }

    /// After a hit: the POST_ATTACK effects of the attacker's main hand enchantments.
    public static void doPostAttackEffects(ServerLevel level, Entity target, DamageSource source) {
        if (!(source.getEntity() instanceof LivingEntity attacker)) return;
        ItemStack weapon = attacker.getMainHandItem();
        EnchantedItemInUse item = new EnchantedItemInUse(weapon, EquipmentSlot.MAINHAND, attacker);
        for (Map.Entry<Holder<Enchantment>, Integer> e : weapon.getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).entrySet()) {
            e.getKey().value().doPostAttack(level, e.getValue(), item, EnchantmentTarget.ATTACKER, target, source);
        }
    }
}
