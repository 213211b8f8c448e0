// Stand-in for Minecraft's WorldgenRandom (not the real class): a random seeded from the world seed and a
// chunk, so that a structure placed in the same chunk of the same world comes out the same.
package net.minecraft.world.level.levelgen;

public class WorldgenRandom extends LegacyRandomSource {
    public WorldgenRandom() {
        super(0L);
    }

    public void setLargeFeatureSeed(long worldSeed, int chunkX, int chunkZ) {
        random.setSeed(worldSeed);
        long a = random.nextLong(), b = random.nextLong();
        random.setSeed(chunkX * a ^ chunkZ * b ^ worldSeed);
    }
}
