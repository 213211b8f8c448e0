// Stand-in for Minecraft's VillagerTrade (not the real class): one trade a villager may offer: what it wants (and
// maybe a second item), what it gives (enchanted at level 1 with the enchantment, if one is given), how often it can
// be made before restocking, the experience it brings the villager and how much demand raises its price.
package net.minecraft.world.item.trading;

import net.minecraft.core.Holder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

import java.util.Optional;

public record VillagerTrade(ItemStack wants, Optional<ItemStack> additionalWants, ItemStack gives, int maxUses, int xp,
                            float priceMultiplier, Optional<Holder<Enchantment>> enchantment) {
    public VillagerTrade(ItemStack wants, ItemStack gives, int maxUses, int xp, float priceMultiplier) {
        this(wants, Optional.empty(), gives, maxUses, xp, priceMultiplier, Optional.empty());
    }
}
