/*
 * Holds the mod's common settings as public mutable fields and persists them as pretty-printed
 * JSON in tmd-common.json inside the loader's config directory. load() reads the file and decodes
 * it through CODEC, and save() encodes the current instance the same way and writes it back;
 * TitleColor and RankConfig are embedded through their own codecs. Keys read with fieldOf are
 * required, while the announcement and scoreboard keys fall back to defaults, so files lacking
 * them still load. markAsRead changes state and saves at once. The static helpers convert between
 * formatting codes and colour indices 0 to 15.
 */
package net.lanrolia.tmd.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.network.chat.Component;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/// 配置管理类
/// 负责模组配置的保存、加载和管理
///
/// @see Codec
/// @see RecordCodecBuilder
/// @see JsonOps
public class ModConfig {

    /// Gson实例用于JSON序列化
    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    /// 配置文件路径
    private static final Path CONFIG_PATH = FabricLoader.getInstance().getConfigDir().resolve("tmd-common.json");

    private static final Logger LOGGER = LoggerFactory.getLogger("tmd");

    /// Codec用于配置的序列化和反序列化
    public static final Codec<ModConfig> CODEC = RecordCodecBuilder.create(instance -> instance.group(
        Codec.STRING.fieldOf("mode").forGetter(c -> c.mode),
        Codec.INT.fieldOf("baseExp").forGetter(c -> c.baseExp),
        Codec.DOUBLE.fieldOf("ratio").forGetter(c -> c.ratio),
        Codec.INT.fieldOf("maxLevel").forGetter(c -> c.maxLevel),
        Codec.BOOL.fieldOf("enableCommands").forGetter(c -> c.enableCommands),
        Codec.BOOL.fieldOf("enableTitleSystem").forGetter(c -> c.enableTitleSystem),
        TitleColor.CODEC.fieldOf("titleColor").forGetter(c -> c.titleColor),
        Codec.STRING.fieldOf("defaultPrefix").forGetter(c -> c.defaultPrefix),
        Codec.STRING.fieldOf("defaultSuffix").forGetter(c -> c.defaultSuffix),
        RankConfig.CODEC.fieldOf("rankConfig").forGetter(c -> c.rankConfig),
        Codec.BOOL.optionalFieldOf("announcementEnabled", true).forGetter(c -> c.announcementEnabled),
        Codec.STRING.optionalFieldOf("announcementUrl", "https://announcements.example/announcement/api/v1/announcement_v2.txt").forGetter(c -> c.announcementUrl),
        Codec.INT.listOf().optionalFieldOf("readAnnouncementIds", new ArrayList<>()).forGetter(c -> c.readAnnouncementIds),
        Codec.BOOL.optionalFieldOf("enableScoreboard", false).forGetter(c -> c.enableScoreboard)
    ).apply(instance, (mode, baseExp, ratio, maxLevel, enableCommands, enableTitleSystem, titleColor, defaultPrefix, defaultSuffix, rankConfig, announcementEnabled, announcementUrl, readAnnouncementIds, enableScoreboard) ->
        new ModConfig(
            mode, baseExp, ratio, maxLevel, enableCommands, enableTitleSystem,
            titleColor, defaultPrefix, defaultSuffix, rankConfig,
            announcementEnabled, announcementUrl, readAnnouncementIds, enableScoreboard
        )));

    /// 配置字段
    public String mode;
    public int baseExp;
    public double ratio;
    public int maxLevel;
    public boolean enableCommands;
    public boolean enableTitleSystem;
    public TitleColor titleColor;
    public String defaultPrefix;
    public String defaultSuffix;
    public RankConfig rankConfig;
    public List<Integer> readAnnouncementIds = new ArrayList<>();
    public boolean announcementEnabled;
    public String announcementUrl;
    public boolean enableScoreboard;

    /// 缓存的默认组件实例
    private transient Component defaultPrefixComponent;
    private transient Component defaultSuffixComponent;

