// Stand-in for Minecraft's Items (not the real class): the vanilla items the mod names, as plain items.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class Items {
    public static final Item AIR = register("air");
    public static final Item BLAZE_ROD = register("blaze_rod");
    public static final Item BLUE_DYE = register("blue_dye");
    public static final Item BOOK = register("book");
    public static final Item BRICK = register("brick");
    public static final Item BUCKET = register("bucket");
    public static final Item CLAY = register("clay");
    public static final Item CLAY_BALL = register("clay_ball");
    public static final Item COPPER_AXE = register("copper_axe");
    public static final Item COPPER_HOE = register("copper_hoe");
    public static final Item COPPER_PICKAXE = register("copper_pickaxe");
    public static final Item COPPER_SHOVEL = register("copper_shovel");
    public static final Item DIAMOND = register("diamond");
    public static final Item DIAMOND_AXE = register("diamond_axe");
    public static final Item DIAMOND_HOE = register("diamond_hoe");
    public static final Item DIAMOND_PICKAXE = register("diamond_pickaxe");
    public static final Item DIAMOND_SHOVEL = register("diamond_shovel");
    public static final Item DIAMOND_SWORD = register("diamond_sword");
    public static final Item EMERALD = register("emerald");
    public static final Item ENCHANTED_BOOK = register("enchanted_book");
    public static final Item GLASS_BOTTLE = register("glass_bottle");
    public static final Item GOLDEN_AXE = register("golden_axe");
    public static final Item GOLDEN_HOE = register("golden_hoe");
    public static final Item GOLDEN_PICKAXE = register("golden_pickaxe");
    public static final Item GOLDEN_SHOVEL = register("golden_shovel");
    public static final Item GOLD_INGOT = register("gold_ingot");
    public static final Item GOLD_NUGGET = register("gold_nugget");
    public static final Item IRON_AXE = register("iron_axe");
    public static final Item IRON_HOE = register("iron_hoe");
    public static final Item IRON_INGOT = register("iron_ingot");
    public static final Item IRON_PICKAXE = register("iron_pickaxe");
    public static final Item IRON_SHOVEL = register("iron_shovel");
    public static final Item LAVA_BUCKET = register("lava_bucket");
    public static final Item LEATHER = register("leather");
    public static final Item NETHERITE_AXE = register("netherite_axe");
    public static final Item NETHERITE_HOE = register("netherite_hoe");
    public static final Item NETHERITE_INGOT = register("netherite_ingot");
    public static final Item NETHERITE_PICKAXE = register("netherite_pickaxe");
    public static final Item NETHERITE_SHOVEL = register("netherite_shovel");
    public static final Item NETHERITE_SWORD = register("netherite_sword");
    public static final Item NETHER_WART = register("nether_wart");
    public static final Item ORANGE_DYE = register("orange_dye");
    public static final Item POTION = register("potion");
    public static final Item RABBIT_HIDE = register("rabbit_hide");
    public static final Item REDSTONE = register("redstone");
    public static final Item ROTTEN_FLESH = register("rotten_flesh");
    public static final Item SPIDER_EYE = register("spider_eye");
    public static final Item STICK = register("stick");
    public static final Item STONE_AXE = register("stone_axe");
    public static final Item STONE_HOE = register("stone_hoe");
    public static final Item STONE_PICKAXE = register("stone_pickaxe");
    public static final Item STONE_SHOVEL = register("stone_shovel");
    public static final Item TRIDENT = register("trident");
    public static final Item WOODEN_AXE = register("wooden_axe");
    public static final Item WOODEN_HOE = register("wooden_hoe");
    public static final Item WOODEN_PICKAXE = register("wooden_pickaxe");
    public static final Item WOODEN_SHOVEL = register("wooden_shovel");

    private Items() {
    }

    private static Item register(String name) {
        ResourceKey<Item> key = ResourceKey.create(Registries.ITEM, Identifier.withDefaultNamespace(name));
        // Each item here is a plain Item with only its id set, unlike Minecraft, where for example
        // AIR is an AirItem, BUCKET and LAVA_BUCKET are BucketItems (the lava one pours lava when
        // used on a block), POTION is a PotionItem, and the tools and swords get durability,
        // mining and attack properties from their ToolMaterial.
        return Registry.register(BuiltInRegistries.ITEM, key, new Item(new Item.Properties().setId(key)));
    }
}
