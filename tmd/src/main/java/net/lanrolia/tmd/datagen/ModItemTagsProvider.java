/*
 * Assigns vanilla and mod items to item tags during Fabric data generation. The tags fall into
 * custom groupings (all vanilla tools, a mod item list, mithril ores and materials, and a repair
 * tag) plus vanilla and conventional tags. Those vanilla and conventional tags decide which
 * enchantments and equipment rules apply to the mod's weapons, tools, armour and bucket.
 */
package net.lanrolia.tmd.datagen;

import java.util.concurrent.CompletableFuture;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.fabricmc.fabric.api.datagen.v1.provider.FabricTagsProvider;
import net.fabricmc.fabric.api.tag.convention.v2.ConventionalItemTags;
import net.minecraft.core.HolderLookup;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.lanrolia.tmd.Items.ModItems;
import net.lanrolia.tmd.blocks.ModBlocks;
import net.lanrolia.tmd.tags.ModItemTags;

import org.jspecify.annotations.NonNull;

public class ModItemTagsProvider extends FabricTagsProvider.ItemTagsProvider {
    public ModItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookupFuture) {
        super(output, registryLookupFuture);
    }

    @Override
    protected void addTags(HolderLookup.@NonNull Provider registries) {
        // Holds 28 vanilla items: four tool kinds (axe, pickaxe, shovel, hoe), each in seven
        // materials from wooden to netherite. Swords are not in the list.
        valueLookupBuilder(ModItemTags.MOD_ALL_TOOL)
                .add(Items.WOODEN_AXE, Items.STONE_AXE, Items.COPPER_AXE, Items.IRON_AXE, Items.GOLDEN_AXE, Items.DIAMOND_AXE, Items.NETHERITE_AXE)
                .add(Items.WOODEN_PICKAXE, Items.STONE_PICKAXE, Items.COPPER_PICKAXE, Items.IRON_PICKAXE, Items.GOLDEN_PICKAXE, Items.DIAMOND_PICKAXE, Items.NETHERITE_PICKAXE)
                .add(Items.WOODEN_SHOVEL, Items.STONE_SHOVEL, Items.COPPER_SHOVEL, Items.IRON_SHOVEL, Items.GOLDEN_SHOVEL, Items.DIAMOND_SHOVEL, Items.NETHERITE_SHOVEL)
                .add(Items.WOODEN_HOE, Items.STONE_HOE, Items.COPPER_HOE, Items.IRON_HOE, Items.GOLDEN_HOE, Items.DIAMOND_HOE, Items.NETHERITE_HOE);
        // Fifteen mod items, including the two spawn eggs and the meng po bucket.
        valueLookupBuilder(ModItemTags.MOD_ITEMS_LIST)
                .add(ModItems.TEST_ITEM)
                .add(ModItems.TEST_ITEM2)
                .add(ModItems.TEST_ITEM_3)
                .add(ModItems.DONG_BEI_BRICK_1)
                .add(ModItems.DONG_BEI_BRICK_2)
                .add(ModItems.MAGIC_BRICK)
                .add(ModItems.GHOST_COIN)
                .add(ModItems.MENG_PO_BUCKET)
                .add(ModItems.DRAGON_CLAW)
                .add(ModItems.TIAN_LU_SPAWN_EGG)
                .add(ModItems.BI_XIE_SPAWN_EGG)
                .add(ModItems.KILL_ITEM)
                .add(ModItems.TEST_ITEM_4)
                .add(ModItems.RAW_MITHRIL)
                .add(ModItems.CRUSHED_SILVER);
        // Block items are taken with asItem(), so each tag entry refers to the ore's placeable
        // item rather than its raw drop.
        valueLookupBuilder(ModItemTags.MITHRIL_ORES)
                .add(ModBlocks.MITHRIL_ORE.asItem())
                .add(ModBlocks.DEEPSLATE_MITHRIL_ORE.asItem());
        // Same two entries as MITHRIL_ORES.
        valueLookupBuilder(ModItemTags.MITHRIL)
                .add(ModBlocks.MITHRIL_ORE.asItem())
                .add(ModBlocks.DEEPSLATE_MITHRIL_ORE.asItem());
        // These weapon enchantable tags control which enchantments can be applied to the items.
        // The bricks appear in all three tags, while the ghost coin is added only to the
        // sharp-weapon tag.
        valueLookupBuilder(ItemTags.WEAPON_ENCHANTABLE)
                .add(ModItems.DONG_BEI_BRICK)
                .add(ModItems.DONG_BEI_BRICK_1)
                .add(ModItems.DONG_BEI_BRICK_2)
                .add(ModItems.MAGIC_BRICK);

        valueLookupBuilder(ItemTags.MELEE_WEAPON_ENCHANTABLE)
                .add(ModItems.DONG_BEI_BRICK)
                .add(ModItems.DONG_BEI_BRICK_1)
                .add(ModItems.DONG_BEI_BRICK_2)
                .add(ModItems.MAGIC_BRICK);

        valueLookupBuilder(ItemTags.SHARP_WEAPON_ENCHANTABLE)
                .add(ModItems.DONG_BEI_BRICK)
                .add(ModItems.DONG_BEI_BRICK_1)
                .add(ModItems.DONG_BEI_BRICK_2)
                .add(ModItems.MAGIC_BRICK)
                .add(ModItems.GHOST_COIN);

        // Adds the bucket to the Fabric conventional buckets tag, which other mods can query under
        // the shared convention namespace.
        valueLookupBuilder(ConventionalItemTags.BUCKETS)
                .add(ModItems.MENG_PO_BUCKET);
        // Holds both crushed silver and the mithril ingot.
        valueLookupBuilder(ModItemTags.MITHRIL_TOOL_MATERIALS)
                .add(ModItems.CRUSHED_SILVER)
                .add(ModItems.MITHRIL_INGOT);
        // Each mithril tool goes into the matching vanilla tool tag so that vanilla checks keyed
        // on these tags treat it like the vanilla tool of that kind.
        valueLookupBuilder(ItemTags.SWORDS)
                .add(ModItems.MITHRIL_SWORD);
        valueLookupBuilder(ItemTags.AXES)
                .add(ModItems.MITHRIL_AXE);
        valueLookupBuilder(ItemTags.PICKAXES)
                .add(ModItems.MITHRIL_PICKAXE);
        valueLookupBuilder(ItemTags.SHOVELS)
                .add(ModItems.MITHRIL_SHOVEL);
        valueLookupBuilder(ItemTags.HOES)
                .add(ModItems.MITHRIL_HOE);
        // Both netherite ingots and mithril ingots are listed in this repair tag.
        valueLookupBuilder(ModItemTags.REPAIRS_GUIDITE_ARMOR)
                .add(Items.NETHERITE_INGOT)
                .add(ModItems.MITHRIL_INGOT);
        // Each armour piece goes into its slot tag, and all four also join ARMOR_ENCHANTABLE below
        // so general armour enchantments apply to them.
        valueLookupBuilder(ItemTags.HEAD_ARMOR)
                .add(ModItems.GUIDITE_HELMET);
        valueLookupBuilder(ItemTags.CHEST_ARMOR)
                .add(ModItems.GUIDITE_CHESTPLATE);
        valueLookupBuilder(ItemTags.LEG_ARMOR)
                .add(ModItems.GUIDITE_LEGGINGS);
        valueLookupBuilder(ItemTags.FOOT_ARMOR)
                .add(ModItems.GUIDITE_BOOTS);
        valueLookupBuilder(ItemTags.ARMOR_ENCHANTABLE)
                .add(ModItems.GUIDITE_HELMET)
                .add(ModItems.GUIDITE_CHESTPLATE)
                .add(ModItems.GUIDITE_LEGGINGS)
                .add(ModItems.GUIDITE_BOOTS);
    }
}
