// Stand-in for Minecraft's ModelTemplates (not the real class): the vanilla parent models the mod's models use.
package net.minecraft.client.data.models.model;

import net.minecraft.resources.Identifier;

import java.util.Optional;

public final class ModelTemplates {
    public static final ModelTemplate CUBE_ALL = block("cube_all", "", TextureSlot.ALL);
    public static final ModelTemplate FLAT_ITEM = item("generated");
    public static final ModelTemplate FLAT_HANDHELD_ITEM = item("handheld");

    private ModelTemplates() {
    }

    /// A template whose parent is "minecraft:block/<parent>", written under the block's model location plus suffix.
    public static ModelTemplate block(String parent, String suffix, TextureSlot... slots) {
        return new ModelTemplate(Optional.of(Identifier.withDefaultNamespace("block/" + parent)), Optional.of(suffix), slots);
    }

    private static ModelTemplate item(String parent) {
        return new ModelTemplate(Optional.of(Identifier.withDefaultNamespace("item/" + parent)), Optional.empty(), TextureSlot.LAYER0);
    }
}
