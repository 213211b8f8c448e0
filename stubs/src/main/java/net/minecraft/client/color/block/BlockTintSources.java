// Stand-in for Minecraft's BlockTintSources (not the real class): ready-made tints.
package net.minecraft.client.color.block;

public final class BlockTintSources {
    private BlockTintSources() {
    }

    public static BlockTintSource constant(int color) {
        return () -> color;
    }
}
