/*
 * Empty packet identified as tmd:toggle_mode. It has no fields, so its arrival alone is the
 * message.
 */
package net.lanrolia.tmd.networking;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record ToggleModePayload() implements CustomPacketPayload {

    public static final Identifier TOGGLE_MODE_ID = Identifier.fromNamespaceAndPath("tmd", "toggle_mode");
    public static final CustomPacketPayload.Type<ToggleModePayload> TYPE = new CustomPacketPayload.Type<>(TOGGLE_MODE_ID);

    /**
     * StreamCodec.unit writes no bytes and decodes every packet to this one shared instance, which
     * works because the record holds no state.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ToggleModePayload> CODEC =
            StreamCodec.unit(new ToggleModePayload());

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
