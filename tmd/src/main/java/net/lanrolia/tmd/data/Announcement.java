package net.lanrolia.tmd.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

/**
 * 公告数据记录类
 * <p>
 * 使用 Codec 处理 JSON 与对象之间的映射，无需手动编写解析逻辑。
 * <p>
 * 包含公告的版本范围、多语言支持以及元数据（ID、重要性、日期等）。
 *
 * <p><b>字段说明：</b></p>
 * <ul>
 *   <li>id：公告编号</li>
 *   <li>significant:是否为重要公告</li>
 *   <li>outdated:是否已过期</li>
 *   <li>minVersion:适用最小版本</li>
 *   <li>maxVersion:适用最大版本</li>
 *   <li>specificLang:特定语言代码列表</li>
 *   <li>title: 公告标题列表，
 *                            支持多语言，对应 JSON 中的 "title" 字段</li>
 *   <li>date:   公告发布日期（字符串格式）</li>
 *   <li>content:公告内容列表，
 *                            支持多语言，对应 JSON 中的 "content" 字段</li>
 * </ul>
 */
public record Announcement(
        int id,
        boolean significant,
        boolean outdated,
        int minVersion,
        int maxVersion,
        List<String> specificLang,
        List<LocalizedText> title,
        String date,
        List<LocalizedText> content
) {

    /**
     * 多语言文本记录
     */
    public record LocalizedText(String lang, String text) {
        /**
         * Both keys are required, so an entry missing "lang" or "text" fails to decode. Entries
         * keep their list order, which the lookup below depends on.
         */
        public static final Codec<LocalizedText> CODEC = RecordCodecBuilder.create(ins -> ins.group(
                Codec.STRING.fieldOf("lang").forGetter(LocalizedText::lang),
                Codec.STRING.fieldOf("text").forGetter(LocalizedText::text)
        ).apply(ins, LocalizedText::new));
    }

    /**
     * 根据当前语言获取公告的标题或内容文本
     * <p>
     * 查找顺序：
     * 1.完全匹配语言代码（如 "zh_cn"）
     * 2.语言前缀匹配（如 "zh_cn" 匹配 "zh"）
     * 3.回退到列表中的第一个条目
     *
     * @param list 多语言文本列表（如 title 或 content 字段）
     * @param currentLang 当前显示的语言代码
     * @return 匹配到的文本，若列表为空则返回 null
     */
    public String getLocalizedText(List<LocalizedText> list, String currentLang) {
        // 边界检查：空值或空列表
        if (list == null || list.isEmpty()) {
            // Callers must handle null here, since title or content may decode to an empty list.
            return null;
        }

        // 优先查找完全匹配的语言
        for (LocalizedText item : list) {
            // The exact-match pass runs first over the whole list, so "zh_cn" is picked even when
            // a broader "zh" entry comes earlier.
            if (item.lang.equals(currentLang)) {
                return item.text;
            }
        }

        // 其次查找前缀匹配的语言（支持地区变体）
        for (LocalizedText item : list) {
            // A prefix match covers regional variants: current "zh_tw" takes a "zh" entry. Sibling
            // regions do not match each other, so "en_gb" does not match "en_us".
            if (currentLang.startsWith(item.lang)) {
                return item.text;
            }
        }

        // 最后回退到第一个条目
        return list.getFirst().text;
    }


    /**
     * 完整的 Codec 定义
     * <p>
     * 使用 {@link RecordCodecBuilder} 声明字段映射关系。
     */
    public static final Codec<Announcement> CODEC = RecordCodecBuilder.create(instance ->
            instance.group(
                    Codec.INT.fieldOf("id").forGetter(Announcement::id),
                    Codec.BOOL.fieldOf("significant").forGetter(Announcement::significant),
                    Codec.BOOL.fieldOf("outdated").forGetter(Announcement::outdated),
                    Codec.INT.fieldOf("minVersion").forGetter(Announcement::minVersion),
                    Codec.INT.fieldOf("maxVersion").forGetter(Announcement::maxVersion),
                    Codec.STRING.listOf().fieldOf("specificLang").forGetter(Announcement::specificLang),
                    LocalizedText.CODEC.listOf().fieldOf("title").forGetter(Announcement::title),
                    Codec.STRING.fieldOf("date").forGetter(Announcement::date),
                    LocalizedText.CODEC.listOf().fieldOf("content").forGetter(Announcement::content)
            ).apply(instance, Announcement::new)
    );
}
