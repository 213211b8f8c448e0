// Stand-in for Minecraft's BlockTintSource (not the real interface): the colour a block or fluid is tinted with.
package net.minecraft.client.color.block;

@FunctionalInterface
public interface BlockTintSource {
    int color();
}
