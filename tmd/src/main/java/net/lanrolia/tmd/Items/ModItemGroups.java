/*
 * Builds four creative-mode inventory tabs for the "tmd" namespace, each with an icon, a
 * translated title and a fixed list of entries, and registers them under resource keys. The keys
 * and tabs are static fields, so they are created when the class is first loaded, but nothing is
 * registered until init() runs. Tabs reach the game only through the four Registry.register calls,
 * each pairing one key with one tab. The same item may be listed in more than one tab, so it shows
 * up in each.
 */
package net.lanrolia.tmd.Items;

import net.fabricmc.fabric.api.creativetab.v1.FabricCreativeModeTab;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.blocks.ModBlocks;

public class ModItemGroups {
	/**
	 * Each key pairs the creative-tab registry with an identifier in the "tmd" namespace; for
	 * example, createKey("brick_tab") names the tab tmd:brick_tab. A tab is only visible once
	 * init() registers it under one of these keys.
	 */
	public static final ResourceKey<CreativeModeTab> CUSTOM_CREATIVE_TAB_KEY = createKey("creative_tab");
	public static final ResourceKey<CreativeModeTab> BRICK_TAB_KEY = createKey("brick_tab");
	public static final ResourceKey<CreativeModeTab> MOD_MUSIC_DISC_TAB_KEY = createKey("mod_music_disc_tab");
	public static final ResourceKey<CreativeModeTab> MOD_FOOD_TAB_KEY = createKey("mod_food_tab");
	public static final ResourceKey<CreativeModeTab> MOD_BUILDING_BLOCK_TAB_KEY = createKey("mod_building_block_tab");
	/**
	 * The icon is a supplier, so the ItemStack is made when the icon is first needed rather than
	 * during static initialization. The displayItems lambda is likewise run later, when the tab's
	 * contents are built.
	 */
	public static final CreativeModeTab CUSTOM_CREATIVE_TAB = FabricCreativeModeTab.builder()
			.icon(() -> new ItemStack(ModItems.TEST_ITEM))
			.title(Component.translatable("creativeTab.tmd"))
			.displayItems((parameters ,output) -> {
				// Entries show in the tab in the order they are accepted, so reordering these
				// calls reorders the tab. The bricks and POISON_GOLD_BLOCK listed here are also
				// listed in the brick and building-block tabs.
				output.accept(ModItems.TEST_ITEM);
				output.accept(ModItems.TEST_ITEM2);
				output.accept(ModItems.TEST_ITEM_3);
				output.accept(ModItems.DONG_BEI_BRICK);
				output.accept(ModItems.DONG_BEI_BRICK_1);
				output.accept(ModItems.DONG_BEI_BRICK_2);
				output.accept(ModItems.MAGIC_BRICK);
				output.accept(ModItems.GHOST_COIN);
				output.accept(ModItems.POISON_GOLD_INGOT);
				output.accept(ModBlocks.POISON_GOLD_BLOCK);
				output.accept(ModItems.DRAGON_CLAW);
				output.accept(ModItems.MENG_PO_BUCKET);
				output.accept(ModItems.TIAN_LU_SPAWN_EGG);
				output.accept(ModItems.BI_XIE_SPAWN_EGG);
				output.accept(ModItems.KILL_ITEM);
				output.accept(ModItems.TEST_ITEM_4);
				output.accept(ModItems.TEST_HAMMER);
				output.accept(ModBlocks.MITHRIL_ORE);
				output.accept(ModBlocks.DEEPSLATE_MITHRIL_ORE);
				output.accept(ModItems.RAW_MITHRIL);
				output.accept(ModItems.CRUSHED_SILVER);
				output.accept(ModItems.MITHRIL_INGOT);
				output.accept(ModItems.MITHRIL_SWORD);
				output.accept(ModItems.INFINITY_SWORD);
				output.accept(ModItems.MITHRIL_AXE);
				output.accept(ModItems.MITHRIL_PICKAXE);
				output.accept(ModItems.MITHRIL_SHOVEL);
				output.accept(ModItems.MITHRIL_HOE);
				output.accept(ModItems.GUIDITE_HELMET);
				output.accept(ModItems.GUIDITE_CHESTPLATE);
				output.accept(ModItems.GUIDITE_LEGGINGS);
				output.accept(ModItems.GUIDITE_BOOTS);
				output.accept(ModItems.DRAGON_FIREBALL_STAFF);
			}).build();

	/**
	 * Food tab whose icon is also its first entry, GOLDEN_SPHERE.
	 */
	public static final CreativeModeTab MOD_FOOD_CREATIVE_TAB = FabricCreativeModeTab.builder()
			.icon(() -> new ItemStack(ModItems.GOLDEN_SPHERE))
			.title(Component.translatable("creativeTab.tmd.mod_foods"))
			.displayItems((parameters, output) -> {
				output.accept(ModItems.GOLDEN_SPHERE);
				output.accept(ModItems.MORE_GOLDEN_SPHERE);
				output.accept(ModItems.POISON_GOLDEN_SPHERE);
				output.accept(ModItems.POISON_MORE_GOLDEN_SPHERE);
			}).build();

