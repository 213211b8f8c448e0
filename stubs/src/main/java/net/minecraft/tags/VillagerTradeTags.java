// Stand-in for Minecraft's VillagerTradeTags (not the real class): the trade sets a villager of a profession and
// level (or the wandering trader) offers from.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.trading.VillagerTrade;

public final class VillagerTradeTags {
    public static final TagKey<VillagerTrade> WANDERING_TRADER_COMMON = create("wandering_trader/common");
    public static final TagKey<VillagerTrade> CLERIC_LEVEL_2 = create("cleric/level_2");
    public static final TagKey<VillagerTrade> CLERIC_LEVEL_3 = create("cleric/level_3");
    public static final TagKey<VillagerTrade> LEATHERWORKER_LEVEL_1 = create("leatherworker/level_1");
    public static final TagKey<VillagerTrade> LIBRARIAN_LEVEL_2 = create("librarian/level_2");
    public static final TagKey<VillagerTrade> LIBRARIAN_LEVEL_4 = create("librarian/level_4");
    public static final TagKey<VillagerTrade> LIBRARIAN_LEVEL_5 = create("librarian/level_5");
    public static final TagKey<VillagerTrade> MASON_LEVEL_5 = create("mason/level_5");
    public static final TagKey<VillagerTrade> TOOLSMITH_LEVEL_5 = create("toolsmith/level_5");
    public static final TagKey<VillagerTrade> WEAPONSMITH_LEVEL_5 = create("weaponsmith/level_5");

    private VillagerTradeTags() {
    }

    private static TagKey<VillagerTrade> create(String name) {
        return TagKey.create(Registries.VILLAGER_TRADE, Identifier.withDefaultNamespace(name));
    }
}
