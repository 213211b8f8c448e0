/*
 * Immutable announcement decoded through a Mojang codec, with all six fields required. It answers
 * whether a mod version falls inside its inclusive min–max range. Versions are compared segment by
 * segment as numbers, using only the leading digits of each segment.
 */
package net.lanrolia.tmd.data.v1;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

/**
 * 公告数据记录类（新版）
 * <p>
 * 标题、日期和内容均为纯文本，内容按行显示；公告只适用于 minVersion 到 maxVersion（含）之间的模组版本。
 */
public record Announcement(int id, String title, String date, String content, String minVersion, String maxVersion) {

    public static final Codec<Announcement> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("id").forGetter(Announcement::id),
            Codec.STRING.fieldOf("title").forGetter(Announcement::title),
            Codec.STRING.fieldOf("date").forGetter(Announcement::date),
            Codec.STRING.fieldOf("content").forGetter(Announcement::content),
            Codec.STRING.fieldOf("minVersion").forGetter(Announcement::minVersion),
            Codec.STRING.fieldOf("maxVersion").forGetter(Announcement::maxVersion)
    ).apply(instance, Announcement::new));

    /// 检查当前模组版本是否在公告的版本范围内
    public boolean isCompatibleWith(String version) {
        // Both ends are inclusive: with the range 1.0.0–1.2.0, both 1.0.0 and 1.2.0 match.
        return compare(minVersion, version) <= 0 && compare(version, maxVersion) <= 0;
    }

    /// 按数字逐段比较版本号，如 1.0.9 < 1.0.76
    private static int compare(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        // The loop runs over the longer array, and missing segments count as 0, so "1.2" equals
        // "1.2.0".
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int diff = Integer.compare(number(x, i), number(y, i));
            if (diff != 0) return diff;
        }
        return 0;
    }

    private static int number(String[] parts, int i) {
        // Only the leading digits of a segment are kept: "3-beta" becomes 3, and "rc1" becomes
        // empty, which counts as 0. A digit run beyond int range makes parseInt throw.
        String digits = i < parts.length ? parts[i].replaceAll("\\D.*", "") : "";
        return digits.isEmpty() ? 0 : Integer.parseInt(digits);
    }
}
