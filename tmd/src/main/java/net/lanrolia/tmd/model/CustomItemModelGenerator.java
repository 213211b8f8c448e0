/*
 * Provides model templates and data-generation helpers that write an item's model and its item
 * model definition. Three templates take a single layer0 texture and name a parent under
 * tmd:item/, and one takes two layers under the game's item/handheld parent. Each helper creates
 * the model through its template into the generator's modelOutput, then sends a plain item model
 * pointing at that model location to itemModelOutput.
 */
package net.lanrolia.tmd.model;

import java.util.Optional;

import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ItemModelUtils;
import net.minecraft.client.data.models.model.ModelLocationUtils;
import net.minecraft.client.data.models.model.ModelTemplate;
import net.minecraft.client.data.models.model.TextureMapping;
import net.minecraft.client.data.models.model.TextureSlot;
import net.minecraft.client.resources.model.sprite.Material;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;

/**
 * <p>
 * 本类适用于 自制物品的贴图生成配置
 */

public class CustomItemModelGenerator {

    /**
     * Each single-layer template requires only layer0 and names its parent model at tmd:item/
     * followed by the given name.
     */
    public static final ModelTemplate SCALED2X = item("scaled2x", TextureSlot.LAYER0);

    public static final ModelTemplate DRAGON_CLAW = item("dragonclaw", TextureSlot.LAYER0);

    public static final ModelTemplate MOD_HAMMER = item("hammer", TextureSlot.LAYER0);

    /**
     * Built with createItem, so its parent is in the default minecraft namespace, and it requires
     * both layer0 and layer1.
     */
    public static final ModelTemplate TWO_LAYERED_HAND_ITEM = createItem("handheld", TextureSlot.LAYER0, TextureSlot.LAYER1);

    /**
     * For an item tmd:foo, this writes model tmd:item/foo with parent tmd:item/scaled2x and layer0
     * set to tmd:item/foo, then registers an item model that renders it. registerDragonClaw and
     * registerModHammer work the same way with their own templates.
     */
    public static void registerScaled2x(Item item, ItemModelGenerators itemModelGenerators) {

        // The texture reference is the item's own model location, so the texture must sit at the
        // same path as the item model.
        Identifier location = SCALED2X.create(
                item,
                TextureMapping.singleSlot(TextureSlot.LAYER0,
                        new Material(ModelLocationUtils.getModelLocation(item))),
                itemModelGenerators.modelOutput
                );

        itemModelGenerators.itemModelOutput.accept(
                item,
                ItemModelUtils.plainModel(location)
        );

    }

    public static void registerDragonClaw(Item item, ItemModelGenerators itemModelGenerators) {

        Identifier location = DRAGON_CLAW.create(
                item,
                TextureMapping.singleSlot(TextureSlot.LAYER0,
                        new Material(ModelLocationUtils.getModelLocation(item))),
                itemModelGenerators.modelOutput
        );

        itemModelGenerators.itemModelOutput.accept(
                item,
                ItemModelUtils.plainModel(location)
        );
    }

    public static void registerModHammer(Item item, ItemModelGenerators itemModelGenerators) {

        Identifier location = MOD_HAMMER.create(
                item,
                TextureMapping.singleSlot(TextureSlot.LAYER0,
                        new Material(ModelLocationUtils.getModelLocation(item))),
                itemModelGenerators.modelOutput
        );

        itemModelGenerators.itemModelOutput.accept(
                item,
                ItemModelUtils.plainModel(location)
        );
    }

    /**
     * Unlike the single-layer helpers, both textures come from the caller rather than from the
     * item's id.
     */
    public static void generateHandLayeredItem(Item item, Material layer0, Material layer1, ItemModelGenerators itemModelGenerators) {

        Identifier location = TWO_LAYERED_HAND_ITEM.create(
                item,
                TextureMapping.layered(layer0, layer1),
                itemModelGenerators.modelOutput
        );

        itemModelGenerators.itemModelOutput.accept(
                item,
                ItemModelUtils.plainModel(location)
        );
    }

    /**
     * No suffix is given, so the generated model keeps the item's own model location. Only the one
     * slot passed in is required.
     */
    private static ModelTemplate item(String parent, TextureSlot requiredTextureKeys) {
        return new ModelTemplate(
                Optional.of(Identifier.fromNamespaceAndPath("tmd", "item/" + parent)),
                Optional.empty(),
                requiredTextureKeys
        );
    }

    /**
     * Same as item, except the parent lives in the default namespace and any number of slots may
     * be required.
     */
    private static ModelTemplate createItem(String id, TextureSlot... slots) {
        return new ModelTemplate(
                Optional.of(Identifier.withDefaultNamespace("item/" + id)),
                Optional.empty(),
                slots
        );
    }
}
