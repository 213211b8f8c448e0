// Stand-in for Minecraft's ParticleOptions (not the real interface): a particle to show.
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> getType();
}
