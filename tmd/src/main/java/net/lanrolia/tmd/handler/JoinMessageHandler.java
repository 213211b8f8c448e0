/*
 * On every player join, announces the player server-wide using the template for their rank. For
 * ranks at or above VIP, it also sets off a celebration: particles around the player, a sound at
 * their position, and a title shown only to them. The rank is read once through a helper that
 * falls back to NONE on any exception, so a failed lookup still gives the default message and no
 * effect. The rank config switches the message and the effect independently and is read fresh on
 * each join.
 */
package net.lanrolia.tmd.handler;

import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.ChatFormatting;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.phys.Vec3;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.api.Rank;
import net.lanrolia.tmd.config.ModConfig;
import net.lanrolia.tmd.config.RankConfig;
import net.lanrolia.tmd.data.RankData;

/**
 * 玩家加入消息处理器
 * 功能包括：
 * 1. 自定义加入消息
 * 2. 根据会员等级播放炸开效果
 */
public class JoinMessageHandler {

    /**
     * 注册加入事件监听器
     */
    public static void register() {
        // 监听玩家加入事件
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            ServerPlayer player = handler.getPlayer();
            ModConfig config = TemplateMod.CONFIG;
            Rank rank = getRankSafe(player);

            // 发送自定义加入消息
            if (config.rankConfig.enableJoinMessage) {
                // 根据会员等级选择消息模板
                String messageTemplate = getTemplateForRank(rank, config.rankConfig);
                // Placeholders are filled before the broadcast. The false argument sends it as a
                // chat line rather than an action-bar overlay.
                String message = buildMessage(messageTemplate, player, rank);

                // 广播消息
                server.getPlayerList().broadcastSystemMessage(Component.literal(message), false);
            }

            // VIP及以上玩家播放炸开效果
            if (config.rankConfig.enableJoinEffect && rank.isAtLeast(Rank.VIP)) {
                // 粒子效果
                spawnParticles(player, config.rankConfig.effectParticleCount);
                // 音效
                playSound(player, config.rankConfig.effectSound);
                // 标题效果
                showTitle(player, rank);
            }
        });
    }

    /**
     * 获取玩家会员等级，失败时返回 NONE
     */
    private static Rank getRankSafe(ServerPlayer player) {
        try {
            return new RankData(player).getRank();
        } catch (Exception e) {
            TemplateMod.LOGGER.warn("获取玩家 {} 的会员等级失败，默认 NONE", player.getName().getString(), e);
            return Rank.NONE;
        }
    }

    /**
     * 根据会员等级获取对应的消息模板
     */
    private static String getTemplateForRank(Rank rank, RankConfig rankConfig) {
        return switch (rank) {
            case ADMIN -> rankConfig.joinMessageADMIN;
            // VIP and VIP_PLUS share one template, as do MVP and MVP_PLUS; NONE and any rank not
            // listed use the default template.
            case VIP, VIP_PLUS -> rankConfig.joinMessageVIP;
            case MVP, MVP_PLUS -> rankConfig.joinMessageMVP;
            default -> rankConfig.joinMessageNone;
        };
    }

    /**
     * 构建消息字符串
     * 支持占位符：%player%（玩家名）、%rank%（会员等级名）
     */
    private static String buildMessage(String template, ServerPlayer player, Rank rank) {
        String playerName = player.getName().getString();
        // NONE becomes an empty string, so %rank% shows nothing for unranked players.
        String rankName = rank == Rank.NONE ? "" : rank.name;

        // The & replacement runs after substitution, so an & inside the substituted name or rank
        // name also becomes a formatting code.
        return template.replace("%player%", playerName)
                .replace("%rank%", rankName)
                .replace("&", "§");  // 将 & 转换为颜色代码
    }

    /**
     * 在玩家周围生成炸开粒子
     */
    private static void spawnParticles(ServerPlayer player, int count) {
        ServerLevel level = player.level();
        Vec3 pos = player.position();
        // Positions spread up to 1.25 blocks either side horizontally and 0.5 to 2.0 blocks above
        // the player's feet.
        RandomSource random = RandomSource.create();

        for (int i = 0; i < count; i++) {
            // 在玩家周围随机生成粒子
            double x = pos.x + (random.nextDouble() - 0.5) * 2.5;
            double y = pos.y + 0.5 + random.nextDouble() * 1.5;
            double z = pos.z + (random.nextDouble() - 0.5) * 2.5;

            // 生成粒子
            level.sendParticles(ParticleTypes.HAPPY_VILLAGER, x, y, z, 1, 0, 0, 0, 0);

            // 偶尔生成烟花粒子
            if (random.nextFloat() < 0.3) {
                // Fires on about 30% of iterations. For example, a count of 20 gives around 6
                // firework particles on top of the 20 green ones.
                level.sendParticles(ParticleTypes.FIREWORK, x, y, z, 0, 0, 0, 0, 1);
            }
        }
    }

    /**
     * 播放入场音效
     */
    private static void playSound(ServerPlayer player, String soundId) {
        try {
            // An unknown id falls back to the firework launch sound. The catch handles an id that
            // Identifier.parse rejects and plays the same fallback.
            SoundEvent soundEvent = BuiltInRegistries.SOUND_EVENT.getOptional(Identifier.parse(soundId))
                    .orElse(SoundEvents.FIREWORK_ROCKET_LAUNCH);
            // A null first argument means no player is excluded, so the joining player hears it
            // along with everyone nearby.
            player.level().playSound(null, player.getX(), player.getY(), player.getZ(), soundEvent, SoundSource.PLAYERS, 1.0f, 1.0f);
        } catch (Exception e) {
            TemplateMod.LOGGER.warn("播放音效 {} 失败，使用默认音效", soundId);
            player.level().playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.FIREWORK_ROCKET_LAUNCH, SoundSource.PLAYERS, 1.0f, 1.0f);
        }
    }

    /**
     * 显示欢迎标题
     */
    private static void showTitle(ServerPlayer player, Rank rank) {
        Component title = Component.literal("\uD83C\uDF89 " + ChatFormatting.GOLD + "欢迎 " + rank.name + " 玩家！");

        // 发送动画时间包
        ClientboundSetTitlesAnimationPacket timesPacket =
                new ClientboundSetTitlesAnimationPacket(
                        10,  // 淡入
                        60,  // 停留
                        20   // 淡出
                );

        // 发送主标题
        ClientboundSetTitleTextPacket titlePacket =
                new ClientboundSetTitleTextPacket(title);

        // The timing packet goes first so the title uses 10 ticks fade-in, 60 ticks stay and 20
        // ticks fade-out, 90 ticks or 4.5 seconds in all.
        player.connection.send(timesPacket);
        player.connection.send(titlePacket);
    }
}
