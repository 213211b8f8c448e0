// Stand-in for Minecraft's EnchantmentEffectComponents (not the real class): the kinds of effect an enchantment
// may have, as the attack uses them: DAMAGE changes a hit's damage, POST_ATTACK runs after the hit.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.item.enchantment.effects.EnchantmentValueEffect;

import java.util.List;

public final class EnchantmentEffectComponents {
    public static final DataComponentType<List<ConditionalEffect<EnchantmentValueEffect>>> DAMAGE = DataComponentType.<List<ConditionalEffect<EnchantmentValueEffect>>>builder().build();
    public static final DataComponentType<List<TargetedConditionalEffect<EnchantmentEntityEffect>>> POST_ATTACK = DataComponentType.<List<TargetedConditionalEffect<EnchantmentEntityEffect>>>builder().build();

    private EnchantmentEffectComponents() {
    }
}
