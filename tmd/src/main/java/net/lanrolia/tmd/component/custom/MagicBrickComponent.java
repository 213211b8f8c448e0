/*
 * Carries a magic cost and an explosion radius for a brick item as a data component. CODEC
 * serializes it under snake_case keys and STREAM_CODEC over the network. Players see it through
 * three tooltip lines. Neither codec bounds the values, so zero or negative numbers decode
 * unchanged.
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

public record MagicBrickComponent(int magicCost, float explosionRadius) implements TooltipProvider {
    /**
     * Preset with a cost of 30 and a radius of 5.0.
     */
    public static final MagicBrickComponent DEFAULT = new MagicBrickComponent(30, 5.0F);

    public static final Codec<MagicBrickComponent> CODEC = RecordCodecBuilder.create((instance) ->
            instance.group(
                    Codec.INT.fieldOf("magic_cost").forGetter(MagicBrickComponent::magicCost),
                    Codec.FLOAT.fieldOf("explosion_radius").forGetter(MagicBrickComponent::explosionRadius)
            ).apply(instance, MagicBrickComponent::new)
    );

    /**
     * Field order on the wire is int then float; both ends must use this same codec for the bytes
     * to line up.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, MagicBrickComponent> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, MagicBrickComponent::magicCost,
            ByteBufCodecs.FLOAT, MagicBrickComponent::explosionRadius,
            MagicBrickComponent::new
    );

    /**
     * Emits a gray description line, then the cost in dark purple and the radius in red, each
     * inserted as the argument of its translation key.
     */
    @Override
    public void addToTooltip(Item.TooltipContext context, Consumer<Component> consumer,
                             TooltipFlag flag, DataComponentGetter components) {
        consumer.accept(Component.translatable("tooltip.magicbrick.desc").withStyle(ChatFormatting.GRAY));
        consumer.accept(Component.translatable("tooltip.magicbrick.cost", magicCost).withStyle(ChatFormatting.DARK_PURPLE));
        consumer.accept(Component.translatable("tooltip.magicbrick.explosion", explosionRadius).withStyle(ChatFormatting.RED));
    }
}