    /// 默认构造函数
    public ModConfig() {
        // Every field is set here. The announcement and scoreboard values equal the fallbacks
        // given to optionalFieldOf in CODEC, so a missing key and a fresh config agree.
        this.mode = Mode.INDEPENDENT.getKey();
        this.baseExp = 100;
        this.ratio = 1.5D;
        this.maxLevel = 400;
        this.enableCommands = true;
        this.enableTitleSystem = true;
        this.titleColor = new TitleColor();
        this.defaultPrefix = "§l§6[冒险家]"; // 默认称号前缀
        this.defaultSuffix = " §l§a[星星点灯]§r "; // 默认称号后缀
        this.rankConfig = new RankConfig();
        this.announcementEnabled = true; // 默认启用公告
        this.announcementUrl = "https://announcements.example/announcement/api/v1/announcement_v2.txt";
        this.readAnnouncementIds = new ArrayList<>();
        this.enableScoreboard = false;
    }

    /// 带参数的构造函数
    public ModConfig(String mode, int baseExp, double ratio, int maxLevel, boolean enableCommands,
                    boolean enableTitleSystem, TitleColor titleColor, String defaultPrefix,
    String defaultSuffix, RankConfig rankConfig,
    boolean announcementEnabled, String announcementUrl,
    List<Integer> readAnnouncementIds, boolean enableScoreboard) {
        // The nested TitleColor and RankConfig references are stored as passed, so the caller and
        // this config share those objects.
        this.mode = mode;
        this.baseExp = baseExp;
        this.ratio = ratio;
        this.maxLevel = maxLevel;
        this.enableCommands = enableCommands;
        this.enableTitleSystem = enableTitleSystem;
        this.titleColor = titleColor;
        this.defaultPrefix = defaultPrefix;
        this.defaultSuffix = defaultSuffix;
        this.rankConfig = rankConfig;
        this.announcementEnabled = announcementEnabled;
        this.announcementUrl = announcementUrl;
        // 复制为可修改的列表，解码得到的列表可能不可修改
        this.readAnnouncementIds = readAnnouncementIds != null ? new ArrayList<>(readAnnouncementIds) : new ArrayList<>();
        this.enableScoreboard = enableScoreboard;
    }

    /// 获取Component形式的默认前缀
    public Component getDefaultPrefixComponent() {
        // Built once on the first call from defaultPrefix and reused afterwards. The cache field
        // is not part of CODEC, so it is never saved and starts null on every instance that load()
        // returns.
        if (defaultPrefixComponent == null) {
            defaultPrefixComponent = Component.literal(defaultPrefix);
        }
        return defaultPrefixComponent;
    }

    /// 获取Component形式的默认后缀
    public Component getDefaultSuffixComponent() {
        if (defaultSuffixComponent == null) {
            defaultSuffixComponent = Component.literal(defaultSuffix);
        }
        return defaultSuffixComponent;
    }

    /// 检查公告是否已读
    public boolean hasRead(int id) {
        // Linear List.contains, so each check scans every stored id.
        return readAnnouncementIds.contains(id);
    }

    /// 标记公告为已读
    public void markAsRead(int id) {
        // Writes only when the id is new, so marking an already read announcement does no file
        // write. Each new id rewrites the whole config file.
        if (!readAnnouncementIds.contains(id)) {
            readAnnouncementIds.add(id);
            save(); // 保存配置
        }
    }

    /// 加载配置文件
    /// 如果配置文件不存在，则创建默认配置文件
    ///
    /// @return 加载的配置实例
    public static ModConfig load() {
        // A missing file skips straight to the default path at the end, which creates the file.
        if (Files.exists(CONFIG_PATH)) {
            try {
                String jsonString = Files.readString(CONFIG_PATH);
                JsonElement jsonElement = JsonParser.parseString(jsonString);

                // 使用Codec解析
                DataResult<ModConfig> result = CODEC.parse(JsonOps.INSTANCE, jsonElement);

                // resultOrPartial logs the error but still returns a partial result when decoding
                // produced one, so a config can be returned even after an error is logged.
                Optional<ModConfig> config = result.resultOrPartial(error -> LOGGER.error("Failed to parse config: {}", error));
                if (config.isPresent()) {
                    return config.get();
                }
                // 如果解析失败，使用默认配置
                ModConfig defaultConfig = new ModConfig();
                // There is no usable config, so the existing file is overwritten with defaults and
                // its previous contents are replaced.
                defaultConfig.save();
                return defaultConfig;

            } catch (IOException | JsonParseException e) {
                // After a read or JSON syntax failure, control falls through to the default path
                // below, which also overwrites the file.
                LOGGER.error("Failed to read config file", e);
            }
        }

        // 默认配置，使用默认构造函数
        ModConfig defaultConfig = new ModConfig();
        defaultConfig.save();
        return defaultConfig;
    }

