/*
 * Declares the keys of the mod's villager trades and registers each one's offer during data
 * bootstrap. The keys are static fields in the tmd namespace. bootstrap looks up the enchantment
 * registry and registers each of the sixteen keys once: plain swaps go through the trade helper,
 * and enchanted offers are built in place. init only logs.
 */
package net.lanrolia.tmd.util;

import java.util.Optional;

import net.minecraft.core.HolderGetter;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.trading.VillagerTrade;
import net.lanrolia.tmd.Items.ModItems;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.enchantment.ModEnchantmentEffects;

public class ModCustomTrades {
    // 流浪商人
    public static final ResourceKey<VillagerTrade> WANDERING_TRADER_EMERALD_GHOST_COIN = register("wandering_trader_emerald_ghost_coin");
    public static final ResourceKey<VillagerTrade> WANDERING_TRADER_EMERALD_GOLDEN_SPHERE = register("wandering_trader_emerald_golden_sphere");
    public static final ResourceKey<VillagerTrade> WANDERING_TRADER_EMERALD_POISON_GOLDEN_SPHERE = register("wandering_trader_emerald_poison_golden_sphere");
    // 工具匠
    public static final ResourceKey<VillagerTrade> TOOLSMITH_5_EMERALD_TEMPLATE_ITEM = register("toolsmith_5_emerald_template_item");
    // 石匠
    public static final ResourceKey<VillagerTrade> MASON_5_EMERALD_GHOST_COIN = register("mason_5_emerald_ghost_coin");
    public static final ResourceKey<VillagerTrade> MASON_5_EMERALD_DONG_BEI_BRICK = register("mason_5_emerald_dong_bei_brick");
    public static final ResourceKey<VillagerTrade> MASON_5_EMERALD_DONG_BEI_BRICK_1 = register("mason_5_emerald_dong_bei_brick_1");
    public static final ResourceKey<VillagerTrade> MASON_5_EMERALD_DONG_BEI_BRICK_2 = register("mason_5_emerald_dong_bei_brick_2");
    // 武器匠
    public static final ResourceKey<VillagerTrade> WEAPONSMITH_5_EMERALD_ENCHANTED_GHOST_COIN = register("weaponsmith_5_emerald_enchanted_ghost_coin");
    public static final ResourceKey<VillagerTrade> WEAPONSMITH_5_EMERALD_ENCHANTED_MAGIC_BRICK = register("weaponsmith_5_emerald_enchanted_magic_brick");
    // 图书管理员
    public static final ResourceKey<VillagerTrade> LIBRARIAN_2_EMERALD_AND_BOOK_ENCHANTED_BOOK = register("librarian_2_emerald_and_book_enchanted_book");
    public static final ResourceKey<VillagerTrade> LIBRARIAN_4_EMERALD_AND_BOOK_ENCHANTED_BOOK = register("librarian_4_emerald_and_book_enchanted_book");
    public static final ResourceKey<VillagerTrade> LIBRARIAN_5_EMERALD_AND_BOOK_ENCHANTED_BOOK = register("librarian_5_emerald_and_book_enchanted_book");
    // 牧师
    public static final ResourceKey<VillagerTrade> CLERIC_2_EMERALD_POISON_GOLDEN_SPHERE = register("cleric_2_emerald_poison_golden_sphere");
    public static final ResourceKey<VillagerTrade> CLERIC_3_EMERALD_TEST_ITEM = register("cleric_3_emerald_test_item");
    // 皮匠
    public static final ResourceKey<VillagerTrade> LEATHERWORKER_1_LEATHER_GOLDEN_SPHERE = register("leatherworker_1_leather_golden_sphere");

    /**
     * Builds a key in the villager-trade registry under the tmd namespace with the given path; it
     * only names the trade, and the offer is attached in bootstrap.
     */
    private static ResourceKey<VillagerTrade> register(String name) {
        return ResourceKey.create(Registries.VILLAGER_TRADE, Identifier.fromNamespaceAndPath("tmd", name));
    }

