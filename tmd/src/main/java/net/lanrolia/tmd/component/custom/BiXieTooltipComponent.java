/*
 * Supplies a fixed tooltip for items that carry this component: description lines, a blank spacer
 * and a combined quality line. Its codec saves a single boolean.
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

public record BiXieTooltipComponent(boolean display) implements TooltipProvider {
    // Default
    public static final BiXieTooltipComponent DEFAULT = new BiXieTooltipComponent(true);

    /**
     * Simple Codec
     */
    public static final Codec<BiXieTooltipComponent> CODEC = RecordCodecBuilder.create((instance) -> {
        // The single field is stored under the key display and must be present when decoding.
        return instance.group(
                Codec.BOOL.fieldOf("display")
                        .forGetter(BiXieTooltipComponent::display)
        ).apply(instance, BiXieTooltipComponent::new);
    });

    /**
     * Each call adds the same six lines, in this order.
     */
    @Override
    public void addToTooltip(Item.TooltipContext context, Consumer<Component> consumer, TooltipFlag flag,
                             DataComponentGetter getter) {
        consumer.accept(Component.translatable("tooltip.tmd.pixiu.desc_1")
                .withStyle(ChatFormatting.GRAY));
        consumer.accept(Component.translatable("tooltip.tmd.bixie.desc_2")
                .withStyle(ChatFormatting.AQUA));
        consumer.accept(Component.translatable("tooltip.tmd.pixiu.desc_3")
                .withStyle(ChatFormatting.GREEN));

        // An empty literal shows as a blank line between the description and the attribute lines.
        consumer.accept(Component.literal(""));

        consumer.accept(Component.translatable("tooltip.tmd.pixiu.attribute")
                .withStyle(ChatFormatting.WHITE));
        consumer.accept(buildMsg());
    }

    private static Component buildMsg() {
        var quality = Component.translatable("tooltip.tmd.pixiu.quality")
                .withStyle(ChatFormatting.WHITE);
        var mythical = Component.translatable("tooltip.tmd.pixiu.mythical")
                .withStyle(ChatFormatting.LIGHT_PURPLE);
        // An unstyled empty root joins the two parts on one line while each part keeps its own
        // colour.
        return Component.literal("")
                .append(quality).append(mythical);
    }
}
