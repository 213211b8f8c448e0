package net.lanrolia.tmd;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.junit.jupiter.api.Test;

import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/// 数据生成：--datagen 运行全部数据生成器，写出语言、配方、战利品表、附魔、世界生成与装备资源文件
class DataGenerationTest {
    @Test
    void datagenWritesTheModsFiles() throws Exception {
        Path out = Host.newGameDir().resolve("generated");
        String log = Host.datagen(out);
        assertTrue(log.contains("[datagen] Mod Worldgen: 14 files"), log);
        assertEquals("Magic Brick In DongBei", json(out, "assets/tmd/lang/en_us.json").get("item.tmd.magic_brick").getAsString());
        assertEquals("冥币", json(out, "assets/tmd/lang/zh_cn.json").get("item.tmd.ghost_coin").getAsString());

        JsonObject magicBrick = json(out, "data/tmd/recipe/magic_brick.json");
        assertEquals("minecraft:crafting_shaped", magicBrick.get("type").getAsString());
        assertEquals("[\" A \",\"BCD\",\" E \"]", magicBrick.get("pattern").toString());
        assertEquals("tmd:dong_bei_brick_2", magicBrick.getAsJsonObject("key").get("D").getAsString());

        assertTrue(json(out, "data/tmd/loot_table/blocks/mithril_ore.json").toString().contains("\"name\":\"tmd:raw_mithril\""));
        assertEquals("tmd:life_steal_effect", json(out, "data/tmd/enchantment/life_steal.json").getAsJsonObject("effects")
                .getAsJsonArray("minecraft:post_attack").get(0).getAsJsonObject().getAsJsonObject("effect").get("type").getAsString());
        assertEquals("tmd:house", json(out, "data/tmd/worldgen/structure_set/house.json").getAsJsonArray("structures")
                .get(0).getAsJsonObject().get("structure").getAsString());
        assertEquals("tmd:guidite", json(out, "assets/tmd/equipment/guidite.json").getAsJsonObject("layers")
                .getAsJsonArray("humanoid").get(0).getAsJsonObject().get("texture").getAsString());
    }

    private static JsonObject json(Path out, String file) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }
}