	/**
	 * Holds the same four brick items, in the same order, as the main tab, so each brick appears
	 * in both tabs.
	 */
	public static final CreativeModeTab BRICK_CREATIVE_TAB = FabricCreativeModeTab.builder()
			.icon(() -> new ItemStack(ModItems.DONG_BEI_BRICK))
			.title(Component.translatable("creativeTab.tmd.brick_tab"))
			.displayItems((parameters, output) -> {
				output.accept(ModItems.DONG_BEI_BRICK);
				output.accept(ModItems.DONG_BEI_BRICK_1);
				output.accept(ModItems.DONG_BEI_BRICK_2);
				output.accept(ModItems.MAGIC_BRICK);
			}).build();

	/**
	 * Lists only ModBlocks entries, grouped by material: poison gold, then mithril, then end stone
	 * and end stone bricks.
	 */
	public static final CreativeModeTab MOD_BUILDER_BLOCK_CREATIVE_TAB = FabricCreativeModeTab.builder()
			.icon(() -> new ItemStack(ModBlocks.POISON_GOLD_BLOCK))
			.title(Component.translatable("creativeTab.tmd.mod_buillding_block"))
			.displayItems((parameters, output) -> {
			output.accept(ModBlocks.POISON_GOLD_BLOCK);
			output.accept(ModBlocks.POISON_GOLD_BLOCK_STAIRS);
			output.accept(ModBlocks.POISON_GOLD_BLOCK_SLAB);
			output.accept(ModBlocks.POISON_GOLD_BLOCK_WALL);
			output.accept(ModBlocks.POISON_GOLD_INGOT_FENCE);
			output.accept(ModBlocks.POISON_GOLD_INGOT_FENCE_GATE);
			output.accept(ModBlocks.POISON_GOLD_INGOT_BUTTON);
			output.accept(ModBlocks.POISON_GOLD_INGOT_PRESSURE_PLATE);
			output.accept(ModBlocks.POISON_GOLD_INGOT_DOOR);
			output.accept(ModBlocks.POISON_GOLD_INGOT_TRAPDOOR);
			output.accept(ModBlocks.MITHRIL_BLOCK);
			output.accept(ModBlocks.MITHRIL_BLOCK_STAIRS);
			output.accept(ModBlocks.MITHRIL_BLOCK_SLAB);
			output.accept(ModBlocks.MITHRIL_BLOCK_WALL);
			output.accept(ModBlocks.MITHRIL_INGOT_FENCE);
			output.accept(ModBlocks.MITHRIL_INGOT_FENCE_GATE);
			output.accept(ModBlocks.MITHRIL_INGOT_BUTTON);
			output.accept(ModBlocks.MITHRIL_INGOT_PRESSURE_PLATE);
			output.accept(ModBlocks.END_STONE_STAIRS);
			output.accept(ModBlocks.END_STONE_SLAB);
			output.accept(ModBlocks.END_STONE_WALL);
			output.accept(ModBlocks.END_STONE_FENCE);
			output.accept(ModBlocks.END_STONE_FENCE_GATE);
			output.accept(ModBlocks.END_STONE_BRICKS_STAIRS);
			output.accept(ModBlocks.END_STONE_BRICKS_SLAB);
			output.accept(ModBlocks.END_STONE_BRICKS_WALL);
			output.accept(ModBlocks.END_STONE_BRICKS_FENCE);
			output.accept(ModBlocks.END_STONE_BRICKS_FENCE_GATE);
			}).build();

	/**
	 * Every key shares the fixed "tmd" namespace, so the id argument alone must be unique among
	 * the tabs.
	 */
	private static ResourceKey<CreativeModeTab> createKey(String id) {
		return ResourceKey.create(Registries.CREATIVE_MODE_TAB, Identifier.fromNamespaceAndPath("tmd", id));
	}
	/**
	 * Registers each built tab under its key; it must run during mod setup for the tabs to appear.
	 * Each tab is tied to its own key, so swapping keys would change the tab's id.
	 */
	public static void init() {
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, ModItemGroups.CUSTOM_CREATIVE_TAB_KEY, CUSTOM_CREATIVE_TAB);
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, BRICK_TAB_KEY, BRICK_CREATIVE_TAB);
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, MOD_FOOD_TAB_KEY, MOD_FOOD_CREATIVE_TAB);
		Registry.register(BuiltInRegistries.CREATIVE_MODE_TAB, MOD_BUILDING_BLOCK_TAB_KEY, MOD_BUILDER_BLOCK_CREATIVE_TAB);
		// Runs only after all four register calls return, so this log line shows that every tab
		// was registered.
		TemplateMod.LOGGER.info("注册物品组成功！");
	}
}
