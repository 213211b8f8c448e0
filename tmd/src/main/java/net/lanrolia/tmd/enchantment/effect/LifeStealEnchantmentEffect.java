/*
 * Heals the owner of the enchanted item whenever the effect hits a living entity, by two health
 * per enchantment level; the record carries one boolean that is read from data through CODEC.
 */
package net.lanrolia.tmd.enchantment.effect;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.phys.Vec3;

public record LifeStealEnchantmentEffect(boolean run) implements EnchantmentEntityEffect {
    /**
     * The "run" key may be left out of the enchantment data, and it then decodes as true.
     */
    public static final MapCodec<LifeStealEnchantmentEffect> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    Codec.BOOL.optionalFieldOf("run", true).forGetter(LifeStealEnchantmentEffect::run)
            ).apply(instance, LifeStealEnchantmentEffect::new)
    );

    @Override
    public void apply(ServerLevel serverLevel, int enchantmentLevel, EnchantedItemInUse item, Entity entity, Vec3 position) {
        // Both the item's owner and the struck entity must be living entities; if either is not,
        // nothing is healed.
        if (item.owner() instanceof LivingEntity attacker && entity instanceof LivingEntity victim) {
            // Level 3 gives 2.0F * 3 = 6.0F health restored.
            float healthToRestore = 2.0F * enchantmentLevel; // 每级恢复2点生命值
            attacker.heal(healthToRestore); // 使攻击者恢复生命值
        }
    }

    @Override
    public MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
