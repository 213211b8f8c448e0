/*
 * Registers the charge-attack payload as serverbound and installs a global receiver for it. The
 * receiver turns a received charge count into melee damage on the living entity the sender is
 * looking at within 3 blocks. The receiver is keyed by the same TYPE that was registered just
 * before it.
 */
package net.lanrolia.tmd.networking.news;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.lanrolia.tmd.Items.custom.DragonFireballStaffItem;
import net.lanrolia.tmd.Items.custom.NewBrickItem;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.networking.ModNetworking;

public class NewModNetworking{
    public static void  initialize(){
        //注册发包类型
        PayloadTypeRegistry.serverboundPlay().register(NewChargeAttackPayload.TYPE,NewChargeAttackPayload.CODEC);
        //服务端接受包数据并处理
        ServerPlayNetworking.registerGlobalReceiver(NewChargeAttackPayload.TYPE,(payload, context) -> {
        // The handling is queued on the server's executor instead of running inline in the receive
        // callback.
        context.server().execute(() -> {
            //获取攻击玩家和蓄力次数（服务端校验：手持砖块，次数不超过上限和蓄力所需时间）
            ServerPlayer player = context.player();
            int charges = ModNetworking.checkedCharges(player, NewBrickItem.class, payload.charges(), NewBrickItem.MAX_CHARGES);
            // checkedCharges gets the held-item class, the client's count and the cap
            // NewBrickItem.MAX_CHARGES. A result of zero or less ends handling, so no damage is
            // dealt.
            if (charges <= 0) return;
            //计算伤害
            float damage = NewBrickItem.BASE_DAMAGE + charges * NewBrickItem.DAMAGE_PER_CHARGE ;
            //射线检测(锁定攻击实体)
            Entity target = DragonFireballStaffItem.getLookedAtEntity(player.level(), player, 3.0);
            // The damage is BASE_DAMAGE + charges × DAMAGE_PER_CHARGE, applied as a player attack
            // from the sender. A miss or a non-living target takes nothing.
            if (target instanceof LivingEntity living){
                living.hurt(player.damageSources().playerAttack(player),damage);
            }
        });
        });
        TemplateMod.LOGGER.info("网络数据接收中2.0...");
    }

}
