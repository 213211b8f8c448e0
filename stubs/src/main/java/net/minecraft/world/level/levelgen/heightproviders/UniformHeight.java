// Stand-in for Minecraft's UniformHeight (not the real class): any Y between two anchors, both included, each as likely.
package net.minecraft.world.level.levelgen.heightproviders;

import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.levelgen.VerticalAnchor;
import net.minecraft.world.level.levelgen.WorldGenerationContext;

public class UniformHeight extends HeightProvider {
    static final String TYPE = "minecraft:uniform";
    public static final MapCodec<UniformHeight> CODEC = RecordCodecBuilder.mapCodec(i -> i.group(
            VerticalAnchor.CODEC.fieldOf("min_inclusive").forGetter((UniformHeight h) -> h.minInclusive),
            VerticalAnchor.CODEC.fieldOf("max_inclusive").forGetter((UniformHeight h) -> h.maxInclusive)
    ).apply(i, UniformHeight::new));

    private final VerticalAnchor minInclusive;
    private final VerticalAnchor maxInclusive;

    private UniformHeight(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        this.minInclusive = minInclusive;
        this.maxInclusive = maxInclusive;
    }

    public static UniformHeight of(VerticalAnchor minInclusive, VerticalAnchor maxInclusive) {
        return new UniformHeight(minInclusive, maxInclusive);
    }

    /// With the range empty (min above max) the min is given.
    @Override
    public int sample(RandomSource random, WorldGenerationContext context) {
        int min = minInclusive.resolveY(context), max = maxInclusive.resolveY(context);
        // Minecraft's UniformHeight also logs a warning for an empty range, once per provider,
        // before returning the min; this stub returns it without logging.
        return min > max ? min : random.nextIntBetweenInclusive(min, max);
    }
}
