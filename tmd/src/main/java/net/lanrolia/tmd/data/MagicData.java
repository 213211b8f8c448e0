/*
 * Keeps a player's mana as an immutable current/max pair stored in the player's MAGIC_DATA
 * attachment, with CODEC used for saving to disk and STREAM_CODEC for network sync. Reads go
 * through get, which yields 100/100 when nothing is attached without storing it. changeMagic and
 * consume both read, build a new record and write it back through set, so max is carried over
 * unchanged and the record is replaced on each change.
 */
package net.lanrolia.tmd.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.player.Player;
import net.lanrolia.tmd.attachment.ModAttachments;

/**
 * 玩家魔力值数据记录类，用于存储玩家当前魔力值及最大上限。
 * <p>
 * 使用 Fabric Data Attachment API 进行存储。
 *
 * @param current 当前魔力值
 * @param max     最大魔力值上限
 */
public record MagicData(int current, int max) {

    /**
     * 用于保存到磁盘的 Codec。
     */
    public static final Codec<MagicData> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    Codec.INT.fieldOf("current").forGetter(MagicData::current),
                    Codec.INT.fieldOf("max").forGetter(MagicData::max)
            ).apply(instance, MagicData::new)
    );

    /**
     * 用于网络传输的 StreamCodec。
     */
    public static final StreamCodec<RegistryFriendlyByteBuf, MagicData> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, MagicData::current,
            ByteBufCodecs.INT, MagicData::max,
            MagicData::new
    );

    /**
     * 获取玩家当前魔力数据，若未设置则返回初始值（100 / 100）。
     */
    public static MagicData get(Player player) {
        return player.getAttachedOrElse(
                ModAttachments.MAGIC_DATA,
                new MagicData(100, 100) // 默认值
        );
    }

    /**
     * 设置玩家魔力数据。
     */
    public static void set(Player player, MagicData data) {
        player.setAttached(ModAttachments.MAGIC_DATA, data);
    }

    /**
     * 修改当前魔力值并检查是否变化。
     *
     * @param delta 增量（正数加魔，负数扣魔）
     * @return true 表示魔力值被实际修改了
     */
    public static boolean changeMagic(Player player, int delta) {
        MagicData data = get(player);
        // The sum is clamped into [0, max]; for example current 30, max 100, delta -50 gives
        // clamp(-20, 0, 100) = 0. A negative max makes Math.clamp throw, because its lower bound
        // would exceed its upper bound.
        int newCurrent = Math.clamp(data.current() + delta, 0, data.max());
        // Nothing is written when the clamp changes nothing, such as a positive delta while
        // already at max, so callers can skip a sync on false.
        if (newCurrent == data.current()) return false; // 没变化

        set(player, new MagicData(newCurrent, data.max()));
        return true;
    }

    /**
     * 尝试消耗魔力。
     *
     * @param amount 消耗量
     * @return true 表示成功消耗，false 表示魔力不足
     */
    public static boolean consume(Player player, int amount) {
        MagicData data = get(player);
        // Spending is all or nothing: with current 20, an amount of 25 returns false and leaves
        // the data as it was, while 20 succeeds and leaves 0.
        if (data.current() < amount) {
            return false;
        }
        set(player, new MagicData(data.current() - amount, data.max()));
        return true;
    }
}
