// Stand-in for Minecraft's UseCooldown (not the real record): the cooldown a successful use puts on the item.
package net.minecraft.world.item.component;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public record UseCooldown(float seconds) {
    public int ticks() {
        return (int) (seconds * 20.0F);
    }

    public void apply(ItemStack stack, LivingEntity user) {
        if (user instanceof Player player) player.getCooldowns().addCooldown(stack, ticks());
    }
}
