// Stand-in for Minecraft's ByteBufCodecs (not the real class): stream codecs for plain values over Netty's ByteBuf.
package net.minecraft.network.codec;

import io.netty.buffer.ByteBuf;

import java.nio.charset.StandardCharsets;
import java.util.function.BiConsumer;
import java.util.function.Function;

public final class ByteBufCodecs {
    private ByteBufCodecs() {
    }

    private static <V> StreamCodec<ByteBuf, V> of(Function<ByteBuf, V> read, BiConsumer<ByteBuf, V> write) {
        return new StreamCodec<>() {
            public V decode(ByteBuf buf) {
                return read.apply(buf);
            }

            public void encode(ByteBuf buf, V value) {
                write.accept(buf, value);
            }
        };
    }

    public static final StreamCodec<ByteBuf, Boolean> BOOL = of(ByteBuf::readBoolean, ByteBuf::writeBoolean);
    public static final StreamCodec<ByteBuf, Integer> INT = of(ByteBuf::readInt, ByteBuf::writeInt);
    public static final StreamCodec<ByteBuf, Long> LONG = of(ByteBuf::readLong, ByteBuf::writeLong);
    public static final StreamCodec<ByteBuf, Float> FLOAT = of(ByteBuf::readFloat, ByteBuf::writeFloat);
    public static final StreamCodec<ByteBuf, Double> DOUBLE = of(ByteBuf::readDouble, ByteBuf::writeDouble);
    /**
     * The length prefix is a fixed four-byte int, with no maximum length enforced, whereas
     * Minecraft's STRING_UTF8 writes a VarInt length and rejects strings over its limit.
     */
    public static final StreamCodec<ByteBuf, String> STRING_UTF8 = of(buf -> {
        byte[] bytes = new byte[buf.readInt()];
        buf.readBytes(bytes);
        return new String(bytes, StandardCharsets.UTF_8);
    }, (buf, s) -> {
        byte[] bytes = s.getBytes(StandardCharsets.UTF_8);
        buf.writeInt(bytes.length);
        buf.writeBytes(bytes);
    });
}
