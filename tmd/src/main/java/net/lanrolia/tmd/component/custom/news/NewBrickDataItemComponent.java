package net.lanrolia.tmd.component.custom.news;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

// 数据组件，用于存储东北砖（冻结装置）的充能进度、充能状态和充能次数
public record NewBrickDataItemComponent(int chargeProgress, boolean isCharging, int charges) {

    // 默认状态：无进度，未充能，0次充能
    public static final NewBrickDataItemComponent DEFAULT = new NewBrickDataItemComponent(0, false, 0);

    // Codec，用于序列化和反序列化
    public static final Codec<NewBrickDataItemComponent> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("charge").forGetter(NewBrickDataItemComponent::chargeProgress),
            Codec.BOOL.fieldOf("charging").forGetter(NewBrickDataItemComponent::isCharging),
            Codec.INT.fieldOf("charges").forGetter(NewBrickDataItemComponent::charges)
    ).apply(instance, NewBrickDataItemComponent::new));

    // StreamCodec，用于网络同步
    public static final StreamCodec<RegistryFriendlyByteBuf, NewBrickDataItemComponent> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, NewBrickDataItemComponent::chargeProgress,
            ByteBufCodecs.BOOL, NewBrickDataItemComponent::isCharging,
            ByteBufCodecs.INT, NewBrickDataItemComponent::charges,
            NewBrickDataItemComponent::new
    );
}
