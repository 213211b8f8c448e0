// Stand-in for Minecraft's TextureMapping (not the real class): the textures given to a model's slots.
package net.minecraft.client.data.models.model;

import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import java.util.HashMap;
import java.util.Map;

public class TextureMapping {
    private final Map<TextureSlot, Material> slots = new HashMap<>();

    public TextureMapping put(TextureSlot slot, Material material) {
        slots.put(slot, material);
        return this;
    }

    public Material get(TextureSlot slot) {
        for (TextureSlot s = slot; s != null; s = s.parent()) {
            if (slots.containsKey(s)) return slots.get(s);
        }
        throw new IllegalStateException("Texture slot " + slot.id() + " has no texture");
    }

    public static TextureMapping singleSlot(TextureSlot slot, Material material) {
        return new TextureMapping().put(slot, material);
    }

    public static TextureMapping layered(Material layer0, Material layer1) {
        return singleSlot(TextureSlot.LAYER0, layer0).put(TextureSlot.LAYER1, layer1);
    }

    /// The block's own texture in every slot: "ns:block/<block>".
    public static TextureMapping cube(Block block) {
        return singleSlot(TextureSlot.ALL, new Material(ModelLocationUtils.getModelLocation(block)));
    }

    public static TextureMapping layer0(Item item) {
        return singleSlot(TextureSlot.LAYER0, new Material(ModelLocationUtils.getModelLocation(item)));
    }
}
