/*
 * Runs the mod in a scratch game directory through Host, then checks the startup log and the
 * config/tmd-common.json file the run leaves behind. The log of each run is matched in order. The
 * config helper re-reads the file after a run, so the assertions see what the mod wrote. The cases
 * are a fresh default config, an edited one, one missing optional keys, one missing a required key
 * and one holding broken JSON.
 */
package net.lanrolia.tmd;

import static net.lanrolia.tmd.Host.assertInOrder;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;

/// 启动：加载器调用各入口，模组初始化并写出配置文件 config/tmd-common.json；用户改过、缺项或损坏的配置文件
class StartJobsTest {

    /**
     * Parses the whole file as one JSON object, and throws if the file is missing or is not an
     * object.
     */
    private static JsonObject config(Path game) throws Exception {
        return JsonParser.parseString(Files.readString(game.resolve("config/tmd-common.json"))).getAsJsonObject();
    }

    @Test
    void theLauncherInitialisesTheModAndWritesTheDefaultConfig() throws Exception {
        Path game = Host.newGameDir();
        // Files.delete throws if the file is absent, so newGameDir already writes a config;
        // removing it makes the mod save the defaults.
        Files.delete(game.resolve("config/tmd-common.json"));
        assertInOrder(Host.run(game), "[loader] tmd 1.0.76", "Config saved to", "注册模组物品成功！", "持久化数据注册完成",
                "Registering EntityTypes for tmd", "Hello Fabric world!", "头衔系统启动中...", "Hello Fabric Client world!", "[server] started");
        assertEquals(400, config(game).get("maxLevel").getAsInt());
        assertEquals("§a", config(game).getAsJsonObject("titleColor").get("level").getAsString());
    }

    @Test
    void anEditedConfigIsReadBack() throws Exception {
        Path game = Host.withConfig("maxLevel", "50", "enableTitleSystem", "false");
        // maxLevel 50 makes level 60 fail while level 50 succeeds.
        String log = Host.run(game, "join Steve", "op Steve 3", "Steve /exp level set 60", "Steve /exp level set 50", "Steve say hi");
        assertInOrder(log, "[error -> Steve] commands.exp.error.operationFailed", "commands.exp.success.level[Steve, Lv.50]", "[broadcast] <Steve> hi");
        assertFalse(log.contains("头衔系统启动中"), log);
    }

    @Test
    void missingOptionalFieldsKeepTheirDefaultsAndABrokenOrIncompleteFileIsReplacedByTheDefaults() throws Exception {
        Path game = Host.withConfig("enableTitleSystem", "false");
        JsonObject partial = config(game);
        for (String optional : new String[]{"announcementEnabled", "announcementUrl", "readAnnouncementIds", "enableScoreboard"}) {
            partial.remove(optional);
        }
        Files.writeString(game.resolve("config/tmd-common.json"), partial.toString());
        String log = Host.run(game);
        assertFalse(log.contains("头衔系统启动中") || log.contains("Failed"), log);
        // The file is not rewritten, so keys dropped as optional stay absent.
        assertFalse(config(game).has("enableScoreboard"));

        partial.remove("mode");
        Files.writeString(game.resolve("config/tmd-common.json"), partial.toString());
        // Dropping the required mode key makes parsing fail, and the defaults take over, which
        // turns the title system back on.
        assertInOrder(Host.run(game), "Failed to parse config: No key mode", "头衔系统启动中...");
        assertTrue(config(game).get("enableTitleSystem").getAsBoolean());

        Files.writeString(game.resolve("config/tmd-common.json"), "{\"maxLevel\": 50,");
        // Truncated JSON fails to read and is overwritten with the defaults, which restores
        // maxLevel 400.
        assertInOrder(Host.run(game), "Failed to read config file", "Config saved to");
        assertEquals(400, config(game).get("maxLevel").getAsInt());
    }
}
