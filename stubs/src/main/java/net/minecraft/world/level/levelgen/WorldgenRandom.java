// Stand-in for Minecraft's WorldgenRandom (not the real class): java.util.Random seeded from the world seed and a
// chunk, so that a structure placed in the same chunk of the same world comes out the same.
package net.minecraft.world.level.levelgen;

import net.minecraft.util.RandomSource;

import java.util.Random;

public class WorldgenRandom implements RandomSource {
    private final Random random = new Random();

    public void setLargeFeatureSeed(long worldSeed, int chunkX, int chunkZ) {
        random.setSeed(worldSeed);
        long a = random.nextLong(), b = random.nextLong();
        random.setSeed(chunkX * a ^ chunkZ * b ^ worldSeed);
    }

    public int nextInt() {
        return random.nextInt();
    }

    public int nextInt(int bound) {
        return random.nextInt(bound);
    }

    public long nextLong() {
        return random.nextLong();
    }

    public float nextFloat() {
        return random.nextFloat();
    }

    public double nextDouble() {
        return random.nextDouble();
    }

    public boolean nextBoolean() {
        return random.nextBoolean();
    }

    public double nextGaussian() {
        return random.nextGaussian();
    }

    public void setSeed(long seed) {
        random.setSeed(seed);
    }
}
