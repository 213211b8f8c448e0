/*
 * Registers the player data attachments in the tmd namespace as static fields, so they exist once
 * the class loads. Prefix, suffix, custom experience and custom level are saved and copied on
 * death but not synced. Rank and magic data are saved, get a default when absent, and are synced
 * to all clients.
 */
package net.lanrolia.tmd.attachment;

import com.mojang.serialization.Codec;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentSyncPredicate;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.ComponentSerialization;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.Identifier;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.api.Rank;
import net.lanrolia.tmd.data.MagicData;

/**
 * 模组持久化数据类
 */
public final class ModAttachments {
    public static final AttachmentType<Component> PREFIX = AttachmentRegistry.create(
        Identifier.fromNamespaceAndPath("tmd", "prefix"),
        builder -> builder
            .persistent(ComponentSerialization.CODEC)
            .copyOnDeath()
    );

    public static final AttachmentType<Component> SUFFIX = AttachmentRegistry.create(
        Identifier.fromNamespaceAndPath("tmd", "suffix"),
        builder -> builder
            .persistent(ComponentSerialization.CODEC)
            .copyOnDeath()
    );

    /**
     * Has no initializer, so there is no value until one is set, and readers must handle its
     * absence.
     */
    public static final AttachmentType<Integer> CUSTOM_EXP = AttachmentRegistry.create(
        Identifier.fromNamespaceAndPath("tmd", "custom_exp"),
        builder -> builder
            .persistent(Codec.INT)
            .copyOnDeath()
    );

    public static final AttachmentType<Integer> CUSTOM_LEVEL = AttachmentRegistry.create(
        Identifier.fromNamespaceAndPath("tmd", "custom_level"),
        builder -> builder
            .persistent(Codec.INT)
            .copyOnDeath()
    );

    /**
     * 会员等级数据附件，存储玩家的 Rank 枚举名称字符串。
     */
    public static final AttachmentType<String> PLAYER_RANK = AttachmentRegistry.create(
        Identifier.fromNamespaceAndPath("tmd", "player_rank"),
        builder -> builder
            .initializer(Rank.NONE::name)
            .persistent(Codec.STRING)
            .syncWith(ByteBufCodecs.STRING_UTF8, AttachmentSyncPredicate.all())
    );

    /**
     * 玩家魔法值。
     */
    public static final AttachmentType<MagicData> MAGIC_DATA = AttachmentRegistry.create(
        Identifier.fromNamespaceAndPath("tmd", "magic_data"),
        builder -> {
            // A player with no stored magic data starts from MagicData(100, 100). The rank
            // attachment above likewise starts as "NONE", the constant name from Enum.name(),
            // which Rank.safeParse reads back.
            builder.initializer(() -> new MagicData(100, 100))
                .syncWith(MagicData.STREAM_CODEC, AttachmentSyncPredicate.all())
                .persistent(MagicData.CODEC);
        }
    );

    /**
     * Only logs. Calling it forces the class to load, which runs the registrations in the field
     * initializers.
     */
    public static void init() {
        TemplateMod.LOGGER.info("持久化数据注册完成");
    }

    /**
     * Not meant to be instantiated; every member is static.
     */
    private ModAttachments() {
    }
}
