/*
 * Produces the tooltip for a pixiu item, controlled by a display flag that CODEC reads from
 * "display". The line layout mirrors the soup tooltip but uses pixiu translation keys. No stream
 * codec is defined here.
 */
package net.lanrolia.tmd.component.custom;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipProvider;

public record TianLuTooltipComponent(boolean display) implements TooltipProvider {
    public static final TianLuTooltipComponent DEFAULT = new TianLuTooltipComponent(true);
    public static final Codec<TianLuTooltipComponent> CODEC = RecordCodecBuilder.create((builder) ->
            builder.group(Codec.BOOL.fieldOf("display").forGetter(TianLuTooltipComponent::display)).apply(builder, TianLuTooltipComponent::new)
    );

    @Override
    public void addToTooltip(Item.TooltipContext pContext, Consumer<Component> pTooltipAdder, TooltipFlag pTooltipFlag, DataComponentGetter pComponentGetter) {
        // When display is false, nothing is added, so this component contributes no lines to the
        // item's tooltip.
        if (!display) return;
        pTooltipAdder.accept(Component.translatable("tooltip.tmd.pixiu.desc_1").withStyle(ChatFormatting.GRAY));
        pTooltipAdder.accept(Component.translatable("tooltip.tmd.pixiu.desc_2").withStyle(ChatFormatting.AQUA));
        pTooltipAdder.accept(Component.translatable("tooltip.tmd.pixiu.desc_3").withStyle(ChatFormatting.GREEN));
        // The empty literal acts as a blank spacer line between the description and the attribute
        // section.
        pTooltipAdder.accept(Component.literal(""));
        pTooltipAdder.accept(Component.translatable("tooltip.tmd.pixiu.attribute").withStyle(ChatFormatting.WHITE));
        pTooltipAdder.accept(buildMsg());
    }

    /**
     * The root is an empty literal, so both appended parts keep their own styles (white label,
     * light purple value) on one line.
     */
    private static Component buildMsg() {
        Component quality = Component.translatable("tooltip.tmd.pixiu.quality").withStyle(ChatFormatting.WHITE);
        Component mythical = Component.translatable("tooltip.tmd.pixiu.mythical").withStyle(ChatFormatting.LIGHT_PURPLE);
        return Component.literal("").append(quality).append(mythical);
    }
}
