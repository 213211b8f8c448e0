/*
 * Creates every item of the mod and adds each one to the game's item registry under the "tmd"
 * namespace. Registration happens in the static field initialisers, so it runs once, when the
 * class is first loaded. Each field hands a name, an optional constructor and a chain of
 * properties to one of the short register overloads. All of these feed into the generic overload,
 * which builds the key, stamps it onto the properties, constructs the item and registers it. init
 * then puts the two spawn eggs into the spawn-egg creative tab and logs a message.
 */
package net.lanrolia.tmd.Items;

import java.util.function.Function;

import net.fabricmc.fabric.api.creativetab.v1.CreativeModeTabEvents;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SpawnEggItem;
import net.minecraft.world.item.component.Weapon;
import net.minecraft.world.item.equipment.ArmorType;
import net.lanrolia.tmd.Items.custom.BrickDataItem;
import net.lanrolia.tmd.Items.custom.DragonClawItem;
import net.lanrolia.tmd.Items.custom.DragonFireballStaffItem;
import net.lanrolia.tmd.Items.custom.GhostCoinItem;
import net.lanrolia.tmd.Items.custom.InfinitySwordItem;
import net.lanrolia.tmd.Items.custom.KillItem;
import net.lanrolia.tmd.Items.custom.MagicBrickItem;
import net.lanrolia.tmd.Items.custom.NewBrickItem;
import net.lanrolia.tmd.Items.custom.OldBrickItem;
import net.lanrolia.tmd.Items.custom.TemplateItem;
import net.lanrolia.tmd.Items.custom.TestHammerItem;
import net.lanrolia.tmd.Items.custom.TestItem;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.component.ModDataComponents;
import net.lanrolia.tmd.component.custom.BiXieTooltipComponent;
import net.lanrolia.tmd.component.custom.DragonClawTooltipComponent;
import net.lanrolia.tmd.component.custom.DragonFireballComponent;
import net.lanrolia.tmd.component.custom.GhostCoinTooltipComponent;
import net.lanrolia.tmd.component.custom.InfinitySwordComponent;
import net.lanrolia.tmd.component.custom.MagicBrickComponent;
import net.lanrolia.tmd.component.custom.MengPoTangTooltip;
import net.lanrolia.tmd.component.custom.OldBrickComponent;
import net.lanrolia.tmd.component.custom.TestHammerComponent;
import net.lanrolia.tmd.component.custom.TianLuTooltipComponent;
import net.lanrolia.tmd.component.custom.news.NewBrickDataComponent;
import net.lanrolia.tmd.component.custom.news.NewBrickDataItemComponent;
import net.lanrolia.tmd.entity.ModEntityTypes;
import net.lanrolia.tmd.fluid.ModFluids;
import net.lanrolia.tmd.food.ModConsumables;
import net.lanrolia.tmd.food.ModFoods;
import net.lanrolia.tmd.materials.ModArmorMaterials;
import net.lanrolia.tmd.materials.ModToolMaterials;

/**
 * The suppression only quiets an IDE inspection about parameters that always get the same value;
 * it has no effect at runtime.
 */
@SuppressWarnings("SameParameterValue")
public class ModItems {
    public final static float ATTACK_DAMAGE = 100f;