    /// 保存配置文件
    public void save() {
        try {
            // 使用Codec编码配置
            DataResult<JsonElement> result = CODEC.encodeStart(JsonOps.INSTANCE, this);

            Optional<JsonElement> jsonElement = result.resultOrPartial(error -> LOGGER.error("Failed to encode config: {}", error));
            if (jsonElement.isPresent()) {
                // 使用GSON格式化输出
                Files.writeString(CONFIG_PATH, GSON.toJson(jsonElement.get()));
                LOGGER.info("Config saved to {}", CONFIG_PATH);
            } else {
                LOGGER.error("Could not encode config");
            }
        } catch (IOException e) {
            // Write failures are only logged; the in-memory values stay as they are and callers
            // get no signal.
            LOGGER.error("Failed to save config", e);
        }
    }

    /// 模式枚举
    public enum Mode {
        INDEPENDENT("independent"),
        SHARED("shared");
        private final String key;
        Mode(String key) { this.key = key; }
        public String getKey() { return key; }
        /**
         * Prefixes the stored key, e.g. SHARED gives "mode.shared".
         */
        public String getTranslationKey() { return "mode." + key; }
        /**
         * Matching is exact and case-sensitive, and any unmatched or null key returns INDEPENDENT.
         * For example, fromKey("Shared") gives INDEPENDENT.
         */
        public static Mode fromKey(String key) { for (Mode mode : values()) if (mode.key.equals(key)) return mode; return INDEPENDENT; }
        /**
         * Arrays.asList over the array from values() has a fixed size, so add or remove on the
         * result throws UnsupportedOperationException.
         */
        public static List<Mode> getAvailableModes() { return Arrays.asList(values()); }
    }

    /// 称号颜色配置类
    public static class TitleColor {
        /**
         * All four keys are required, so a titleColor object missing any of them makes the decode
         * of the enclosing ModConfig report an error.
         */
        public static final Codec<TitleColor> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.STRING.fieldOf("level").forGetter(t -> t.level),
            Codec.STRING.fieldOf("dimension").forGetter(t -> t.dimension),
            Codec.STRING.fieldOf("player").forGetter(t -> t.player),
            Codec.STRING.fieldOf("separator").forGetter(t -> t.separator)
        ).apply(instance, (level, dimension, player, separator) ->
            new TitleColor(level, dimension, player, separator)));

        public String level;
        public String dimension;
        public String player;
        public String separator;

        public TitleColor() {
            this.level = "§a";
            this.dimension = "§b";
            this.player = "§e";
            this.separator = "§7";
        }

        public TitleColor(String level, String dimension, String player, String separator) {
            this.level = level;
            this.dimension = dimension;
            this.player = player;
            this.separator = separator;
        }
    }

    /// 颜色代码转换方法
    public static int colorCodeToInt(String code) {
        // Only the last character counts, so "§l§6" returns 6 and "§a" returns 10. Null, empty, or
        // a last character that is not a hex digit returns 0; for example, "§l" ends in 'l' and
        // gives 0.
        if (code == null || code.isEmpty()) return 0;
        char c = code.charAt(code.length() - 1);
        if (c >= '0' && c <= '9') return c - '0';
        if (c >= 'a' && c <= 'f') return c - 'a' + 10;
        if (c >= 'A' && c <= 'F') return c - 'A' + 10;
        return 0;
    }

    /**
     * An index outside 0 to 15 becomes 0 first. Indices 0 to 9 give a digit and 10 to 15 give
     * lowercase a to f, e.g. 11 gives "§b". For every n in 0 to 15,
     * colorCodeToInt(intToColorCode(n)) returns n.
     */
    public static String intToColorCode(int index) {
        if (index < 0 || index > 15) index = 0;
        char c = index < 10 ? (char) ('0' + index) : (char) ('a' + index - 10);
        return "§" + c;
    }
}
