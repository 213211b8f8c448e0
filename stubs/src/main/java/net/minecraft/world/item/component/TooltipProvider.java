// Stand-in for Minecraft's TooltipProvider (not the real interface): an item component that adds tooltip lines.
package net.minecraft.world.item.component;

import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;

import java.util.function.Consumer;

public interface TooltipProvider {
    void addToTooltip(Item.TooltipContext context, Consumer<Component> consumer, TooltipFlag flag, DataComponentGetter components);
}
