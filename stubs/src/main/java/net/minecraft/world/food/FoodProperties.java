// Stand-in for Minecraft's FoodProperties (not the real record): what eating an item gives; eaten, it feeds the
// player's FoodData.
package net.minecraft.world.food;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public record FoodProperties(int nutrition, float saturation, boolean canAlwaysEat) {
    public void onConsume(LivingEntity user) {
        if (user instanceof Player player) player.getFoodData().eat(this);
    }

    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean canAlwaysEat;

        public Builder nutrition(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder saturationModifier(float modifier) {
            this.saturationModifier = modifier;
            return this;
        }

        public Builder alwaysEdible() {
            this.canAlwaysEat = true;
            return this;
        }

        /// Saturation as the game counts it: nutrition x modifier x 2.
        public FoodProperties build() {
            return new FoodProperties(nutrition, nutrition * saturationModifier * 2.0F, canAlwaysEat);
        }
    }
}
