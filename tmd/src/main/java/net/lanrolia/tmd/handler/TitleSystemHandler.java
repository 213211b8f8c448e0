/*
 * Rewrites player chat as a system broadcast whose line carries the sender's title decorations.
 * Both handleChat overloads reduce their message to a Component and pass it to buildTitleMessage.
 * That method gathers the level (chosen by config mode), a dimension label, title prefix and
 * suffix, and an optional membership rank. It then concatenates them with config colours. Only the
 * message content is used from each input; the chat type parameters are ignored.
 */
package net.lanrolia.tmd.handler;

import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.ChatTypeDecoration;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.OutgoingChatMessage;
import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.api.Rank;
import net.lanrolia.tmd.config.ModConfig;
import net.lanrolia.tmd.data.PlayerTitleData;
import net.lanrolia.tmd.data.RankData;
import net.lanrolia.tmd.util.ExpCalculator;

public class TitleSystemHandler {

    /**
     * 处理 OutgoingChatMessage：以系统消息广播带称号的聊天内容。
     * 始终返回 false。
     */
    public static boolean handleChat(OutgoingChatMessage message, ServerPlayer sender, ChatTypeDecoration.Parameter params) {
        // mode selection is handled inside buildTitleMessage
        Component newMsg = buildTitleMessage(sender, message.content());
        // The rebuilt line goes out as an unsigned system message with overlay false, so it
        // appears in every player's chat rather than the action bar.
        sender.level().getServer().getPlayerList().broadcastSystemMessage(newMsg, false);
        // The result is a constant false whatever happens during building or broadcasting.
        return false;
    }

    /**
     * 处理 PlayerChatMessage：以系统消息广播带称号的聊天内容。
     * 始终返回 false。
     */
    public static boolean handleChat(PlayerChatMessage playerChatMessage, ServerPlayer serverPlayer, ChatType.Bound bound) {
        // mode selection is handled inside buildTitleMessage
        Component component = buildTitleMessage(serverPlayer, Component.nullToEmpty(playerChatMessage.signedBody().content()));
        serverPlayer.level().getServer().getPlayerList().broadcastSystemMessage(component, false);
        return false;
    }

    /**
     * The order of appends here fixes the on-screen layout, for example prefix, optional rank tag,
     * level tag, dimension tag in brackets, name, suffix, then the separator and message.
     */
    private static Component buildTitleMessage(ServerPlayer player, Component originalMsg) {
        ModConfig config = TemplateMod.CONFIG;

        // 获取等级: 根据 config.mode 选择等级来源
        int level;
        // Comparing the key with equals means a null or unrecognised config.mode takes the
        // experience-based branch below.
        if (ModConfig.Mode.INDEPENDENT.getKey().equals(config.mode)) {
            // independent 模式：显示存储中的实际等级
            level = ExperienceHandler.getCurrentLevel(player);
        } else {
            // 其他模式：根据经验值计算等级
            int exp = ExperienceHandler.getCurrentExp(player);
            // Outside independent mode the level is recomputed from total experience, so it can
            // differ from the stored level.
            level = ExpCalculator.getLevelFromExp(exp, config).level();
        }

        // Only displayName() of this LevelInfo is used, for the level tag.
        ExpCalculator.LevelInfo levelInfo = ExpCalculator.getLevelInfo(level, config);

        // 获取维度信息
        @SuppressWarnings({ "null" })
        TagKey<Block> infiniburnTag = player.level().dimensionType().infiniburn();
        // The infiniburn tag id, as "namespace:path", stands in for the dimension. Any dimension
        // using a vanilla infiniburn tag is shown with that vanilla name, and others show the raw
        // id.
        String dimensionRaw = infiniburnTag.location().toString();
        Component dimension = switch (dimensionRaw) {
            case "minecraft:infiniburn_overworld" -> Component.literal("主世界");
            case "minecraft:infiniburn_nether" -> Component.literal("地狱");
            case "minecraft:infiniburn_end" -> Component.literal("末地");
            default -> Component.literal(dimensionRaw);
        };
        String dimensionText = dimension.getString();

        // 获取称号前缀和后缀 (通过称号系统API)
        Component prefix = PlayerTitleData.getPrefix(player);
        Component suffix = PlayerTitleData.getSuffix(player);
        
        // 获取会员等级 (使用 RankData 类，带错误处理)
        Rank playerRank = Rank.NONE;
        // A failure to read the rank is logged with its stack trace and leaves NONE, so the chat
        // line is still sent.
        try {
            RankData rankData = new RankData(player);
            playerRank = rankData.getRank();
        } catch (Exception e) {
            TemplateMod.LOGGER.warn("获取玩家 {} 的会员等级失败，使用默认 NONE", player.getName().getString(), e);
        }
        
        // 构建会员等级文本 (只有 showRank=true 且等级不为 NONE 时才显示)
        Component rankComponent = Component.empty();
        if (config.rankConfig.showRank) {
            if (playerRank != Rank.NONE) {
                // A null rankColor falls back to "§6", the gold formatting code, prefixed to text
                // such as "[name]".
                String rankColor = config.rankConfig.rankColor != null ? config.rankConfig.rankColor : "§6";
                rankComponent = Component.literal(rankColor + "[" + playerRank.name + "]");
            }
            // 如果等级为 NONE，不显示任何内容
        } else {
            // showRank=false 时，不显示任何内容
            rankComponent = Component.empty();
        }

        // 构建称号消息: 称号前缀 + 会员标记 + [等级] + [维度] + 玩家名 + 称号后缀 + 分隔符 + 消息内容
        return Component.literal("").append(prefix).append(rankComponent).append(Component.literal(config.titleColor.level + "[" + levelInfo.displayName() + "]"))
                .append(Component.literal(config.titleColor.dimension + "[")).append(Component.literal(config.titleColor.dimension + dimensionText))
                .append(Component.literal(config.titleColor.dimension + "]")).append(Component.literal(config.titleColor.player + player.getName().getString()))
                .append(suffix).append(Component.literal(config.titleColor.separator + ">>§r§l ")).append(originalMsg);
    }
}
