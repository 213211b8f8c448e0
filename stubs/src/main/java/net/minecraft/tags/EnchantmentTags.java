// Stand-in for Minecraft's EnchantmentTags (not the real class): the vanilla enchantment tags the mod names (their contents come from
// the data pack's tag files, which the data generator's providers write).
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.enchantment.Enchantment;

public final class EnchantmentTags {
    public static final TagKey<Enchantment> DAMAGE_EXCLUSIVE = create("exclusive_set/damage");
    public static final TagKey<Enchantment> IN_ENCHANTING_TABLE = create("in_enchanting_table");
    public static final TagKey<Enchantment> MINING_EXCLUSIVE = create("exclusive_set/mining");
    public static final TagKey<Enchantment> NON_TREASURE = create("non_treasure");

    private EnchantmentTags() {
    }

    private static TagKey<Enchantment> create(String name) {
        return TagKey.create(Registries.ENCHANTMENT, Identifier.withDefaultNamespace(name));
    }
}
