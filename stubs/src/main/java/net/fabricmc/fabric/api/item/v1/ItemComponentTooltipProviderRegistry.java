// Stand-in for Fabric API's ItemComponentTooltipProviderRegistry (not the real class): the order in which item
// components add their tooltip lines: the game's own (here only lore) with the mods' put just before or after one.
package net.fabricmc.fabric.api.item.v1;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.component.TooltipProvider;

import java.util.ArrayList;
import java.util.List;

public final class ItemComponentTooltipProviderRegistry {
    private static final List<DataComponentType<?>> ORDER = new ArrayList<>(List.of(DataComponents.LORE));

    private ItemComponentTooltipProviderRegistry() {
    }

    public static void addBefore(DataComponentType<?> anchor, DataComponentType<? extends TooltipProvider> type) {
        ORDER.add(indexOf(anchor), type);
    }

    public static void addAfter(DataComponentType<?> anchor, DataComponentType<? extends TooltipProvider> type) {
        ORDER.add(indexOf(anchor) + 1, type);
    }

    /// The tooltip components in the order their lines appear.
    public static List<DataComponentType<?>> order() {
        return List.copyOf(ORDER);
    }

    private static int indexOf(DataComponentType<?> anchor) {
        int i = ORDER.indexOf(anchor);
        if (i < 0) throw new IllegalArgumentException("not a tooltip component: " + anchor);
        return i;
    }
}
