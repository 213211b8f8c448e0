/*
 * Holds a brick item's charge count and charging flag, with a save codec and a network codec over
 * the same two fields, and builds its tooltip from them. Every derived value treats three charges
 * as full. The clamped charge fraction feeds both the percentage text and a ten-segment bar, and
 * damage rises by a fixed step per charge.
 */
package net.lanrolia.tmd.component.custom;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.core.component.DataComponentGetter;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.util.Mth;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.component.TooltipProvider;
import net.lanrolia.tmd.keys.ModKeys;

public record BrickDataComponent(
        int charges,
        boolean isCharging
) implements TooltipProvider {
    public static final BrickDataComponent DEFAULT = new BrickDataComponent(0, false);

    /**
     * Simple Codec
     * */
    public static final Codec<BrickDataComponent> CODEC = RecordCodecBuilder.create((instance) -> {
        // The flag is saved under the key charging, not isCharging, so saved data must use that
        // name.
        return instance.group(
                Codec.INT.fieldOf("charges")
                        .forGetter(BrickDataComponent::charges),
                Codec.BOOL.fieldOf("charging")
                        .forGetter(BrickDataComponent::isCharging)
        ).apply(instance, BrickDataComponent::new);
    });

    // Simple StreamCodec
    public static final StreamCodec<RegistryFriendlyByteBuf, BrickDataComponent> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT,
            BrickDataComponent::charges,
            ByteBufCodecs.BOOL,
            BrickDataComponent::isCharging,
            BrickDataComponent::new
    );

    /**
     * True at three or more charges, so counts above three also count as full.
     */
    public boolean isFullyCharged() {
        return charges >= 3;
    }

    public float getChargePercent() {
        // Clamped to the range 0 to 1. For example, 2 charges give about 0.667, 5 charges give
        // 1.0, and a negative count gives 0.
        return Mth.clamp(charges / 3.0f, 0.0f, 1.0f);
    }

    public float getDamage() {
        // Not capped at three charges: 0 charges give 100, 2 give 1100 and 3 give 1600.
        return 100 + charges * 500;
    }

    @Override
    public void addToTooltip(Item.TooltipContext context, Consumer<Component> consumer,
                             TooltipFlag flag, DataComponentGetter getter) {

        // The key name is bold white inside an otherwise green line; the green set on the outer
        // component does not override the inner styling.
        consumer.accept(Component.literal("长按 [")
                .append(Component.literal(ModKeys.getChargeKeyName())
                        .withStyle(ChatFormatting.WHITE, ChatFormatting.BOLD)
                ).append("] 蓄力")
                .withStyle(ChatFormatting.GREEN));

        consumer.accept(Component.empty());

        if (isCharging) {
            // The percentage is truncated, e.g. 2 charges show 66, not 67.
            consumer.accept(
                    Component.translatable("tooltip.brick.charging",
                                    (int) (getChargePercent() * 100))
                            .withStyle(ChatFormatting.BLUE)
            );
        } else {
            consumer.accept(Component.translatable("tooltip.brick.instruction")
                    .withStyle(ChatFormatting.YELLOW));
        }

        addProgressBar(consumer, getChargePercent());

        // Shows the raw count against a fixed maximum of three, so a count above three is shown as
        // it is.
        consumer.accept(
                Component.translatable("tooltip.brick.charges", charges, 3)
                        .withStyle(ChatFormatting.GRAY));

        consumer.accept(Component.translatable("tooltip.brick.base_damage", 100)
                .withStyle(ChatFormatting.WHITE));

        // Shown only once there is at least one charge, with one decimal place, e.g. 1100.0 at two
        // charges.
        if (charges > 0) {
            float totalDamage = getDamage();
            consumer.accept(
                    Component.translatable("tooltip.brick.charged_damage",
                                    String.format("%.1f", totalDamage))
                            .withStyle(ChatFormatting.RED)
            );
        }

        if (isFullyCharged()) {
            consumer.accept(
                    Component.translatable("tooltip.brick.ready")
                            .withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD)
            );
        }
    }

    private void addProgressBar(Consumer<Component> tips, float progress) {
        int totalSegments = 10;
        // Truncation fills whole segments only: a fraction of 0.667 gives 6 of 10 filled, and 1.0
        // fills all 10.
        int filledSegments = (int)(progress * totalSegments);

        MutableComponent bar = Component.literal("[");

        for (int i = 0; i < totalSegments; i++) {
            if (i < filledSegments) {
                bar.append(Component.literal("■").withStyle(ChatFormatting.GREEN));
            } else {
                bar.append(Component.literal("□").withStyle(ChatFormatting.DARK_GRAY));
            }
        }

        bar.append(Component.literal("]").withStyle(ChatFormatting.GRAY));
        tips.accept(bar);
    }
}
