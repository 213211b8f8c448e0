/*
 * Client-to-server packet carrying one int, the charge level a charged attack claims.
 * ModNetworking registers its type and codec and checks the level before dealing damage.
 */
package net.lanrolia.tmd.networking;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.lanrolia.tmd.TemplateMod;

import org.jspecify.annotations.NonNull;

/**
 * 台斯拉蓄力攻击
 * <p>
 * 客户端向服务端发送的蓄力攻击数据包
 */
public record ChargeAttackPayload(int chargeLevel) implements CustomPacketPayload {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("tmd", "charge_attack");

    public static final CustomPacketPayload.Type<ChargeAttackPayload> TYPE = new CustomPacketPayload.Type<>(ID);

    /**
     * Writes chargeLevel as a single 4-byte int and reads it back through the record constructor.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ChargeAttackPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, ChargeAttackPayload::chargeLevel,
            ChargeAttackPayload::new
    );

    @Override
    public CustomPacketPayload.@NonNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    /**
     * Only logs. Registering this payload is done by ModNetworking.initialize.
     */
    public static void init() {
        TemplateMod.LOGGER.info("网络发包运行中。");
    }
}
