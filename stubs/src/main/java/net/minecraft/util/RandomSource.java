// Stand-in for Minecraft's RandomSource (not the real interface): java.util.Random behind the game's names.
package net.minecraft.util;

import net.minecraft.world.level.levelgen.LegacyRandomSource;

import java.util.Random;

public interface RandomSource {
    static RandomSource create() {
        return create(new Random().nextLong());
    }

    static RandomSource create(long seed) {
        return new LegacyRandomSource(seed);
    }

    int nextInt();

    int nextInt(int bound);

    default int nextIntBetweenInclusive(int min, int max) {
        return nextInt(max - min + 1) + min;
    }

    long nextLong();

    float nextFloat();

    double nextDouble();

    boolean nextBoolean();

    double nextGaussian();

    void setSeed(long seed);
}
