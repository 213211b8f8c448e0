/*
 * Handles the brick attack packet on the server. initialize registers BrickAttackPayload's codec
 * and a receiver. In a task queued on the server, the receiver clamps the claimed charges with
 * ModNetworking.checkedCharges, then damages the living entity the player looks at. The damage
 * grows with each accepted charge.
 */
package net.lanrolia.tmd.networking;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.lanrolia.tmd.Items.custom.BrickItem;
import net.lanrolia.tmd.Items.custom.DragonFireballStaffItem;

/**
 * <p>
 * 暴击砖块攻击网络配置
 * </p>
 */
public class ModNetworkings {
    public static void initialize() {

        PayloadTypeRegistry.serverboundPlay().register(BrickAttackPayload.TYPE, BrickAttackPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(BrickAttackPayload.TYPE, (payload, context) -> {
            context.server().execute(() -> {
                ServerPlayer player = context.player();
                // Uses checkedCharges' timing under the BrickItem key, so its clock is separate
                // from the charged brick's clock. The cap here is fixed at 3.
                int brickCharges = ModNetworking.checkedCharges(player, BrickItem.class, payload.charges(), 3);
                if (brickCharges <= 0) return;
                // Example: 2 accepted charges deal BASE_DAMAGE + 2 × DAMAGE_PER_CHARGE.
                float damage = BrickItem.BASE_DAMAGE + (brickCharges * BrickItem.DAMAGE_PER_CHARGE);

                Entity target = DragonFireballStaffItem.getLookedAtEntity(player.level(), player, 3.0);
                // A missing or non-living target ends the handler, after checkedCharges has
                // already recorded this attack's time.
                if (!(target instanceof LivingEntity livingTarget)) return;

                DamageSource damageSource = player.damageSources().playerAttack(player);
                livingTarget.hurt(damageSource, damage);

            });
        });

    }
}
