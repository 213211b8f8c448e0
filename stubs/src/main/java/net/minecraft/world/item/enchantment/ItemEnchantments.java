// Stand-in for Minecraft's ItemEnchantments (not the real class): a stack's enchantments and their levels, in the
// order they were added.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.Holder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ItemEnchantments {
    public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
    private final Map<Holder<Enchantment>, Integer> levels;

    private ItemEnchantments(Map<Holder<Enchantment>, Integer> levels) {
        this.levels = Collections.unmodifiableMap(new LinkedHashMap<>(levels));
    }

    public int getLevel(Holder<Enchantment> enchantment) {
        return levels.getOrDefault(enchantment, 0);
    }

    public Set<Map.Entry<Holder<Enchantment>, Integer>> entrySet() {
        return levels.entrySet();
    }

    /// A copy with the enchantment at the level (0 removes it).
    public ItemEnchantments with(Holder<Enchantment> enchantment, int level) {
        Map<Holder<Enchantment>, Integer> copy = new LinkedHashMap<>(levels);
        // Levels above 255 are kept; Minecraft caps them at 255.
        if (level <= 0) copy.remove(enchantment); else copy.put(enchantment, level);
        return new ItemEnchantments(copy);
    }
}
