/*
 * Receives the charged-attack packet and carries out the attack on the server after checking the
 * claimed level. initialize registers the payload codec before the receiver. Each packet is
 * handled in a task queued on the server: it clamps the level with checkedCharges, finds the
 * entity the player looks at, deals scaled damage with Slowness, and gives the player Speed.
 * checkedCharges keeps per-weapon, per-player timestamps in LAST_ATTACKS and also serves the brick
 * attack handler.
 */
package net.lanrolia.tmd.networking;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.lanrolia.tmd.Items.custom.ChargeBrickItem;
import net.lanrolia.tmd.Items.custom.DragonFireballStaffItem;
import net.lanrolia.tmd.TemplateMod;

/**
 * <p>
 * 台斯拉蓄力攻击接受工具管理
 * <p>
 * 接受来自客户端的攻击数据封包
 */
public class ModNetworking {
    // 蓄力每秒一级；按武器和玩家记录上次蓄力攻击的时间
    private static final long CHARGE_INTERVAL_MS = 1000;
    /**
     * Maps a weapon class to player UUID to the time in milliseconds of that player's last
     * accepted attack with it. Both receivers shown update it from tasks queued with
     * server().execute.
     */
    private static final Map<Class<?>, Map<UUID, Long>> LAST_ATTACKS = new HashMap<>();

    public static void initialize() {

        PayloadTypeRegistry.serverboundPlay().register(ChargeAttackPayload.TYPE, ChargeAttackPayload.CODEC);

        ServerPlayNetworking.registerGlobalReceiver(ChargeAttackPayload.TYPE, (payload, context) -> {
            context.server().execute(() -> {
                ServerPlayer player = context.player();
                // The client's chargeLevel is never used directly. checkedCharges lowers it to 0
                // if the player isn't holding a ChargeBrickItem or hasn't waited long enough.
                int level = checkedCharges(player, ChargeBrickItem.class, payload.chargeLevel(), ChargeBrickItem.MAX_CHARGE_LEVEL);

                if (level <= 0) return;

                Entity target = DragonFireballStaffItem.getLookedAtEntity(player.level(), player, 3.0);
                // Only a living entity returned by getLookedAtEntity with range argument 3.0, and
                // not the attacker, gets hit.
                if (!(target instanceof LivingEntity living) || living == player) return;

                float totalDamage = ChargeBrickItem.BASE_DAMAGE + (level * ChargeBrickItem.DAMAGE_PER_LEVEL);
                living.hurt(player.damageSources().playerAttack(player), totalDamage);
                // Durations are in ticks. Level 1 gives 80 ticks of Slowness at amplifier 0, and
                // level 3 gives 160 ticks at amplifier 2. The attacker always gets Speed at
                // amplifier 1 for 600 ticks.
                int duration = 40 + (level * 40);
                living.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, duration, level - 1));
                player.addEffect(new MobEffectInstance(MobEffects.SPEED, 600, 1));

            });
        });

        TemplateMod.LOGGER.info("网络数据接收中...");

    }

    /**
     * 服务端校验客户端报来的蓄力次数：须手持该武器，不超过上限，也不超过距上次蓄力攻击以来能蓄的次数
     */
    public static int checkedCharges(ServerPlayer player, Class<? extends Item> weapon, int charges, int maxCharges) {
        // Returns 0 without touching the timestamp map when neither hand holds an item of the
        // weapon class.
        if (!player.isHolding(stack -> weapon.isInstance(stack.getItem()))) return 0;
        Map<UUID, Long> lastAttacks = LAST_ATTACKS.computeIfAbsent(weapon, key -> new HashMap<>());
        long now = System.currentTimeMillis();
        // Whole seconds since the last accepted attack. A player with no entry counts from 0, so
        // their first attack is limited only by charges and maxCharges.
        long chargeable = (now - lastAttacks.getOrDefault(player.getUUID(), 0L)) / CHARGE_INTERVAL_MS;
        // Example: a last accepted attack 2500 ms ago gives 2 chargeable, so a claim of 5 with a
        // cap of 3 yields min(min(5, 3), 2) = 2. The result never exceeds charges, so the int cast
        // cannot overflow.
        int checked = (int) Math.min(Math.min(charges, maxCharges), chargeable);
        // Only an accepted attack resets the clock, so a zero claim leaves it and charge keeps
        // building. A negative claim comes back negative, and both callers treat that as no
        // attack.
        if (checked > 0) lastAttacks.put(player.getUUID(), now);
        return checked;
    }

}
