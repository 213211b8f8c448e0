// Stand-in for Minecraft's Rotation (not the real enum): a quarter turn seen from above, and how it turns a position
// about the origin. Its legacy codec stores the turn as its number.
package net.minecraft.world.level.block;

import com.mojang.serialization.Codec;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public static final Codec<Rotation> LEGACY_CODEC = Codec.INT.xmap(i -> values()[i], Rotation::ordinal);

    public static Rotation getRandom(RandomSource random) {
        return values()[random.nextInt(values().length)];
    }

    /// The position turned about the origin: clockwise, +x goes to +z.
    public BlockPos rotate(BlockPos pos) {
        return switch (this) {
            case NONE -> pos;
            case CLOCKWISE_90 -> new BlockPos(-pos.getZ(), pos.getY(), pos.getX());
            case CLOCKWISE_180 -> new BlockPos(-pos.getX(), pos.getY(), -pos.getZ());
            case COUNTERCLOCKWISE_90 -> new BlockPos(pos.getZ(), pos.getY(), -pos.getX());
        };
    }
}
