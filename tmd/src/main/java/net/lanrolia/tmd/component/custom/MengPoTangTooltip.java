/*
 * Builds a fixed, styled multi-line tooltip for a soup item. The record only carries a display
 * flag, which CODEC stores under "display". No stream codec is defined here.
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

import org.jspecify.annotations.NonNull;

public record MengPoTangTooltip(boolean display) implements TooltipProvider {
    public static final MengPoTangTooltip DEFAULT = new MengPoTangTooltip(true);
    public static final Codec<MengPoTangTooltip> CODEC = RecordCodecBuilder.create((builder) ->
            builder.group(Codec.BOOL.fieldOf("display").forGetter(MengPoTangTooltip::display)).apply(builder, MengPoTangTooltip::new));

    /**
     * Writes the lines in a fixed order whatever the display value. First come three colored
     * description lines, then an empty line as a spacer, an attribute header, and last the
     * combined quality line.
     */
    @Override
    public void addToTooltip(Item.@NonNull TooltipContext context, @NonNull Consumer<Component> consumer, @NonNull TooltipFlag flag,
                             @NonNull DataComponentGetter components) {
        consumer.accept(Component.translatable("tooltip.tmd.soup.desc_1").withStyle(ChatFormatting.GRAY));
        consumer.accept(Component.translatable("tooltip.tmd.soup.desc_2").withStyle(ChatFormatting.AQUA));
        consumer.accept(Component.translatable("tooltip.tmd.soup.desc_3").withStyle(ChatFormatting.GREEN));
        consumer.accept(Component.literal(""));
        consumer.accept(Component.translatable("tooltip.tmd.soup.attribute").withStyle(ChatFormatting.WHITE));
        consumer.accept(buildMsg());
    }

    /**
     * Joins two translated pieces onto an empty literal root, so each keeps its own color (white
     * label, light purple value) within one tooltip line.
     */
    private static Component buildMsg() {
        Component quality = Component.translatable("tooltip.tmd.soup.quality").withStyle(ChatFormatting.WHITE);
        Component mythical = Component.translatable("tooltip.tmd.soup.mythical").withStyle(ChatFormatting.LIGHT_PURPLE);
        return Component.literal("").append(quality).append(mythical);
    }
}
