// Stand-in for Minecraft's ExtraCodecs (not the real class): the extra codecs the mod uses.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

public final class ExtraCodecs {
    private ExtraCodecs() {
    }

    /// An int that must lie within [min, max].
    public static Codec<Integer> intRange(int min, int max) {
        return Codec.of(json -> Codec.INT.decode(json).flatMap(v -> v >= min && v <= max ? DataResult.success(v)
                : DataResult.error("Value must be within range [" + min + ";" + max + "]: " + v)), Codec.INT::encode);
    }
}
