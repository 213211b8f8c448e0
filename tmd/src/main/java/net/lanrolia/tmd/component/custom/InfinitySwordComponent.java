/*
 * Holds three tunable values for a sword item as an immutable data component: a distance, a damage
 * amount and a time. CODEC handles the stored data form and STREAM_CODEC the network form.
 * addToTooltip turns two of the three values into colored tooltip lines. The two static accessors
 * return the same codec instances as the public fields, so either route gives identical objects.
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
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipProvider;

import org.jspecify.annotations.NonNull;

public record InfinitySwordComponent(double amountToAddInAllDirections, int damage, int time) implements TooltipProvider {
    /**
     * Preset instance with distance 20.0, damage 100 and time 20.
     */
    public static final InfinitySwordComponent DEFAULT = new InfinitySwordComponent(20.0, 100, 20);

    /**
     * Only damage is validated. ExtraCodecs.intRange rejects values outside 1..300, and orElse(1)
     * replaces that error, or a missing field, with 1, so a stored damage of 500 loads as 1. The
     * double and time fields have no bounds and must be present.
     */
    public static final Codec<InfinitySwordComponent> CODEC = RecordCodecBuilder.create((instance) ->
            instance.group(
                    Codec.DOUBLE.fieldOf("amountToAddInAllDirections").forGetter(InfinitySwordComponent::amountToAddInAllDirections),
                    ExtraCodecs.intRange(1, 300).fieldOf("damage").orElse(1).forGetter(InfinitySwordComponent::damage),
                    Codec.INT.fieldOf("time").forGetter(InfinitySwordComponent::time)
            ).apply(instance, InfinitySwordComponent::new)
    );

    /**
     * Writes the fields in record order (double, int, int) and reads them back in that order.
     * Unlike CODEC, it applies no 1..300 range to damage, so any int passes over the network.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, InfinitySwordComponent> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.DOUBLE, InfinitySwordComponent::amountToAddInAllDirections,
            ByteBufCodecs.INT, InfinitySwordComponent::damage,
            ByteBufCodecs.INT, InfinitySwordComponent::time,
            InfinitySwordComponent::new
    );

    public static Codec<InfinitySwordComponent> swordComponentCodec() {
        return CODEC;
    }

    public static StreamCodec<RegistryFriendlyByteBuf, InfinitySwordComponent> swordComponentStreamCodec() {
        return STREAM_CODEC;
    }

    /**
     * Adds distance in red and time in green, each as the argument of its translation key. Damage
     * is not shown.
     */
    @Override
    public void addToTooltip(Item.@NonNull TooltipContext context, @NonNull Consumer<@NonNull Component> consumer, @NonNull TooltipFlag flag,
                             @NonNull DataComponentGetter components) {
        consumer.accept(
                Component.translatable("tooltip.tmd.dragon.distance", amountToAddInAllDirections).withStyle(ChatFormatting.RED)
        );
        consumer.accept(
                Component.translatable("tooltip.tmd.dragon.time", time).withStyle(ChatFormatting.GREEN)
        );
    }
}
