// Stand-in for Minecraft's ItemLore (not the real record): extra tooltip lines of a stack.
package net.minecraft.world.item.component;

import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;

import java.util.List;
import java.util.function.Consumer;

public record ItemLore(List<Component> lines) implements TooltipProvider {
    public static final ItemLore EMPTY = new ItemLore(List.of());

    @Override
    public void addToTooltip(Item.TooltipContext context, Consumer<Component> consumer, TooltipFlag flag, DataComponentGetter components) {
        lines.forEach(consumer);
    }
}
