// Stand-in for Minecraft's TextureSlot (not the real class): a texture variable of a model ("layer0", "side", ...);
// a slot with a parent falls back to the parent's texture.
package net.minecraft.client.data.models.model;

public record TextureSlot(String id, TextureSlot parent) {
    public static final TextureSlot ALL = new TextureSlot("all", null);
    public static final TextureSlot TEXTURE = new TextureSlot("texture", ALL);
    public static final TextureSlot SIDE = new TextureSlot("side", ALL);
    public static final TextureSlot TOP = new TextureSlot("top", ALL);
    public static final TextureSlot BOTTOM = new TextureSlot("bottom", ALL);
    public static final TextureSlot WALL = new TextureSlot("wall", ALL);
    public static final TextureSlot LAYER0 = new TextureSlot("layer0", null);
    public static final TextureSlot LAYER1 = new TextureSlot("layer1", null);
}
