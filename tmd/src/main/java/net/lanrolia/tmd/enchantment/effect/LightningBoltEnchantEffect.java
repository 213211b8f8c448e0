/*
 * When its owner hits a living entity, this effect calls lightning down on the target's block and
 * then sets off an explosion at the target's position. The explosionRadius value, evaluated at the
 * enchantment level, gives both the number of bolts and the explosion power. Bolts need a Player
 * owner, while the explosion only needs a living owner. The data's fire flag is used at level 1
 * and at levels outside 1 to 3; level 2 forces fire off and level 3 forces it on.
 */
package net.lanrolia.tmd.enchantment.effect;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantedItemInUse;
import net.minecraft.world.item.enchantment.LevelBasedValue;
import net.minecraft.world.item.enchantment.effects.EnchantmentEntityEffect;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jspecify.annotations.NonNull;

public record LightningBoltEnchantEffect(
        boolean fire,
        LevelBasedValue explosionRadius
) implements EnchantmentEntityEffect {
    /**
     * fire may be left out and defaults to false, but explosionRadius has no default, so decoding
     * needs that key.
     */
    public static final MapCodec<LightningBoltEnchantEffect> CODEC = RecordCodecBuilder.mapCodec(
            instance -> instance.group(
                    Codec.BOOL.optionalFieldOf("fire", false).forGetter(LightningBoltEnchantEffect::fire),
                    LevelBasedValue.CODEC.fieldOf("explosionRadius").forGetter(LightningBoltEnchantEffect::explosionRadius)
            )
                    .apply(instance, LightningBoltEnchantEffect::new)
    );

    @Override
    public void apply(@NonNull ServerLevel serverLevel, int enchantmentLevel, EnchantedItemInUse item, @NonNull Entity entity, @NonNull Vec3 position) {
        // Nothing at all happens unless the owner is a living entity.
        if (item.owner() instanceof LivingEntity attacker) {
            // 检查 entity 是否为 LivingEntity 类型，以便可以计算生物位置
            if (entity instanceof LivingEntity victim) {

                // 检查附魔持有者是否为玩家
                if (item.owner() instanceof Player player) {
                    // 计算回合数
                    float numStrikes = explosionRadius.calculate(enchantmentLevel);

                    // 为每回合生成闪电
                    for (float i = 0; i < numStrikes; i += 1.0F) {
                        // 使用生物的位置作为闪电打击位置
                        BlockPos pos = victim.blockPosition();

                        // 使用 Minecraft 原生的 EntityType.LIGHTNING_BOLT.spawn 方法在生物位置上创建闪电实体
                        // 触发器原因 TRIGGERED 表示闪电由某种效果触发，而非自然天气发生
                        EntityType.LIGHTNING_BOLT.spawn(serverLevel, pos, EntitySpawnReason.TRIGGERED);
                    }
                }
            }
            // This is computed outside the player branch, so a non-player living owner still gets
            // the explosion; for example, a value of 2.5 at this level spawns three bolts above (i
            // = 0, 1, 2) and explodes with power 2.5.
            float power = explosionRadius.calculate(enchantmentLevel); // 使用 explosionRadius 计算级别爆炸

            // 确保攻击者实际上是 LivingEntity
            if (attacker instanceof LivingEntity && entity instanceof LivingEntity victim) {
                // 通过 switch 按等级决定火焰标志：1 级使用 this.fire，2 级不起火，3 级起火，其他等级使用 fire
                switch (enchantmentLevel) {
                    case 1:
                        explode(serverLevel, victim, power, this.fire); // 在 level 1 使用 this.fire
                        break;
                    case 2:
                        explode(serverLevel, victim, power, false); // 在级别 2 不起火
                        break;
                    case 3:
                        explode(serverLevel, victim, power, true); // 总是在级别 3 燃烧
                        break;
                    default:
                        // This calls the level directly with the same arguments the helper would
                        // get, so level 4 or higher, and level 0, explode using the data's fire
                        // flag.
                        serverLevel.explode(victim, victim.getX(), victim.getY(), victim.getZ(), power, fire, Level.ExplosionInteraction.MOB);
                        break;
                }
            }
        }
    }

    /**
     * Explodes centred on the entity's current coordinates with ExplosionInteraction.MOB and the
     * given fire flag; a null level fails the instanceof test, so it is skipped.
     */
    private void explode(ServerLevel level, Entity entity, float radius, boolean fire) {
        if (level instanceof ServerLevel serverLevel) {
            serverLevel.explode(entity, entity.getX(), entity.getY(), entity.getZ(), radius, fire, Level.ExplosionInteraction.MOB);
        }
    }

    @Override
    public @NonNull MapCodec<? extends EnchantmentEntityEffect> codec() {
        return CODEC;
    }
}
