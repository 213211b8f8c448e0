// Stand-in for Minecraft's SoundType (not the real class): the sounds a block makes, by name.
package net.minecraft.world.level.block;

public record SoundType(String name, float volume, float pitch) {
    public static final SoundType EMPTY = new SoundType("empty", 0.0F, 1.0F);
    public static final SoundType WOOD = new SoundType("wood", 1.0F, 1.0F);
    public static final SoundType STONE = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType METAL = new SoundType("metal", 1.0F, 1.5F);
    public static final SoundType DEEPSLATE = new SoundType("deepslate", 1.0F, 1.0F);
}
