/*
 * Shows a single tooltip line telling the player which key triggers the brick's blast. It reads
 * the current key name from ModKeys each time the tooltip is built, so a rebinding shows up on the
 * next render.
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
import net.lanrolia.tmd.keys.ModKeys;

import org.jspecify.annotations.NonNull;

public record OldBrickComponent(boolean display) implements TooltipProvider {
    public static final OldBrickComponent DEFAULT = new OldBrickComponent(true);
    /**
     * The boolean is stored under the key "charge_ticks", not "display", so data written for this
     * component must use that key name.
     */
    public static final Codec<OldBrickComponent> CODEC = RecordCodecBuilder.create((builder) ->
            builder.group(Codec.BOOL.fieldOf("charge_ticks").forGetter(OldBrickComponent::display)).apply(builder, OldBrickComponent::new));

    @Override
    public void addToTooltip(Item.@NonNull TooltipContext context, @NonNull Consumer<Component> consumer,
                             @NonNull TooltipFlag flag, @NonNull DataComponentGetter components) {
        consumer.accept(buildExplodeKeyMessage());
    }

    /**
     * Puts the key name, in bold white, between two green hard-coded literal strings. These are
     * not translation keys, so their text stays the same in every game language.
     */
    private static Component buildExplodeKeyMessage() {
        Component text1 = Component.literal("按下键盘上的[").withStyle(ChatFormatting.GREEN);
        Component keys = Component.literal(ModKeys.getExplodeKeyName())
                .withStyle(ChatFormatting.WHITE, ChatFormatting.BOLD);
        Component text2 = Component.literal("]键以启用爆破").withStyle(ChatFormatting.GREEN);
        return Component.literal("").append(text1).append(keys).append(text2);
    }
}
