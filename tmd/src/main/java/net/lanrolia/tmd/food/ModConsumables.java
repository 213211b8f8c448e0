/*
 * Builds four gold-sphere consume behaviours once, at class load. Each one starts from the shared
 * eating builder and adds one status-effect consume effect. init only logs, but calling it forces
 * that load.
 */
package net.lanrolia.tmd.food;

import java.util.List;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.component.Consumable;
import net.minecraft.world.item.consume_effects.ApplyStatusEffectsConsumeEffect;
import net.lanrolia.tmd.TemplateMod;

public class ModConsumables {

    /**
     * Durations are in ticks (20 per second) and amplifiers count from zero. So (300, 5) gives
     * Saturation VI for 15 seconds, and (3600, 9) gives Luck X for three minutes.
     */
    public static final Consumable GOLD_SPHERE = defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(List.of(
                    new MobEffectInstance(MobEffects.SATURATION, 300, 5),
                    new MobEffectInstance(MobEffects.NIGHT_VISION, 1200, 4),
                    new MobEffectInstance(MobEffects.LUCK, 3600, 9),
                    new MobEffectInstance(MobEffects.SLOW_FALLING, 1200, 5)
            )))
            .build();

    /**
     * Doubles every GOLD_SPHERE duration and turns each amplifier n into 2n-1. For example, Luck
     * goes from 9 to 17, which is level XVIII, for six minutes.
     */
    public static final Consumable MORE_GOLD_SPHERE = defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(List.of(
                    new MobEffectInstance(MobEffects.SATURATION, 600, 9),
                    new MobEffectInstance(MobEffects.NIGHT_VISION, 2400, 7),
                    new MobEffectInstance(MobEffects.LUCK, 7200, 17),
                    new MobEffectInstance(MobEffects.SLOW_FALLING, 2400, 9)
            )))
            .build();

    /**
     * Swaps the buffs for Poison, Nausea and Hunger and keeps only Night Vision. (400, 4) is
     * Poison V for 20 seconds.
     */
    public static final Consumable POISON_GOLD_SPHERE = defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(List.of(
                    new MobEffectInstance(MobEffects.POISON, 400, 4),
                    new MobEffectInstance(MobEffects.NAUSEA, 600, 1),
                    new MobEffectInstance(MobEffects.HUNGER, 1200, 2),
                    new MobEffectInstance(MobEffects.NIGHT_VISION, 2400, 4)
            )))
            .build();

    /**
     * Doubles the first three durations of POISON_GOLD_SPHERE and raises Hunger from amplifier 2
     * to 3. Night Vision goes from 2400 to 3600 ticks rather than doubling.
     */
    public static final Consumable MORE_POISON_GOLD_SPHERE = defaultFood()
            .onConsume(new ApplyStatusEffectsConsumeEffect(List.of(
                    new MobEffectInstance(MobEffects.POISON, 800, 4),
                    new MobEffectInstance(MobEffects.NAUSEA, 1200, 1),
                    new MobEffectInstance(MobEffects.HUNGER, 2400, 3),
                    new MobEffectInstance(MobEffects.NIGHT_VISION, 3600, 4)
            )))
            .build();


    /**
     * Each call returns a new builder, so adding effects for one food never changes another. 1.6
     * seconds is 32 ticks of eating, with particles shown.
     */
    public static Consumable.Builder defaultFood() {
        return Consumable.builder()
                .consumeSeconds(1.6f)
                .animation(ItemUseAnimation.EAT)
                .sound(SoundEvents.GENERIC_EAT)
                .hasConsumeParticles(true);
    }

    /**
     * Same 1.6-second timing as defaultFood, but with the drinking animation and sound and no
     * consume particles.
     */
    public static Consumable.Builder defaultDrink() {
        return Consumable.builder()
                .consumeSeconds(1.6f)
                .animation(ItemUseAnimation.DRINK)
                .sound(SoundEvents.GENERIC_DRINK)
                .hasConsumeParticles(false);
    }

    public static void init() {
        TemplateMod.LOGGER.info("食物效果组件注册成功！");
    }
}
