package net.lanrolia.tmd.data;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.attachment.ModAttachments;

/**
 * 玩家称号数据工具类，提供对称号前缀与后缀的读写操作。
 * <p>
 * 前缀/后缀以 Component 形式存储于 Fabric Data Attachment 系统中。
 */
public final class PlayerTitleData {

    private PlayerTitleData() {
        // 私有构造函数，防止实例化
    }

    /**
     * 获取玩家的称号前缀。
     *
     * @param player 目标玩家
     * @return 称号前缀组件（若未设置则返回默认值）
     */
    public static Component getPrefix(Player player) {
        // The config default is returned but not stored, so hasCustomTitle stays false until
        // setPrefix is called.
        return player.getAttachedOrElse(ModAttachments.PREFIX, TemplateMod.CONFIG.getDefaultPrefixComponent());
    }

    /**
     * 设置玩家的称号前缀。
     *
     * @param player          目标玩家（需为 ServerPlayer）
     * @param prefixComponent 新的前缀组件
     */
    public static void setPrefix(ServerPlayer player, Component prefixComponent) {
        // Setting a prefix alone is enough for hasCustomTitle to become true.
        player.setAttached(ModAttachments.PREFIX, prefixComponent);
    }

    /**
     * 获取玩家的称号后缀。
     *
     * @param player 目标玩家
     * @return 称号后缀组件（若未设置则返回默认值）
     */
    public static Component getSuffix(Player player) {
        // Like the prefix, the default is not stored. It follows the current config each time it
        // is read.
        return player.getAttachedOrElse(ModAttachments.SUFFIX, TemplateMod.CONFIG.getDefaultSuffixComponent());
    }

    /**
     * 设置玩家的称号后缀。
     *
     * @param player          目标玩家（需为 ServerPlayer）
     * @param suffixComponent 新的后缀组件
     */
    public static void setSuffix(ServerPlayer player, Component suffixComponent) {
        player.setAttached(ModAttachments.SUFFIX, suffixComponent);
    }

    /**
     * 检查玩家是否设置了自定义称号（前缀或后缀任一存在即为 true）。
     *
     * @param player 目标玩家
     * @return 是否存在自定义称号数据
     */
    public static boolean hasCustomTitle(Player player) {
        // This checks for stored values only. A title that equals the default still counts as
        // custom once it has been set.
        return player.hasAttached(ModAttachments.PREFIX) || player.hasAttached(ModAttachments.SUFFIX);
    }

    /**
     * 清除玩家的自定义称号（将前缀与后缀均移除）。
     *
     * @param player 目标玩家（需为 ServerPlayer）
     */
    public static void clear(ServerPlayer player) {
        // After both removals the getters fall back to the config defaults again.
        player.removeAttached(ModAttachments.PREFIX);
        player.removeAttached(ModAttachments.SUFFIX);
    }
}
