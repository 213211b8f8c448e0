/*
 * Builds villager trade tags that place custom trades into vanilla trade pools. The constructor
 * ties the provider to the villager trade registry and to a registry lookup that arrives
 * asynchronously. addTags runs once that lookup is ready and fills tag builders, which are written
 * out as tag JSON. The vanilla tag each key is added to decides which trader, and at which
 * profession level, can offer that trade, so moving an offer means moving its add call.
 */
package net.lanrolia.tmd.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.KeyTagProvider;
import net.minecraft.tags.VillagerTradeTags;
import net.minecraft.world.item.trading.VillagerTrade;
import net.lanrolia.tmd.util.ModCustomTrades;

import org.jspecify.annotations.NonNull;

public class ModTradeTagsProvider extends KeyTagProvider<VillagerTrade> {

    public ModTradeTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, Registries.VILLAGER_TRADE, lookupProvider);
    }

    @Override
    protected void addTags(HolderLookup.@NonNull Provider registries) {
        // Entries are resource keys, not trade objects, so each one must match a trade in the
        // villager trade registry, such as those the trade generator writes out, for the tag to
        // resolve.
        tag(VillagerTradeTags.WANDERING_TRADER_COMMON)
                .add(ModCustomTrades.WANDERING_TRADER_EMERALD_GHOST_COIN)
                .add(ModCustomTrades.WANDERING_TRADER_EMERALD_GOLDEN_SPHERE)
                .add(ModCustomTrades.WANDERING_TRADER_EMERALD_POISON_GOLDEN_SPHERE);
        tag(VillagerTradeTags.TOOLSMITH_LEVEL_5)
                .add(ModCustomTrades.TOOLSMITH_5_EMERALD_TEMPLATE_ITEM);
        tag(VillagerTradeTags.MASON_LEVEL_5)
                .add(ModCustomTrades.MASON_5_EMERALD_GHOST_COIN)
                .add(ModCustomTrades.MASON_5_EMERALD_DONG_BEI_BRICK)
                .add(ModCustomTrades.MASON_5_EMERALD_DONG_BEI_BRICK_1)
                .add(ModCustomTrades.MASON_5_EMERALD_DONG_BEI_BRICK_2);
        tag(VillagerTradeTags.WEAPONSMITH_LEVEL_5)
                .add(ModCustomTrades.WEAPONSMITH_5_EMERALD_ENCHANTED_GHOST_COIN)
                .add(ModCustomTrades.WEAPONSMITH_5_EMERALD_ENCHANTED_MAGIC_BRICK);
        tag(VillagerTradeTags.LIBRARIAN_LEVEL_2)
                .add(ModCustomTrades.LIBRARIAN_2_EMERALD_AND_BOOK_ENCHANTED_BOOK);
        tag(VillagerTradeTags.LIBRARIAN_LEVEL_4)
                .add(ModCustomTrades.LIBRARIAN_4_EMERALD_AND_BOOK_ENCHANTED_BOOK);
        tag(VillagerTradeTags.LIBRARIAN_LEVEL_5)
                .add(ModCustomTrades.LIBRARIAN_5_EMERALD_AND_BOOK_ENCHANTED_BOOK);
        tag(VillagerTradeTags.CLERIC_LEVEL_3)
                .add(ModCustomTrades.CLERIC_3_EMERALD_TEST_ITEM);
        tag(VillagerTradeTags.LEATHERWORKER_LEVEL_1)
                .add(ModCustomTrades.LEATHERWORKER_1_LEATHER_GOLDEN_SPHERE);
        // Calling tag(...) again for a tag already used appends to the same builder, so the order
        // of these blocks does not change the output.
        tag(VillagerTradeTags.CLERIC_LEVEL_2)
                .add(ModCustomTrades.CLERIC_2_EMERALD_POISON_GOLDEN_SPHERE);
    }

}
