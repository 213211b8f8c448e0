/*
 * Client-to-server packet carrying the number of charges a brick attack claims. ModNetworkings
 * registers its codec and clamps the claimed value before applying damage.
 */
package net.lanrolia.tmd.networking;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

import org.jspecify.annotations.NonNull;

/**
 * <p>
 * 暴击砖块攻击网络配置
 * </p>
 */
public record BrickAttackPayload(int charges) implements CustomPacketPayload {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("tmd", "brick_attack");

    public static final CustomPacketPayload.Type<BrickAttackPayload> TYPE = new CustomPacketPayload.Type<>(ID);

    /**
     * Encodes the record as one 4-byte int and decodes it through the canonical constructor. Any
     * int, negatives included, round-trips unchanged, so range checks happen only on the server.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, BrickAttackPayload> CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, BrickAttackPayload::charges,
            BrickAttackPayload::new
    );

    @Override
    public CustomPacketPayload.@NonNull Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