    /**
     * Plain items go through the two-argument overload, which uses the base Item constructor; the
     * string becomes the registry path, so this item's id is tmd:test_item_1.
     */
    public static final Item TEST_ITEM = register("test_item_1", new Item.Properties().stacksTo(64));
    public static final Item TEST_ITEM2 = register("test_item_2", new Item.Properties().stacksTo(64));
    /**
     * Each property call sets data components in call order, so a later call that writes the same
     * component replaces what an earlier one wrote.
     */
    public static final Item TEST_ITEM_3 = register("test_item_3", TemplateItem::new, new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).attributes(TemplateItem.createAttributes()).durability(300).repairable(ItemTags.PLANKS).enchantable(7));
    public static final Item RAW_MITHRIL = register("raw_mithril", new Item.Properties().stacksTo(64));
    public static final Item CRUSHED_SILVER = register("crushed_silver", new Item.Properties().stacksTo(64));
    /**
     * A constructor reference lets the generic register build the custom subclass from the
     * finished properties; the component default gives every new stack its starting data.
     */
    public static final Item DONG_BEI_BRICK = register("dong_bei_brick", BrickDataItem::new, new Item.Properties().rarity(Rarity.EPIC).attributes(BrickDataItem.createAttributes()).durability(6000000).repairable(Items.CLAY).enchantable(15).component(ModDataComponents.NEW_CHARGE_COMPONENT, NewBrickDataItemComponent.DEFAULT));
    /**
     * The repair item is the TEST_ITEM_3 field, which works only because static fields initialise
     * top to bottom and that field is declared above; moving it below would break this line.
     */
    public static final Item MAGIC_BRICK = register("magic_brick", MagicBrickItem::new, new Item.Properties().rarity(Rarity.EPIC).attributes(MagicBrickItem.createAttributes()).durability(600000).repairable(TEST_ITEM_3).enchantable(15).component(ModDataComponents.MAGIC_BRICK_COMPONENT, MagicBrickComponent.DEFAULT));
    /**
     * useCooldown takes seconds, so after one use the coin is blocked for 3 seconds.
     */
    public static final Item GHOST_COIN = register("ghost_coin", GhostCoinItem::new, new Item.Properties().rarity(Rarity.EPIC).attributes(GhostCoinItem.createAttributes()).stacksTo(64).enchantable(15).component(ModDataComponents.GHOST_COIN, GhostCoinTooltipComponent.DEFAULT).useCooldown(3f));
    /**
     * craftRemainder leaves an iron ingot in the crafting grid when this item is used as an
     * ingredient.
     */
    public static final Item KILL_ITEM = register("kill_item", KillItem::new, new Item.Properties().rarity(Rarity.EPIC).fireResistant().attributes(KillItem.createAttributes()).durability(50000000).enchantable(7).craftRemainder(Items.IRON_INGOT).useCooldown(5f));
    public static final Item TEST_ITEM_4 = register("test_item_4", TestItem::new, new Item.Properties().rarity(Rarity.EPIC).fireResistant().attributes(TestItem.createAttributes()).durability(50000000).enchantable(7).craftRemainder(Items.GOLD_INGOT).useCooldown(5f));
    public static final Item DONG_BEI_BRICK_1 = register("dong_bei_brick_1", NewBrickItem::new, new Item.Properties().rarity(Rarity.UNCOMMON).attributes(NewBrickItem.createAttributes()).durability(6000000).repairable(Items.CLAY).enchantable(7).component(ModDataComponents.NEW_BRICK_COMPONENT, NewBrickDataComponent.DEFAULT));
    public static final Item DONG_BEI_BRICK_2 = register("dong_bei_brick_2", OldBrickItem::new, new Item.Properties().rarity(Rarity.RARE).attributes(OldBrickItem.createAttributes()).durability(6000000).repairable(Items.CLAY).enchantable(7).component(ModDataComponents.OLD_BRICK_COMPONENT_DATA_COMPONENT_TYPE, OldBrickComponent.DEFAULT));
    /**
     * Foods pass both the nutrition values and the consume behaviour; forcing the glint override
     * to true shows the enchantment shimmer without any enchantment.
     */
    public static final Item GOLDEN_SPHERE = register("golden_sphere", new Item.Properties().rarity(Rarity.RARE).food(ModFoods.GOLD_SPHERE, ModConsumables.GOLD_SPHERE).stacksTo(64).component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true));
    public static final Item MORE_GOLDEN_SPHERE = register("more_golden_sphere", new Item.Properties().rarity(Rarity.EPIC).stacksTo(64).food(ModFoods.MORE_GOLD_SPHERE, ModConsumables.MORE_GOLD_SPHERE).component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true));
    public static final Item POISON_GOLDEN_SPHERE = register("poison_golden_sphere", new Item.Properties().rarity(Rarity.RARE).food(ModFoods.POISON_GOLD_SPHERE, ModConsumables.POISON_GOLD_SPHERE).stacksTo(64).component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true));
    public static final Item POISON_MORE_GOLDEN_SPHERE = register("poison_more_golden_sphere", new Item.Properties().rarity(Rarity.EPIC).stacksTo(64).food(ModFoods.POISON_MORE_GOLD_SPHERE, ModConsumables.MORE_POISON_GOLD_SPHERE).component(DataComponents.ENCHANTMENT_GLINT_OVERRIDE, true));
    /**
     * Weapon(1) costs one point of durability per hit, and the TOOL component from
     * createToolProperties decides which blocks it mines and how fast.
     */
    public static final Item DRAGON_CLAW = register("dragon_claw", DragonClawItem::new, new Item.Properties().useCooldown(4f).rarity(Rarity.EPIC).durability(600000).repairable(Items.BLAZE_ROD).attributes(DragonClawItem.createAttributes()).component(DataComponents.TOOL, DragonClawItem.createToolProperties()).enchantable(15).component(DataComponents.WEAPON, new Weapon(1)).component(ModDataComponents.DRAGON_CLAW_COMPONENT, DragonClawTooltipComponent.DEFAULT));
    /**
     * The registry id is dragon_fireball_rod, not the field name; models, recipes and saved stacks
     * refer to that id. Weapon(5) costs five durability per hit.
     */
    public static final Item DRAGON_FIREBALL_STAFF = register("dragon_fireball_rod", DragonFireballStaffItem::new, new Item.Properties().rarity(Rarity.EPIC).durability(600000).repairable(Items.BLAZE_ROD).attributes(DragonFireballStaffItem.createAttributes()).enchantable(15).component(DataComponents.WEAPON, new Weapon(5)).component(ModDataComponents.DRAGON_FIREBALL_COMPONENT, DragonFireballComponent.DEFAULT));
    public static final Item TEST_HAMMER = register("test_hammer", TestHammerItem::new, new Item.Properties().useCooldown(5f).rarity(Rarity.EPIC).durability(600000).repairable(Items.IRON_INGOT).attributes(TestHammerItem.createAttributes()).component(DataComponents.TOOL, TestHammerItem.createToolProperties()).enchantable(15).component(DataComponents.WEAPON, new Weapon(1)).component(ModDataComponents.TEST_HAMMER_COMPONENT, TestHammerComponent.DEFAULT));

    public static final Item POISON_GOLD_INGOT = register("poison_gold_ingot", new Item.Properties().stacksTo(64));
    public static final Item MITHRIL_INGOT = register("mithril_ingot", new Item.Properties().stacksTo(64));

    /**
     * The lambda binds the mod's still fluid into a BucketItem; emptying it in crafting returns a
     * plain bucket, and it stacks to one like vanilla buckets.
     */
    public static final Item MENG_PO_BUCKET = register("meng_po_bucket", props -> new BucketItem(ModFluids.MENG_PO_STILL, props), new Item.Properties().craftRemainder(Items.BUCKET).stacksTo(1).rarity(Rarity.UNCOMMON).component(ModDataComponents.MENG_PO_COMPONENT, MengPoTangTooltip.DEFAULT));

    /**
     * The three-argument overload adds the entity type to the given properties, so the egg keeps
     * its rarity, fire resistance and tooltip component and still spawns PI_XIU_TIAN_LU.
     */
    public static final Item TIAN_LU_SPAWN_EGG = register("tian_lu_spawn_egg", ModEntityTypes.PI_XIU_TIAN_LU, new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).fireResistant().component(ModDataComponents.TIAN_LU_COMPONENT, TianLuTooltipComponent.DEFAULT));
    public static final Item BI_XIE_SPAWN_EGG = register("bi_xie_spawn_egg", ModEntityTypes.PI_XIU_BI_XIE, new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).fireResistant().component(ModDataComponents.BI_XIE_COMPONENT, BiXieTooltipComponent.DEFAULT));

    /**
     * The sword numbers are added to the player's base attack speed of 4.0, so -2.4f gives 1.6
     * swings per second. The durability call comes after sword and replaces the material's
     * durability with 6000000.
     */
    public static final Item MITHRIL_SWORD = register("mithril_sword", new Item.Properties().sword(ModToolMaterials.MITHRIL_TOOL_MATERIAL, 4f, -2.4f).component(DataComponents.WEAPON, new Weapon(2)).durability(6000000));
    /**
     * The speed here is +2.4f, giving 6.4 swings per second. The later attributes call replaces
     * the modifier set that sword wrote, so the damage and speed in effect come from
     * createAttributes.
     */
    public static final Item INFINITY_SWORD = register("infinity_sword", InfinitySwordItem::new, new Item.Properties().sword(ModToolMaterials.MITHRIL_TOOL_MATERIAL, 9999f, 2.4f).component(DataComponents.WEAPON, new Weapon(10)).component(ModDataComponents.INFINITY_SWORD_COMPONENT, InfinitySwordComponent.DEFAULT).attributes(InfinitySwordItem.createAttributes()).durability(6000000).rarity(Rarity.EPIC));
    public static final Item MITHRIL_AXE = register("mithril_axe", new Item.Properties().axe(ModToolMaterials.MITHRIL_TOOL_MATERIAL, 14f, -3.0f).component(DataComponents.WEAPON, new Weapon(2)).durability(6000000));
    public static final Item MITHRIL_SHOVEL = register("mithril_shovel", new Item.Properties().shovel(ModToolMaterials.MITHRIL_TOOL_MATERIAL, 4f, -1.0f).component(DataComponents.WEAPON, new Weapon(2)).durability(6000000));
    public static final Item MITHRIL_PICKAXE = register("mithril_pickaxe", new Item.Properties().pickaxe(ModToolMaterials.MITHRIL_TOOL_MATERIAL, 3f, -1.2f).component(DataComponents.WEAPON, new Weapon(2)).durability(6000000));
    public static final Item MITHRIL_HOE = register("mithril_hoe", new Item.Properties().hoe(ModToolMaterials.MITHRIL_TOOL_MATERIAL, 3f, -1.4f).component(DataComponents.WEAPON, new Weapon(2)).durability(6000000));

    /**
     * Each armor piece sets its own durability after humanoidArmor, which replaces the value taken
     * from the GUIDITE material: 5000000 for the helmet, down to 3000000 for the boots.
     */
    public static final Item GUIDITE_HELMET = register("guidite_helmet", new Item.Properties().humanoidArmor(ModArmorMaterials.GUIDITE, ArmorType.HELMET).rarity(Rarity.EPIC).durability(5000000));
    public static final Item GUIDITE_CHESTPLATE = register("guidite_chestplate", new Item.Properties().humanoidArmor(ModArmorMaterials.GUIDITE, ArmorType.CHESTPLATE).rarity(Rarity.EPIC).durability(6000000));
    public static final Item GUIDITE_LEGGINGS = register("guidite_leggings", new Item.Properties().humanoidArmor(ModArmorMaterials.GUIDITE, ArmorType.LEGGINGS).rarity(Rarity.EPIC).durability(4000000));
    public static final Item GUIDITE_BOOTS = register("guidite_boots", new Item.Properties().humanoidArmor(ModArmorMaterials.GUIDITE, ArmorType.BOOTS).rarity(Rarity.EPIC).durability(3000000));

    /**
     * Shortcut for a plain item with default properties.
     */
    private static Item register(String name) {
        return register(name, Item::new, new Item.Properties());
    }

    /**
     * Spawn egg with otherwise default properties; only the entity type is set.
     */
    private static Item register(String name, EntityType<?> type) {
        return register(name, SpawnEggItem::new, new Item.Properties().spawnEgg(type));
    }

    private static Item register(String name, EntityType<?> type, Item.Properties settings) {
        return register(name, SpawnEggItem::new, settings.spawnEgg(type));
    }

    /**
     * Used by every item that needs no subclass; Item::new builds it from the given properties.
     */
    private static Item register(String name, Item.Properties settings) {
        return register(name, Item::new, settings);
    }

    /**
     * Every overload ends here. Names must be unique, because registering an id that is already
     * taken fails. Registration must also happen while the game still accepts new registry
     * entries, which is why it runs from static initialisers during mod setup.
     */
    private static <T extends Item> T register(String name, Function<Item.Properties, T> itemFactory, Item.Properties settings) {
        // The key combines the fixed "tmd" namespace with the name, for example tmd:magic_brick.
        ResourceKey<Item> itemKey = ResourceKey.create(Registries.ITEM, Identifier.fromNamespaceAndPath("tmd", name));

        // setId must be called before the factory runs, because the Item constructor reads the id
        // from the properties and fails without one.
        T item = itemFactory.apply(settings.setId(itemKey));

        // The same key is used for the id on the properties and for the registry entry, so the two
        // always match.
        Registry.register(BuiltInRegistries.ITEM, itemKey, item);

        // Returns the typed instance, so fields can hold subclasses without a cast.
        return item;
    }

    /**
     * Calling this static method makes Java initialise the class first, so every field above is
     * already registered when the body runs.
     */
    public static void init() {
        // The listener adds items to the end of the vanilla spawn-egg tab's contents each time
        // that tab is built; nothing else in this class is added to any tab.
        CreativeModeTabEvents.modifyOutputEvent(CreativeModeTabs.SPAWN_EGGS).register(creativeTab -> {
            creativeTab.accept(TIAN_LU_SPAWN_EGG);
            creativeTab.accept(BI_XIE_SPAWN_EGG);
        });

        // The message is logged only after the tab listener is hooked up.
        TemplateMod.LOGGER.info("注册模组物品成功！");
    }

}
