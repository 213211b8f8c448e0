/*
 * Holds a fireball item's reach, damage, time and firing mode, and shows the mode, reach and time
 * in its tooltip. CODEC and STREAM_CODEC carry the four fields in the same order. The mode is
 * stored as a plain string and turned back into the nested Mode enum with fromKey. fromKey falls
 * back to SINGLE, so the tooltip always finds a mode to display.
 */
package net.lanrolia.tmd.component.custom;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Arrays;
import java.util.List;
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
import net.lanrolia.tmd.keys.ModKeys;

import org.jspecify.annotations.NonNull;

public record DragonFireballComponent(
        double amountToAddInAllDirections,
        int damage,
        int time,
        String mode
) implements TooltipProvider {

    /**
     * Defaults are reach 14, damage 100, time 20 and single mode, stored by its key.
     */
    public static final DragonFireballComponent DEFAULT = new DragonFireballComponent(14D, 100, 20, Mode.SINGLE.getKey());

    /**
     * Damage must lie in 1 to 300; a missing or out-of-range value decodes as 1 instead of
     * failing. The other three keys are required.
     */
    public static final Codec<DragonFireballComponent> CODEC = RecordCodecBuilder.create(
            instance -> instance.group(
                    Codec.DOUBLE.fieldOf("amountToAddInAllDirections").forGetter(DragonFireballComponent::amountToAddInAllDirections),
                    ExtraCodecs.intRange(1, 300).fieldOf("damage").orElse(1).forGetter(DragonFireballComponent::damage),
                    Codec.INT.fieldOf("time").forGetter(DragonFireballComponent::time),
                    Codec.STRING.fieldOf("mode").forGetter(DragonFireballComponent::mode)
            ).apply(instance, DragonFireballComponent::new)
    );

    /**
     * The network form sends damage as a plain int with no range check, in the same order as the
     * record components.
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, DragonFireballComponent> STREAM_CODEC =
            StreamCodec.composite(
                    ByteBufCodecs.DOUBLE, DragonFireballComponent::amountToAddInAllDirections,
                    ByteBufCodecs.INT, DragonFireballComponent::damage,
                    ByteBufCodecs.INT, DragonFireballComponent::time,
                    ByteBufCodecs.STRING_UTF8, DragonFireballComponent::mode,
                    DragonFireballComponent::new
            );

    /**
     * The key string is what the mode field stores; the enum constant itself never appears in
     * saved or synced data.
     */
    public enum Mode {
        SINGLE("single"),
        MULTIPLE("multiple");

        private final String key;

        Mode(String key) {
            this.key = key;
        }

        public String getKey() {
            return key;
        }

        /**
         * For example, MULTIPLE gives mode.multiple.
         */
        public String getTranslationKey() {
            return "mode." + key;
        }

        /**
         * Finds the mode by matching the stored key against each constant in turn. An unknown key,
         * including null, yields SINGLE.
         */
        public static Mode fromKey(String key) {
            for (Mode mode : values()) {
                if (mode.key.equals(key)) {
                    return mode;
                }
            }
            return SINGLE;
        }

        /**
         * Returns a fixed-size list over a fresh values() array, in declaration order.
         */
        public static List<Mode> getAvailableModes() {
            return Arrays.asList(Mode.values());
        }
    }

    @Override
    public void addToTooltip(Item.@NonNull TooltipContext context, @NonNull Consumer<Component> consumer, @NonNull TooltipFlag flag, @NonNull DataComponentGetter components) {
        // The hint line names the currently bound mode-switch key.
        consumer.accept(Component.translatable("tooltip.tmd.shift.desc", ModKeys.getChargeModeKeyName())
                .withStyle(ChatFormatting.DARK_AQUA));
        
        Mode currentMode = Mode.fromKey(this.mode);
        // fromKey never returns anything else, so one of these two branches always runs.
        if (currentMode == Mode.SINGLE) {
            consumer.accept(Component.translatable("tooltip.tmd.dragon.mode", Component.translatable(Mode.SINGLE.getTranslationKey()))
                    .withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD));
        } else if (currentMode == Mode.MULTIPLE) {
            consumer.accept(Component.translatable("tooltip.tmd.dragon.mode", Component.translatable(Mode.MULTIPLE.getTranslationKey()))
                    .withStyle(ChatFormatting.AQUA, ChatFormatting.BOLD));
        }
        
        // Reach and time are passed as raw numbers into their translations.
        consumer.accept(Component.translatable("tooltip.tmd.dragon.distance", amountToAddInAllDirections).withStyle(ChatFormatting.RED));
        consumer.accept(Component.translatable("tooltip.tmd.dragon.time", time).withStyle(ChatFormatting.GREEN));
    }
}
