/*
 * Immutable item data component that holds a brick's charge count and a charging flag. CODEC
 * writes these under the keys "charges" and "charging", and STREAM_CODEC writes them as an int
 * then a boolean for network sync. When the item's tooltip is built, addToTooltip derives a
 * progress percentage, the charge count and a damage figure from charges and the constants on
 * NewBrickItem. It appends three lines, plus a fourth once the maximum charge count is reached.
 */
package net.lanrolia.tmd.component.custom.news;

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
import net.lanrolia.tmd.Items.custom.NewBrickItem;

// 数据组件，用于存储砖块的充能状态信息
public record NewBrickDataComponent(int charges, boolean isCharging) implements TooltipProvider {

    // 默认状态：0个充能层，未开始充能
    public static final NewBrickDataComponent DEFAULT = new NewBrickDataComponent(0, false);

    // Codec，用于序列化和反序列化NewBrickDataComponent
    public static final Codec<NewBrickDataComponent> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("charges").forGetter(NewBrickDataComponent::charges),
            Codec.BOOL.fieldOf("charging").forGetter(NewBrickDataComponent::isCharging)
    ).apply(instance, NewBrickDataComponent::new));

    // StreamCodec，用于网络同步
    public static final StreamCodec<RegistryFriendlyByteBuf, NewBrickDataComponent> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, NewBrickDataComponent::charges,
            ByteBufCodecs.BOOL, NewBrickDataComponent::isCharging,
            NewBrickDataComponent::new
    );

    /**
     * Lines are always appended in the same order: progress, count, damage, then the ready line.
     * Progress uses integer division, so it truncates; with a maximum of 3 and 2 charges it gives
     * 200 / 3 = 66. A decoded charge count above the maximum shows more than 100.
     */
    @Override
    public void addToTooltip(
            Item.TooltipContext context,  // 提示框上下文（不使用）
            Consumer<Component> consumer, // 用于添加提示组件的消费者
            TooltipFlag flag,             // 提示标志（不使用）
            DataComponentGetter components // 组件获取器（不使用）
    ) {
        // 显示充能状态及百分比进度
        consumer.accept(
                Component.translatable(
                        "tooltip.brick.charging",  // 本地化键
                        charges * 100 / NewBrickItem.MAX_CHARGES // 进度百分比
                ).withStyle(ChatFormatting.BLUE)
        );

        // 显示当前充能层数
        consumer.accept(
                Component.translatable(
                        "tooltip.brick.charges",  // 本地化键
                        charges,                   // 当前层数
                        NewBrickItem.MAX_CHARGES   // 最大层数
                ).withStyle(ChatFormatting.GRAY)
        );

        // 显示当前伤害值
        float damage = NewBrickItem.BASE_DAMAGE + charges * NewBrickItem.DAMAGE_PER_CHARGE;
        // Damage grows linearly, base plus charges times the per-charge amount. "%.0f" rounds it
        // to a whole number with no decimals, so 7.5 is shown as "8".
        consumer.accept(
                Component.translatable(
                        "tooltip.brick.damage",  // 本地化键
                        String.format("%.0f", damage) // 格式化伤害值
                ).withStyle(ChatFormatting.RED)
        );

        // 如果达到最大充能层数，显示特殊效果
        if (charges >= NewBrickItem.MAX_CHARGES) {  // 最大层数为3
            // Uses >= rather than ==, so a charge count decoded above the maximum still shows the
            // ready line.
            consumer.accept(
                    Component.translatable("tooltip.brick.ready")
                            .withStyle(
                                    ChatFormatting.AQUA,
                                    ChatFormatting.BOLD
                            )
            );
        }
    }
}
