/*
 * Status effect that punishes its bearer on every tick with magic damage and refreshed weakness,
 * blindness and poison. For players it also wipes the inventory and shows a green, bold action-bar
 * notice.
 */
package net.lanrolia.tmd.effect.mob;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

import org.jspecify.annotations.NonNull;

public class MengPoSoupEffect extends MobEffect {

    public MengPoSoupEffect(MobEffectCategory category, int color) {
        super(category, color);
    }

    @Override
    public boolean shouldApplyEffectTickThisTick(int duration, int amplifier) {
        return true; // 每 tick 触发一次
    }

    @Override
    public boolean applyEffectTick(@NonNull ServerLevel level, @NonNull LivingEntity entity, int amplifier) {
        if (entity instanceof LivingEntity livingEntity) {
            // At 2 damage per tick and 20 ticks per second, this adds up to 40 damage per second
            // before any reduction.
            livingEntity.hurtServer(level, level.damageSources().magic(), 2.0F);
            // Re-adding these 120-tick instances on every tick keeps them topped up while this
            // effect lasts. They wear off within 120 ticks, 6 seconds, after it ends.
            livingEntity.addEffect(new MobEffectInstance(MobEffects.WEAKNESS, 120, -3));
            livingEntity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, 120, -3));
            livingEntity.addEffect(new MobEffectInstance(MobEffects.POISON, 120, -3));
        }
        // The clear repeats every tick, so anything picked up while the effect runs is emptied
        // again on the next tick.
        if (entity instanceof Player player) {
            // 清空玩家物品栏
            player.getInventory().clearContent();
            // 显示信息
            player.sendOverlayMessage(
                    Component.literal("背包清除成功！")
                            .withStyle(ChatFormatting.GREEN, ChatFormatting.BOLD)
            );
        }
        return super.applyEffectTick(level, entity, amplifier);
    }

}
