/*
 * Stores a brick's charge ticks, charging flag and charge level, and renders them as a tooltip.
 * CODEC and STREAM_CODEC persist and sync the three values in the same order. addToTooltip derives
 * progress from getProgress and checks the level cap from ChargeBrickItem. It also computes damage
 * from that item's constants and draws a ten-segment bar through addProgressBar.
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
import net.lanrolia.tmd.Items.custom.ChargeBrickItem;

import org.jspecify.annotations.NonNull;

public record ChargeBrickComponent(int chargeTicks, boolean isCharging, int chargeLevel) implements TooltipProvider {
    public static final ChargeBrickComponent DEFAULT = new ChargeBrickComponent(0, false, 0);

    /**
     * All three keys are required. The canonical constructor receives the values in group order,
     * which matches the record components.
     */
    public static final Codec<ChargeBrickComponent> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("charge_ticks").forGetter(ChargeBrickComponent::chargeTicks),
            Codec.BOOL.fieldOf("charging").forGetter(ChargeBrickComponent::isCharging),
            Codec.INT.fieldOf("charge_level").forGetter(ChargeBrickComponent::chargeLevel)
    ).apply(instance, ChargeBrickComponent::new));

    /**
     * The order int, boolean, int must match the record components, because the canonical
     * constructor receives them by position.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, ChargeBrickComponent> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, ChargeBrickComponent::chargeTicks,
            ByteBufCodecs.BOOL, ChargeBrickComponent::isCharging,
            ByteBufCodecs.INT, ChargeBrickComponent::chargeLevel,
            ChargeBrickComponent::new
    );

    /**
     * Full progress is 60 ticks: 30 ticks gives 0.5, and anything past 60 stays at 1.0.
     */
    public float getProgress() {
        return Mth.clamp(chargeTicks / 60.0F, 0.0F, 1.0F);
    }

    public boolean isMaxLevel() {
        return chargeLevel >= ChargeBrickItem.MAX_CHARGE_LEVEL;
    }

    /**
     * A maxed level blocks charging even while the charging flag is set.
     */
    public boolean canCharge() {
        return !isMaxLevel() && isCharging;
    }

    @Override
    public void addToTooltip(Item.@NonNull TooltipContext context, Consumer<Component> consumer, @NonNull TooltipFlag flag, @NonNull DataComponentGetter components) {
        float progress = getProgress();

        consumer.accept(Component.translatable("tooltip.charge_brick.desc")
                .withStyle(ChatFormatting.GRAY));
        consumer.accept(Component.empty());

        // Mirrors canCharge: the live percent shows while charging below the cap, and the
        // instruction line shows otherwise.
        if (isCharging && !isMaxLevel()) {
            consumer.accept(Component.translatable("tooltip.charge_brick.charging", (int) (progress * 100))
                    .withStyle(ChatFormatting.BLUE));
        } else {
            consumer.accept(Component.translatable("tooltip.charge_brick.instruction")
                    .withStyle(ChatFormatting.YELLOW));
        }

        addProgressBar(consumer, progress);
        consumer.accept(Component.translatable("tooltip.charge_brick.level", chargeLevel, ChargeBrickItem.MAX_CHARGE_LEVEL)
                .withStyle(ChatFormatting.GOLD));

        // Damage grows linearly with level; at level 3 it is the base plus three times the
        // per-level amount. It is shown with one decimal place.
        float totalDamage = ChargeBrickItem.BASE_DAMAGE + (chargeLevel * ChargeBrickItem.DAMAGE_PER_LEVEL);
        consumer.accept(Component.translatable("tooltip.charge_brick.damage", String.format("%.1f", totalDamage))
                .withStyle(ChatFormatting.RED));

        // The max-level line appears only at or above the cap, while the level line above is shown
        // in every case.
        if (isMaxLevel()) {
            consumer.accept(Component.translatable("tooltip.charge_brick.max_level")
                    .withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD));
        }
    }

    private void addProgressBar(Consumer<Component> consumer, float progress) {
        final int segments = 10;
        // Truncated, so 0.5 fills 5 green segments and 0.59 still fills 5.
        int filled = (int) (progress * segments);

        // Here the opening bracket is the unstyled root, so it keeps the default tooltip color
        // while the closing bracket is gray.
        MutableComponent bar = Component.literal("[");
        for (int i = 0; i < segments; i++) {
            if (i < filled) {
                bar.append(Component.literal("■").withStyle(ChatFormatting.GREEN));
            } else {
                bar.append(Component.literal("□").withStyle(ChatFormatting.DARK_GRAY));
            }
        }
        bar.append(Component.literal("]").withStyle(ChatFormatting.GRAY));
        consumer.accept(bar);
    }
}
