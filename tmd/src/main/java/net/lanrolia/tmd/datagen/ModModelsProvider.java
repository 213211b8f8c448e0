/*
 * Generates block-state and item model files for the mod's blocks and items during data
 * generation. The framework calls the two overridden methods once each, passing collectors that
 * write model files. Block families derive stairs, slabs, walls and similar variant models from
 * one base block's texture. Most items get a single flat texture, tools a handheld pose, and armor
 * trim overlays; two items use custom generators.
 */
package net.lanrolia.tmd.datagen;

import net.fabricmc.fabric.api.client.datagen.v1.provider.FabricModelProvider;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.client.data.models.model.ModelTemplates;
import net.minecraft.world.level.block.Blocks;
import net.lanrolia.tmd.Items.ModItems;
import net.lanrolia.tmd.Items.equipment.ModEquipmentAssets;
import net.lanrolia.tmd.blocks.ModBlockFamilies;
import net.lanrolia.tmd.blocks.ModBlocks;
import net.lanrolia.tmd.model.CustomItemModelGenerator;

import org.jspecify.annotations.NonNull;

/**
 * Uses the pack output passed in by the data generator's pack setup; it has no state of its own.
 */
public class ModModelsProvider extends FabricModelProvider {
    public ModModelsProvider(FabricPackOutput output) {
        super(output);
    }

    @Override
    public void generateBlockStateModels(@NonNull BlockModelGenerators blockModelGenerators) {
        // family(...) takes the base block's cube texture mapping and generateFor(...) applies it
        // to every variant block listed in that family, so variant textures follow the base
        // block's texture names.
        blockModelGenerators
                .family(ModBlocks.POISON_GOLD_BLOCK)
                .generateFor(ModBlockFamilies.POISON_GOLD_INGOT_FAMILY);

        // The same family pattern works with vanilla base blocks, so these variants reuse vanilla
        // textures instead of needing new ones.
        blockModelGenerators
                .family(Blocks.END_STONE)
                .generateFor(ModBlockFamilies.END_STONE_FAMILY);

        blockModelGenerators
                .family(Blocks.END_STONE_BRICKS)
                .generateFor(ModBlockFamilies.END_STONE_BRICKS_FAMILY);

        blockModelGenerators
                .family(ModBlocks.MITHRIL_BLOCK)
                .generateFor(ModBlockFamilies.MITHRIL_INGOT_FAMILY);

        // Ores have no variants, so each gets a plain cube with one texture on all six faces.
        blockModelGenerators
                .createTrivialCube(ModBlocks.MITHRIL_ORE);

        blockModelGenerators
                .createTrivialCube(ModBlocks.DEEPSLATE_MITHRIL_ORE);
    }

    @Override
    public void generateItemModels(@NonNull ItemModelGenerators itemModelGenerators) {
       // FLAT_ITEM makes a generated sprite model whose single layer is the texture named after
       // the item. Each item may be given a model only once, because the collector rejects
       // duplicate item model definitions.
       itemModelGenerators.generateFlatItem(ModItems.TEST_ITEM,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.TEST_ITEM2,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.TEST_ITEM_3,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.DONG_BEI_BRICK,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.DONG_BEI_BRICK_1,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.DONG_BEI_BRICK_2,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.MAGIC_BRICK,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.GHOST_COIN,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.GOLDEN_SPHERE,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.MORE_GOLDEN_SPHERE,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.POISON_GOLDEN_SPHERE,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.POISON_MORE_GOLDEN_SPHERE,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.POISON_GOLD_INGOT,ModelTemplates.FLAT_ITEM);
       // These two items need models that the flat templates do not give, so the work is handed to
       // the shared generator together with the same collector.
       CustomItemModelGenerator.registerDragonClaw(ModItems.DRAGON_CLAW,itemModelGenerators);
       CustomItemModelGenerator.registerModHammer(ModItems.TEST_HAMMER,itemModelGenerators);
       itemModelGenerators.generateFlatItem(ModItems.MENG_PO_BUCKET,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.TIAN_LU_SPAWN_EGG,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.BI_XIE_SPAWN_EGG,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.KILL_ITEM,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.TEST_ITEM_4,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.RAW_MITHRIL,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.CRUSHED_SILVER,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.MITHRIL_INGOT,ModelTemplates.FLAT_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.DRAGON_FIREBALL_STAFF,ModelTemplates.FLAT_ITEM);
       // FLAT_HANDHELD_ITEM uses the handheld parent, so tools and swords are drawn held like
       // vanilla tools rather than like a flat sprite.
       itemModelGenerators.generateFlatItem(ModItems.MITHRIL_SWORD,ModelTemplates.FLAT_HANDHELD_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.MITHRIL_SHOVEL,ModelTemplates.FLAT_HANDHELD_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.MITHRIL_AXE,ModelTemplates.FLAT_HANDHELD_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.MITHRIL_PICKAXE,ModelTemplates.FLAT_HANDHELD_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.MITHRIL_HOE,ModelTemplates.FLAT_HANDHELD_ITEM);
       itemModelGenerators.generateFlatItem(ModItems.INFINITY_SWORD,ModelTemplates.FLAT_HANDHELD_ITEM);
       // Builds a model with one override per trim material, using the equipment asset key and the
       // slot's trim prefix; the false flag marks the armor as not dyeable.
       itemModelGenerators.generateTrimmableItem(ModItems.GUIDITE_HELMET, ModEquipmentAssets.GUIDITE_ARMOR_MATERIAL_KEY, ItemModelGenerators.TRIM_PREFIX_HELMET, false);
       itemModelGenerators.generateTrimmableItem(ModItems.GUIDITE_CHESTPLATE, ModEquipmentAssets.GUIDITE_ARMOR_MATERIAL_KEY, ItemModelGenerators.TRIM_PREFIX_CHESTPLATE, false);
       itemModelGenerators.generateTrimmableItem(ModItems.GUIDITE_LEGGINGS, ModEquipmentAssets.GUIDITE_ARMOR_MATERIAL_KEY, ItemModelGenerators.TRIM_PREFIX_LEGGINGS, false);
       itemModelGenerators.generateTrimmableItem(ModItems.GUIDITE_BOOTS, ModEquipmentAssets.GUIDITE_ARMOR_MATERIAL_KEY, ItemModelGenerators.TRIM_PREFIX_BOOTS, false);



    }

    /**
     * Label under which this provider is reported in data generation output.
     */
    public @NonNull String getName() {
        return "TemplateModModelProvider";
    }
}
