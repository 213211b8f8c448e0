/*
 * Defines the client-to-server payload that carries one int, the charge count, under the id
 * tmd:new_charge_attack. Its TYPE and CODEC are the pair that the networking setup registers and
 * listens on.
 */
package net.lanrolia.tmd.networking.news;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;
import net.lanrolia.tmd.TemplateMod;

import org.jspecify.annotations.NonNull;

public record NewChargeAttackPayload(int charges) implements CustomPacketPayload {
    public static final Identifier ID = Identifier.fromNamespaceAndPath("tmd","new_charge_attack");
    public static final Type<NewChargeAttackPayload> TYPE = new Type<>(ID);
    /**
     * The codec writes and reads only the charges int, so the count is all the server learns from
     * the packet, and any check on it has to happen on receipt.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, NewChargeAttackPayload> CODEC = StreamCodec.composite(ByteBufCodecs.INT,NewChargeAttackPayload::charges,
    NewChargeAttackPayload::new);

    @Override
    public @NonNull Type<? extends CustomPacketPayload> type(){
        return TYPE;
    }

    public static void init(){
        TemplateMod.LOGGER.info("网络发包运行中2.0。");
    }
}
