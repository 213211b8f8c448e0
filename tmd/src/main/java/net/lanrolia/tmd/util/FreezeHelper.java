/*
 * Freezes a mob by giving it slowness at amplifier 255 for the given number of ticks.
 */
package net.lanrolia.tmd.util;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;

// 冻结工具：让生物在指定时间内无法移动
public class FreezeHelper {
    /**
     * The effect is not ambient and shows no particles; 60 ticks is three seconds.
     */
    public static void freezeEntity(LivingEntity entity, int ticks) {
        // 最高等级的缓慢效果使移动速度降为零
        entity.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, ticks, 255, false, false));
    }
}
