/*
 * Holds an item's charge state (progress toward the next charge, a charging flag and a stored
 * charge count) and turns it into tooltip lines. CODEC persists the same three values and
 * STREAM_CODEC sends them to clients, so both must list them in step. addToTooltip reads the state
 * through getChargePercent and isMaxCharges. It asks BrickDataItem for its charge cap and damage
 * numbers and emits lines to the consumer in a fixed order. The ten-segment bar in the middle is
 * drawn by addChargeProgressBar and colored per segment by getColorForPosition.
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
import net.lanrolia.tmd.Items.custom.BrickDataItem;
import net.lanrolia.tmd.keys.ModKeys;

public record BrickItemDataComponent(int chargeProgress, boolean isCharging, int charges) implements TooltipProvider {
    /**
     * Starting state: no progress, not charging and no stored charges.
     */
    public static final BrickItemDataComponent DEFAULT = new BrickItemDataComponent(0, false, 0);

    /**
     * Convenience form that always sets the stored charge count to zero, whatever the caller had
     * before.
     */
    public BrickItemDataComponent(int chargeProgress, boolean isCharging) {
        this(chargeProgress, isCharging, 0);
    }

    /**
     * Every field is required under the keys charge, charging and charges. Saved data missing any
     * of them fails to decode rather than taking a default.
     */
    public static final Codec<BrickItemDataComponent> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("charge").forGetter(BrickItemDataComponent::chargeProgress),
            Codec.BOOL.fieldOf("charging").forGetter(BrickItemDataComponent::isCharging),
            Codec.INT.fieldOf("charges").forGetter(BrickItemDataComponent::charges)
    ).apply(instance, (progress, charging, count) -> new BrickItemDataComponent(progress, charging, count)));

    /**
     * Writes and reads int, boolean, int in this exact order. Changing the order on one side only
     * would misread the buffer.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, BrickItemDataComponent> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, BrickItemDataComponent::chargeProgress,
            ByteBufCodecs.BOOL, BrickItemDataComponent::isCharging,
            ByteBufCodecs.INT, BrickItemDataComponent::charges,
            (progress, charging, count) -> new BrickItemDataComponent(progress, charging, count)
    );

    /**
     * Progress is counted in hundredths: 45 gives 0.45. Values above 100 are pinned to 1.0 and
     * values below 0 to 0.0.
     */
    public float getChargePercent() {
        return Mth.clamp(chargeProgress / 100.0f, 0.0f, 1.0f);
    }

    public boolean isMaxCharges() {
        return charges >= BrickDataItem.MAX_CHARGES;
    }

    /**
     * Charging only counts while the cap is not reached, so a full item reports false even with
     * the charging flag set.
     */
    public boolean canCharge() {
        return !isMaxCharges() && isCharging;
    }

    private void addChargeProgressBar(Consumer<Component> consumer, float chargePercent) {
        final int segments = 10;
        // Truncates rather than rounds: 0.45 gives 4.5, which fills 4 segments, and only a full
        // 1.0 fills all 10.
        int filledSegments = (int)(chargePercent * segments);

        MutableComponent builder = Component.literal("");
        builder.append(Component.literal("[").withStyle(ChatFormatting.GRAY));

        for (int i = 0; i < segments; i++) {
            if (i < filledSegments) {
                // Position is the segment's left edge, from 0.0 to 0.9, so the first filled
                // segment is always white however little progress there is.
                float position = (float) i / segments;
                ChatFormatting color = getColorForPosition(position);
                builder.append(Component.literal("■").withStyle(color));
            } else {
                builder.append(Component.literal("□").withStyle(ChatFormatting.DARK_GRAY));
            }
        }

        builder.append(Component.literal("]").withStyle(ChatFormatting.GRAY));
        consumer.accept(builder);
    }

    private ChatFormatting getColorForPosition(float position) {
        if (position < 0.25f) return ChatFormatting.WHITE;
        if (position < 0.5f) return ChatFormatting.RED;
        if (position < 0.75f) return ChatFormatting.BLUE;
        // With ten segments this yields three white, two red, three blue and one green segment,
        // and the last segment (position 0.9) is gold.
        return position >= 0.9f ? ChatFormatting.GOLD : ChatFormatting.GREEN;
    }

    @Override
    public void addToTooltip(Item.TooltipContext context, Consumer<Component> consumer, TooltipFlag flag, DataComponentGetter components) {
        float chargePercent = getChargePercent();

        consumer.accept(buildChargeKeyMessage());
        consumer.accept(buildExplodeKeyMessage());

        consumer.accept(Component.empty());
        consumer.accept(Component.translatable("tooltip.freezing_brick.desc")
                .withStyle(ChatFormatting.GRAY));
        consumer.accept(Component.empty());

        // Same test as canCharge. The live percentage is shown while charging below the cap;
        // otherwise the line names the key that starts charging.
        if (isCharging && !isMaxCharges()) {
            // The percentage is truncated, so 0.456 shows as 45.
            consumer.accept(Component.translatable("tooltip.freezing_brick.charging", (int) (chargePercent * 100))
                    .withStyle(ChatFormatting.BLUE));
        } else {
            consumer.accept(Component.translatable("tooltip.freezing_brick.charge_instruction",
                            Component.keybind(ModKeys.getChargeKeyName()).withStyle(ChatFormatting.GOLD))
                    .withStyle(ChatFormatting.YELLOW));
        }

        // The bar is drawn whether or not charging is active, and at the cap it still reflects
        // chargeProgress.
        addChargeProgressBar(consumer, chargePercent);
        consumer.accept(Component.translatable("tooltip.freezing_brick.damage.normal", BrickDataItem.BASE_DAMAGE)
                .withStyle(ChatFormatting.GREEN));
        // Both damage lines come from BrickDataItem for the current charge count, first with the
        // flag true and then with it false; the non_boss key labels the false case.
        consumer.accept(Component.translatable("tooltip.freezing_brick.damage.charged", BrickDataItem.calculateDamage(charges,true))
                .withStyle(ChatFormatting.RED));
        consumer.accept(Component.translatable("tooltip.freezing_brick.damage.non_boss", BrickDataItem.calculateDamage(charges,false))
                .withStyle(ChatFormatting.LIGHT_PURPLE));
        // At the cap a ready line replaces the count line. With zero charges neither line appears.
        if (isMaxCharges()) {
            consumer.accept(Component.translatable("tooltip.freezing_brick.ready")
                    .withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD));
        } else if (charges > 0) {
            consumer.accept(Component.translatable("tooltip.freezing_brick.charges", charges, BrickDataItem.MAX_CHARGES)
                    .withStyle(ChatFormatting.BLUE));
        }

        consumer.accept(Component.translatable("tooltip.freezing_brick.loot_only")
                .withStyle(ChatFormatting.DARK_GRAY, ChatFormatting.ITALIC));
    }

    /**
     * Both key hints are built from fixed literal text around the bound key name, not from
     * translation keys, so they do not change with the client language.
     */
    private static Component buildExplodeKeyMessage() {
        Component text1 = Component.literal("按下键盘上的[").withStyle(ChatFormatting.GREEN);
        Component keys = Component.literal(ModKeys.getExplodeKeyName()).withStyle(ChatFormatting.WHITE, ChatFormatting.BOLD);
        Component text2 = Component.literal("]键以启用爆破").withStyle(ChatFormatting.GREEN);

        // The empty, unstyled root lets each of the three pieces keep only its own style on one
        // line.
        return Component.literal("").append(text1).append(keys).append(text2);
    }

    private static Component buildChargeKeyMessage() {
        Component text1 = Component.literal("长按键盘上的[").withStyle(ChatFormatting.GREEN);
        Component keys = Component.literal(ModKeys.getChargeKeyName()).withStyle(ChatFormatting.WHITE, ChatFormatting.BOLD);
        Component text2 = Component.literal("]键进行蓄力").withStyle(ChatFormatting.GREEN);

        return Component.literal("").append(text1).append(keys).append(text2);
    }
}
