// Stand-in for Minecraft's Consumable (not the real record): an item that is eaten or drunk. Using it starts the
// use for its consume time; finishing (on the server) plays its sound, feeds (FOOD component), applies its consume
// effects and uses one up (kept in creative).
package net.minecraft.world.item.component;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponents;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.ItemUseAnimation;
import net.minecraft.world.item.consume_effects.ConsumeEffect;
import net.minecraft.world.level.Level;

import java.util.ArrayList;
import java.util.List;

public record Consumable(float consumeSeconds, ItemUseAnimation animation, Holder<SoundEvent> sound,
                         boolean hasConsumeParticles, List<ConsumeEffect> onConsumeEffects) {
    public static Builder builder() {
        return new Builder();
    }

    public int consumeTicks() {
        return (int) (consumeSeconds * 20.0F);
    }

    public boolean canConsume(Player player, ItemStack stack) {
        FoodProperties food = stack.get(DataComponents.FOOD);
        return food == null || food.canAlwaysEat() || player.getAbilities().invulnerable || player.getFoodData().needsFood();
    }

    public InteractionResult startConsuming(Player player, ItemStack stack, InteractionHand hand) {
        if (!canConsume(player, stack)) return InteractionResult.FAIL;
        if (consumeTicks() > 0) {
            player.startUsingItem(hand);
            return InteractionResult.CONSUME;
        }
        onConsume(player.level(), player, stack);
        return InteractionResult.CONSUME;
    }

    /**
     * The animation and hasConsumeParticles are never read here, so nothing but the sound is
     * shown; the game's consumable also spawns item particles while and after eating when
     * hasConsumeParticles is set.
     */
    public ItemStack onConsume(Level level, LivingEntity user, ItemStack stack) {
        if (level.isClientSide()) return stack;
        level.playSound(null, user.getX(), user.getY(), user.getZ(), sound, SoundSource.NEUTRAL, 1.0F, 1.0F);
        FoodProperties food = stack.get(DataComponents.FOOD);
        if (food != null) food.onConsume(user);
        for (ConsumeEffect effect : onConsumeEffects) effect.apply(level, stack, user);
        if (!(user instanceof Player player && player.getAbilities().instabuild)) stack.shrink(1);
        return stack;
    }

    public static class Builder {
        private float consumeSeconds = 1.6F;
        private ItemUseAnimation animation = ItemUseAnimation.EAT;
        private Holder<SoundEvent> sound = SoundEvents.GENERIC_EAT;
        private boolean hasConsumeParticles = true;
        private final List<ConsumeEffect> onConsumeEffects = new ArrayList<>();

        public Builder consumeSeconds(float seconds) {
            this.consumeSeconds = seconds;
            return this;
        }

        public Builder animation(ItemUseAnimation animation) {
            this.animation = animation;
            return this;
        }

        public Builder sound(Holder<SoundEvent> sound) {
            this.sound = sound;
            return this;
        }

        public Builder hasConsumeParticles(boolean particles) {
            this.hasConsumeParticles = particles;
            return this;
        }

        public Builder onConsume(ConsumeEffect effect) {
            onConsumeEffects.add(effect);
            return this;
        }

        public Consumable build() {
            return new Consumable(consumeSeconds, animation, sound, hasConsumeParticles, List.copyOf(onConsumeEffects));
        }
    }
}
