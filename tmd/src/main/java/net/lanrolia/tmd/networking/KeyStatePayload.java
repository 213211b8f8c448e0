/*
 * A network payload carrying one boolean, whether the mode key is pressed, registered under the id
 * tmd:mode_key_state.
 */
package net.lanrolia.tmd.networking;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record KeyStatePayload(boolean pressed) implements CustomPacketPayload {
    public static final Identifier KEY_STATE_ID = Identifier.fromNamespaceAndPath("tmd", "mode_key_state");
    public static final CustomPacketPayload.Type<KeyStatePayload> TYPE = new CustomPacketPayload.Type<>(KEY_STATE_ID);

    /**
     * The codec reads and writes just the pressed flag as a single boolean and rebuilds the record
     * through its constructor.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, KeyStatePayload> CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.BOOL,
                    KeyStatePayload::pressed,
                    KeyStatePayload::new
            );

    @Override
    public CustomPacketPayload.Type<? extends CustomPacketPayload> type() {
        // Returning the shared TYPE lets the networking layer match this payload to its id.
        return TYPE;
    }
}