    /**
     * Registers each constant above with its offer; the enchantment lookup is done once and shared
     * by the enchanted offers below.
     */
    public static void bootstrap(BootstrapContext<VillagerTrade> context) {
        // getOrThrow on this lookup throws if a referenced mod enchantment is not present in the
        // bootstrapped registries.
        HolderGetter<Enchantment> enchantments = context.lookup(Registries.ENCHANTMENT);

        // Arguments read: wanted item, how many, given item (always one), max uses, villager xp.
        // Here 5 emeralds buy one ghost coin, up to 8 times, for 1 xp each.
        trade(context, WANDERING_TRADER_EMERALD_GHOST_COIN, Items.EMERALD, 5, ModItems.GHOST_COIN, 8, 1);
        trade(context, WANDERING_TRADER_EMERALD_GOLDEN_SPHERE, Items.EMERALD, 8, ModItems.GOLDEN_SPHERE, 8, 1);
        trade(context, WANDERING_TRADER_EMERALD_POISON_GOLDEN_SPHERE, Items.EMERALD, 10, ModItems.POISON_GOLDEN_SPHERE, 8, 1);
        trade(context, TOOLSMITH_5_EMERALD_TEMPLATE_ITEM, Items.EMERALD, 24, ModItems.TEST_ITEM_3, 3, 30);
        trade(context, MASON_5_EMERALD_GHOST_COIN, Items.EMERALD, 10, ModItems.GHOST_COIN, 6, 30);
        trade(context, MASON_5_EMERALD_DONG_BEI_BRICK, Items.EMERALD, 12, ModItems.DONG_BEI_BRICK, 6, 30);
        trade(context, MASON_5_EMERALD_DONG_BEI_BRICK_1, Items.EMERALD, 16, ModItems.DONG_BEI_BRICK_1, 6, 30);
        trade(context, MASON_5_EMERALD_DONG_BEI_BRICK_2, Items.EMERALD, 20, ModItems.DONG_BEI_BRICK_2, 6, 30);
        trade(context, CLERIC_2_EMERALD_POISON_GOLDEN_SPHERE, Items.EMERALD, 12, ModItems.POISON_GOLDEN_SPHERE, 12, 10);
        trade(context, CLERIC_3_EMERALD_TEST_ITEM, Items.EMERALD, 8, ModItems.TEST_ITEM, 12, 20);
        // The only plain swap not priced in emeralds: 6 leather for one golden sphere, up to 16
        // times.
        trade(context, LEATHERWORKER_1_LEATHER_GOLDEN_SPHERE, Items.LEATHER, 6, ModItems.GOLDEN_SPHERE, 16, 2);

        // 附魔的物品
        context.register(WEAPONSMITH_5_EMERALD_ENCHANTED_GHOST_COIN, new VillagerTrade(new ItemStack(Items.EMERALD, 20), Optional.empty(),
                new ItemStack(ModItems.GHOST_COIN), 3, 30, 0.2f, Optional.of(enchantments.getOrThrow(ModEnchantmentEffects.LIFE_STEAL))));
        // Both weaponsmith offers are built directly instead of through trade. The second cost is
        // empty, the price multiplier is 0.2 rather than the helper's 0.05, and the last argument
        // carries the enchantment holder from the lookup.
        context.register(WEAPONSMITH_5_EMERALD_ENCHANTED_MAGIC_BRICK, new VillagerTrade(new ItemStack(Items.EMERALD, 24), Optional.empty(),
                new ItemStack(ModItems.MAGIC_BRICK), 3, 30, 0.2f, Optional.of(enchantments.getOrThrow(ModEnchantmentEffects.LIGHTNING_BOLT))));

        // 绿宝石加书换附魔书
        context.register(LIBRARIAN_2_EMERALD_AND_BOOK_ENCHANTED_BOOK, new VillagerTrade(new ItemStack(Items.EMERALD, 10), Optional.of(new ItemStack(Items.BOOK)),
                new ItemStack(Items.ENCHANTED_BOOK), 12, 5, 0.2f, Optional.of(enchantments.getOrThrow(ModEnchantmentEffects.VEIN_MINER))));
        // The three librarian offers take emeralds plus one book as the second cost and return an
        // enchanted book. The price climbs 10, 15, 20 and the xp 5, 15, 30, while uses stay at 12.
        context.register(LIBRARIAN_4_EMERALD_AND_BOOK_ENCHANTED_BOOK, new VillagerTrade(new ItemStack(Items.EMERALD, 15), Optional.of(new ItemStack(Items.BOOK)),
                new ItemStack(Items.ENCHANTED_BOOK), 12, 15, 0.2f, Optional.of(enchantments.getOrThrow(ModEnchantmentEffects.LIFE_STEAL))));
        context.register(LIBRARIAN_5_EMERALD_AND_BOOK_ENCHANTED_BOOK, new VillagerTrade(new ItemStack(Items.EMERALD, 20), Optional.of(new ItemStack(Items.BOOK)),
                new ItemStack(Items.ENCHANTED_BOOK), 12, 30, 0.2f, Optional.of(enchantments.getOrThrow(ModEnchantmentEffects.LIGHTNING_BOLT))));
    }

    // 用若干个物品换一个物品
    private static void trade(BootstrapContext<VillagerTrade> context, ResourceKey<VillagerTrade> key, Item wants, int count, Item gives, int maxUses, int xp) {
        // Fills the five-argument form with no second cost and a fixed 0.05 price multiplier; the
        // given stack always holds a single item.
        context.register(key, new VillagerTrade(new ItemStack(wants, count), new ItemStack(gives), maxUses, xp, 0.05f));
    }

    /**
     * Only writes a log line. Calling it still loads the class, which runs the static initializers
     * that create every key; the offers are registered only when bootstrap runs.
     */
    public static void init() {
        TemplateMod.LOGGER.info("注册村民交易成功！");
    }
}
