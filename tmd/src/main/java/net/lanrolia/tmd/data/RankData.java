/*
 * Wraps one AttachmentTarget and keeps its rank in the PLAYER_RANK attachment as the rank's name
 * string, parsing it back with Rank.safeParse on each read. getRank can also write, because it
 * rewrites a stored string that parses to a rank other than NONE but does not match that rank's
 * name. hasPermission reads through getRank, so a permission check may update the attachment.
 * updateRankIfDifferent compares parsed ranks inside a single modifyAttached call.
 */
package net.lanrolia.tmd.data;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.api.Rank;
import net.lanrolia.tmd.attachment.ModAttachments;

/**
 * 会员等级数据工具类。
 * <p>
 * 用于管理附加目标的会员等级（{@link Rank}）信息。
 * 底层基于 Fabric Data Attachment API 实现存取。
 */
public class RankData {

    /**
     * The single holder all reads and writes in this class go through.
     */
    private final AttachmentTarget target;

    /**
     * 构造工具类。
     *
     * @param target 数据绑定的目标 AttachmentTarget
     */
    public RankData(AttachmentTarget target) {
        this.target = target;
    }

    /**
     * 获取当前会员等级，若未设置则默认为 {@link Rank#NONE}。
     *
     * @return 当前会员等级
     */
    public Rank getRank() {
        // With no attachment, the fallback is NONE's own name, which parses back to NONE and is
        // never rewritten.
        String stored = target.getAttachedOrElse(ModAttachments.PLAYER_RANK, Rank.NONE.name());
        Rank rank = Rank.safeParse(stored);

        // 自动纠错
        if (!stored.equalsIgnoreCase(rank.name()) && !rank.equals(Rank.NONE)) {
            TemplateMod.LOGGER.info("检测到损坏数据 '{}'，自动修复为 '{}'", stored, rank.name());
            target.setAttached(ModAttachments.PLAYER_RANK, rank.name());
        }

        return rank;
    }

    /**
     * 设置会员等级。
     *
     * @param rank 要设置的新会员等级（为 null 时忽略）
     */
    public void setRank(Rank rank) {
        if (rank == null) {
            TemplateMod.LOGGER.warn("尝试设置 null 会员等级，已忽略操作");
            return;
        }
        target.setAttached(ModAttachments.PLAYER_RANK, rank.name());
    }

    /**
     * 检查当前拥有者的会员等级是否至少为指定等级。
     *
     * @param required 所需的最低会员等级
     * @return 拥有者等级 >= required 返回 true，否则 false
     */
    public boolean hasPermission(Rank required) {
        if (required == null) {
            TemplateMod.LOGGER.warn("权限判定时传入空等级，默认返回 false");
            return false;
        }
        // getRank runs first, so a stored value may be repaired as a side effect of this check.
        return getRank().isAtLeast(required);
    }

    /**
     * 如果当前等级与指定等级不同，则更新等级。否则保持不变。
     *
     * @param newRank 新的会员等级
     */
    public void updateRankIfDifferent(Rank newRank) {
        if (newRank == null) return;

        target.modifyAttached(
                ModAttachments.PLAYER_RANK,
                currentStr -> {
                    Rank currentRank = Rank.safeParse(currentStr);
                    // The comparison is between parsed ranks, so stored text that already parses
                    // to newRank stays untouched even if spelled differently, and no log line is
                    // written.
                    if (!currentRank.equals(newRank)) {
                        TemplateMod.LOGGER.info("会员等级从 {} 更新为 {}", currentRank, newRank);
                        return newRank.name();
                    }
                    // 数据相同，保持原状
                    return currentStr;
                }
        );
    }
}
