package net.lanrolia.tmd.config;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.*;

class ModConfigTest {
    private static final Path FILE;

    static {
        System.setProperty("tmd.gameDir", "target/config-test");
        FILE = Path.of("target/config-test/config/tmd-common.json");
    }

    @BeforeEach
    void clear() throws Exception {
        Files.deleteIfExists(FILE);
    }

    private static JsonObject file() throws Exception {
        return JsonParser.parseString(Files.readString(FILE)).getAsJsonObject();
    }

    @Test
    void loadWritesDefaultsThenReadsUserEditsAndSavesReadIds() throws Exception {
        ModConfig defaults = ModConfig.load();
        assertEquals(400, defaults.maxLevel);
        assertEquals(400, file().get("maxLevel").getAsInt());
        assertEquals("§a", file().getAsJsonObject("titleColor").get("level").getAsString());

        JsonObject edited = file();
        edited.addProperty("maxLevel", 50);
        edited.addProperty("enableScoreboard", true);
        Files.writeString(FILE, edited.toString());
        ModConfig config = ModConfig.load();
        assertEquals(50, config.maxLevel);
        assertTrue(config.enableScoreboard);

        config.markAsRead(7);
        assertEquals(7, file().getAsJsonArray("readAnnouncementIds").get(0).getAsInt());
        assertTrue(ModConfig.load().hasRead(7));
    }

    @Test
    void brokenAndPartialFiles() throws Exception {
        // 缺少可选字段：保留默认值
        JsonObject partial = file(ModConfig.load());
        for (String optional : new String[]{"announcementEnabled", "announcementUrl", "readAnnouncementIds", "enableScoreboard"}) {
            partial.remove(optional);
        }
        partial.addProperty("baseExp", 80);
        Files.writeString(FILE, partial.toString());
        ModConfig config = ModConfig.load();
        assertEquals(80, config.baseExp);
        assertTrue(config.announcementEnabled);
        assertFalse(config.enableScoreboard);
        assertTrue(config.readAnnouncementIds.isEmpty());

        // 缺少必需字段或类型错误：默认配置并重写文件
        partial.remove("mode");
        Files.writeString(FILE, partial.toString());
        assertEquals(100, ModConfig.load().baseExp);
        assertEquals(100, file().get("baseExp").getAsInt());

        // 损坏的JSON：默认配置并重写文件
        Files.writeString(FILE, "{\"maxLevel\": 50,");
        assertEquals(400, ModConfig.load().maxLevel);
        assertEquals(400, file().get("maxLevel").getAsInt());
    }

    private static JsonObject file(ModConfig loaded) throws Exception {
        assertNotNull(loaded);
        return file();
    }
}
