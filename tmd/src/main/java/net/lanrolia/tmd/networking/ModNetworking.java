package net.lanrolia.tmd.networking;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.lanrolia.tmd.TemplateMod;

/**
 * <p>
 * 台斯拉蓄力攻击接受工具管理
 * <p>
 * 接受来自客户端的攻击数据封包
 */
public class ModNetworking {
    public static void initialize() {

        PayloadTypeRegistry.serverboundPlay().register(ChargeAttackPayload.TYPE, ChargeAttackPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(ChargeAttackPayload.TYPE, (payload, context) -> {
            context.server().execute(() -> {
                ServerPlayer player = context.player();
                int level = payload.chargeLevel();

                if (level <= 0) return;

                HitResult hit = player.pick(3.0, 0.0f, false);
                if (hit.getType() != HitResult.Type.ENTITY) return;

                Entity target = ((EntityHitResult) hit).getEntity();
                if (!(target instanceof LivingEntity living) || living == player) return;

                float totalDamage = 100.0f + (level * 2.0f);
                living.hurt(player.damageSources().playerAttack(player), totalDamage);
                int duration = 40 + (level * 40);
                living.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, duration, level - 1));
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 600, 1));

            });
        });

        TemplateMod.LOGGER.info("网络数据接收中...");

    }

}
