/*
 * Status effect that keeps its bearer on fire for as long as it lasts and, for players, repeats an
 * action-bar message on every tick.
 */
package net.lanrolia.tmd.effect.mob;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.jspecify.annotations.NonNull;

public class FireMobEffect extends MobEffect {

    public FireMobEffect(MobEffectCategory category, int color) {
        super(category, color);
    }


    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true; // 每 tick 触发一次
    }

    @Override
    public boolean applyEffectTick(@NonNull ServerLevel level, @NonNull LivingEntity entity, int amplifier) {
        // 每刻的效果
        if (entity instanceof LivingEntity livingEntity) {
            // Refilling the fire timer to 300 ticks on every tick keeps it from running out while
            // the effect holds. Once the effect ends, the entity can still burn for up to 300
            // ticks, about 15 seconds.
            livingEntity.setRemainingFireTicks(300); // 设置着火持续时间（以刻为单位）
            livingEntity.setSharedFlagOnFire(true); // 确保实体处于着火状态
            livingEntity.isOnFire(); // 查询实体是否着火（返回值未使用）
        }
        // 发送消息
        if (entity instanceof Player player) {
            player.sendOverlayMessage(Component.literal(
                    "恭喜，对方中奖了！"
            ));
        }
        // The base result is returned, and a false result would remove the effect from the entity.
        return super.applyEffectTick(level, entity, amplifier);
    }

}
