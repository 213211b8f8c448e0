/*
 * Stores a display flag and a distance range for a hammer item. CODEC handles stored data,
 * STREAM_CODEC network sync, and addToTooltip a two-line tooltip. Both codecs require both fields
 * and put no bounds on the range.
 */
package net.lanrolia.tmd.component.custom;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipProvider;

public record TestHammerComponent(boolean display, double distanceRange) implements TooltipProvider {
    /**
     * Preset with display on and a range of 15.0.
     */
    public static final TestHammerComponent DEFAULT = new TestHammerComponent(true, 15.0);

    public static final Codec<TestHammerComponent> CODEC = RecordCodecBuilder.create((instance) ->
            instance.group(
                    Codec.BOOL.fieldOf("display").forGetter(TestHammerComponent::display),
                    Codec.DOUBLE.fieldOf("distance_range").forGetter(TestHammerComponent::distanceRange)
            ).apply(instance, TestHammerComponent::new)
    );

    /**
     * Reads and writes a boolean and then a double, the same order as the record components and as
     * the constructor arguments.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, TestHammerComponent> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.BOOL, TestHammerComponent::display,
                    ByteBufCodecs.DOUBLE, TestHammerComponent::distanceRange,
                    TestHammerComponent::new
            );

    /**
     * Always adds both lines without checking display. The distance is passed as the argument of
     * the translation key without formatting, so the default range shows as 15.0.
     */
    @Override
    public void addToTooltip(Item.TooltipContext pContext, Consumer<Component> pTooltipAdder, TooltipFlag pTooltipFlag,
                             DataComponentGetter pComponentGetter) {
        pTooltipAdder.accept(Component.translatable("tooltip.hammer.desc").withStyle(ChatFormatting.GRAY));
        pTooltipAdder.accept(Component.translatable("tooltip.tmd.hammer.distance", this.distanceRange).withStyle(ChatFormatting.RED));
    }
}
