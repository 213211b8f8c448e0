/*
 * A single counter is incremented once per server tick. Then every living player in every
 * dimension gains 5 magic whenever the counter is a multiple of their interval in seconds times 20
 * ticks. Creative players use the creative rule and all others the survival rule, both read from
 * the level they are in. An interval of 0 or less turns regeneration off for that player.
 */
package net.lanrolia.tmd.handler;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.lanrolia.tmd.data.MagicData;
import net.lanrolia.tmd.gamerules.ModGameRules;

/**
 * 魔力回复控制器
 * 根据游戏规则自动为存活的在线玩家增加魔力值。
 * 创造模式玩家使用创造模式间隔，生存模式玩家使用生存模式间隔。
 */
public class MagicRegenHandler {

    /**
     * Shared by all players, so everyone on the same interval regenerates on the same tick.
     */
    private static int tickCounter = 0;

    /**
     * 注册服务器 Tick 事件监听
     */
    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // 每个服务器 Tick 计数一次，不随维度数量重复计数
            tickCounter++;
            // 遍历所有维度
            for (ServerLevel level : server.getAllLevels()) {
                // 遍历当前维度的所有存活在线玩家
                for (ServerPlayer player : level.getPlayers(LivingEntity::isAlive)) {
                    // 根据玩家模式使用对应的回蓝间隔
                    int regenInterval = getRegenInterval(level, player);
                    // For example, an interval of 5 becomes 100 ticks, so regeneration fires at
                    // counts 100, 200 and so on. The long multiply keeps the product from
                    // overflowing int.
                    if (regenInterval > 0 && tickCounter % (regenInterval * 20L) == 0) {
                        MagicData.changeMagic(player, 5);
                    }
                }
            }
        });
    }

    /**
     * 获取生存模式回蓝间隔
     */
    private static int getSurvivalInterval(ServerLevel level) {
        return level.getGameRules().get(ModGameRules.MAGIC_REGEN_INTERVAL_SURVIVAL);
    }

    /**
     * 获取创造模式回蓝间隔
     */
    private static int getCreativeInterval(ServerLevel level) {
        return level.getGameRules().get(ModGameRules.MAGIC_REGEN_INTERVAL_CREATIVE);
    }

    /**
     * 获取回蓝间隔（按该玩家的模式决定）
     */
    private static int getRegenInterval(ServerLevel level, ServerPlayer player) {
        return player.isCreative() ? getCreativeInterval(level) : getSurvivalInterval(level);
    }
}
