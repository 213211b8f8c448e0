package net.lanrolia.tmd.networking.news;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.lanrolia.tmd.TemplateMod;

public class NewModNetworking{
    public static void  initialize(){
        //注册发包类型
        PayloadTypeRegistry.serverboundPlay().register(NewChargeAttackPayload.TYPE,NewChargeAttackPayload.CODEC);
        //服务端接受包数据并处理
        ServerPlayNetworking.registerGlobalReceiver(NewChargeAttackPayload.TYPE,(payload, context) -> {
        context.server().execute(() -> {
            //获取攻击玩家和蓄力次数
            ServerPlayer player = context.player();
            int charges = payload.charges();
            //计算伤害
            float damage = 100 + charges * 500 ;
            //射线检测(锁定攻击实体)
            HitResult hit = player.pick(3.0,0.0F,false);
            if (hit.getType() == HitResult.Type.ENTITY){
                Entity target = ((EntityHitResult)hit).getEntity();
                if (target instanceof LivingEntity living){
                    living.hurt(player.damageSources().playerAttack(player),damage);
                }
            }
        });
        });
        TemplateMod.LOGGER.info("网络数据接收中2.0...");
    }

}
