/*
 * Carries a display flag and an explosion radius and writes a fixed tooltip. The lines are three
 * description lines, the radius, a blank line, an attribute heading and a quality line. CODEC and
 * STREAM_CODEC hold the two fields in the order boolean then float, so saved and synced copies
 * stay in step.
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

public record GhostCoinTooltipComponent(boolean display, float explosionRadius) implements TooltipProvider {
    /**
     * The default has the flag off and a radius of 10.
     */
    public static final GhostCoinTooltipComponent DEFAULT = new GhostCoinTooltipComponent(false, 10.0F);

    /**
     * Both display and explosion_radius are required keys; the constructor receives them in this
     * order.
     */
    public static final Codec<GhostCoinTooltipComponent> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    Codec.BOOL.fieldOf("display").forGetter(GhostCoinTooltipComponent::display),
                    Codec.FLOAT.fieldOf("explosion_radius").forGetter(GhostCoinTooltipComponent::explosionRadius)
            ).apply(instance, GhostCoinTooltipComponent::new)
    );

    /**
     * This field order is also the constructor's argument order, so it must stay boolean then
     * float.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, GhostCoinTooltipComponent> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.BOOL,
            GhostCoinTooltipComponent::display,
            ByteBufCodecs.FLOAT,
            GhostCoinTooltipComponent::explosionRadius,
            GhostCoinTooltipComponent::new
    );

    @Override
    public void addToTooltip(Item.TooltipContext context, Consumer<Component> consumer, TooltipFlag flag, DataComponentGetter components) {
        consumer.accept(Component.translatable("tooltip.tmd.desc_1").withStyle(ChatFormatting.GRAY));
        consumer.accept(Component.translatable("tooltip.tmd.desc_2").withStyle(ChatFormatting.AQUA));
        consumer.accept(Component.translatable("tooltip.tmd.desc_3").withStyle(ChatFormatting.GREEN));
        // The radius is passed as a float argument, for example 10.0 for the default.
        consumer.accept(Component.translatable("tooltip.tmd.explosion_radius", explosionRadius).withStyle(ChatFormatting.RED));
        consumer.accept(Component.literal(""));
        consumer.accept(Component.translatable("tooltip.tmd.attribute").withStyle(ChatFormatting.WHITE));
        consumer.accept(buildMsg());
    }

    /**
     * Builds the quality line by appending two translated parts to an empty root, so each part
     * keeps its own color.
     */
    private static Component buildMsg() {
        Component quality = Component.translatable("tooltip.tmd.quality").withStyle(ChatFormatting.WHITE);
        Component mythical = Component.translatable("tooltip.tmd.mythical").withStyle(ChatFormatting.LIGHT_PURPLE);
        return Component.literal("").append(quality).append(mythical);
    }
}
