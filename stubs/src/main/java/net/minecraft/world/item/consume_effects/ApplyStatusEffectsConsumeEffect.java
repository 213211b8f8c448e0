// Stand-in for Minecraft's ApplyStatusEffectsConsumeEffect (not the real record): gives the eater these effects
// (with the probability, drawn from the level's random).
package net.minecraft.world.item.consume_effects;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

import java.util.List;

public record ApplyStatusEffectsConsumeEffect(List<MobEffectInstance> effects, float probability) implements ConsumeEffect {
    public ApplyStatusEffectsConsumeEffect(List<MobEffectInstance> effects) {
        this(effects, 1.0F);
    }

    @Override
    public boolean apply(Level level, ItemStack stack, LivingEntity user) {
        if (level.getRandom().nextFloat() >= probability) return false;
        boolean any = false;
        for (MobEffectInstance effect : effects) any |= user.addEffect(new MobEffectInstance(effect));
        return any;
    }
}
