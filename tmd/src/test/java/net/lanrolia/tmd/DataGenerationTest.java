/*
 * Runs every data generator once into a fresh output folder, then parses a sample of the written
 * JSON and compares single values. The log supplies only the world-generation file count.
 */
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
        // Counted from the log, not the folder: fourteen files from the world-generation provider.
        assertTrue(log.contains("[datagen] Mod Worldgen: 14 files"), log);
        assertEquals("Magic Brick In DongBei", json(out, "assets/tmd/lang/en_us.json").get("item.tmd.magic_brick").getAsString());
        assertEquals("冥币", json(out, "assets/tmd/lang/zh_cn.json").get("item.tmd.ghost_coin").getAsString());
        // 游戏的可翻译文本只认 %s：数字占位符会让整段模板原样显示
        assertEquals("%s 当前经验值：%s，等级：%s（模式：%s）", json(out, "assets/tmd/lang/zh_cn.json").get("commands.exp.query").getAsString());
        // Colour codes with the section sign are written into the lang value unchanged, and %s is
        // the only placeholder.
        assertEquals("§e[冰霜板砖]§r 以 %s 层充能攻击！", json(out, "assets/tmd/lang/zh_cn.json").get("msg.tmd.hit_with_charges").getAsString());

        JsonObject magicBrick = json(out, "data/tmd/recipe/magic_brick.json");
        assertEquals("minecraft:crafting_shaped", magicBrick.get("type").getAsString());
        // Three rows of width three with spaces as empty slots; toString gives the compact array
        // compared here.
        assertEquals("[\" A \",\"BCD\",\" E \"]", magicBrick.get("pattern").toString());
        // Key D is the second-tier DongBei brick, so that item is an ingredient.
        assertEquals("tmd:dong_bei_brick_2", magicBrick.getAsJsonObject("key").get("D").getAsString());

        // Checked on the serialized string, so only the presence of the raw mithril entry matters,
        // not its place in the pools.
        assertTrue(json(out, "data/tmd/loot_table/blocks/mithril_ore.json").toString().contains("\"name\":\"tmd:raw_mithril\""));
        // 门只从下半格掉落一扇；双层台阶掉落两块
        assertTrue(json(out, "data/tmd/loot_table/blocks/poison_gold_ingot_door.json").toString().contains("\"properties\":{\"half\":\"lower\"}"));
        String slab = json(out, "data/tmd/loot_table/blocks/mithril_block_slab.json").toString();
        // Both the count of 2.0 and the double-type condition must appear somewhere in the slab
        // table.
        assertTrue(slab.contains("\"count\":2.0") && slab.contains("\"properties\":{\"type\":\"double\"}"), slab);
        // 一个金锭合成九个金珠，篝火上烤一个金珠只得一粒金粒
        assertEquals("minecraft:gold_nugget", json(out, "data/tmd/recipe/gold_nugget_from_campfire_cooking.json").getAsJsonObject("result").get("id").getAsString());
        // Reads the effect type of the first post_attack entry, which must be the mod's own life
        // steal effect.
        assertEquals("tmd:life_steal_effect", json(out, "data/tmd/enchantment/life_steal.json").getAsJsonObject("effects")
                .getAsJsonArray("minecraft:post_attack").get(0).getAsJsonObject().getAsJsonObject("effect").get("type").getAsString());
        // 矿脉把石头换成秘银矿，把深板岩换成深层秘银矿
        String ore = json(out, "data/tmd/worldgen/configured_feature/deepslate_mithril_ore_configured_key.json").toString();
        assertTrue(ore.contains("\"tag\":\"minecraft:stone_ore_replaceables\"},\"state\":{\"Name\":\"tmd:mithril_ore\"}"), ore);
        assertTrue(ore.contains("\"tag\":\"minecraft:deepslate_ore_replaceables\"},\"state\":{\"Name\":\"tmd:deepslate_mithril_ore\"}"), ore);
        // The house structure set lists tmd:house first.
        assertEquals("tmd:house", json(out, "data/tmd/worldgen/structure_set/house.json").getAsJsonArray("structures")
                .get(0).getAsJsonObject().get("structure").getAsString());
        // The guidite equipment's first humanoid layer points at the tmd:guidite texture.
        assertEquals("tmd:guidite", json(out, "assets/tmd/equipment/guidite.json").getAsJsonObject("layers")
                .getAsJsonArray("humanoid").get(0).getAsJsonObject().get("texture").getAsString());
    }

    /**
     * Reads a path relative to the output root; a missing file throws, and a top level that is not
     * an object fails getAsJsonObject.
     */
    private static JsonObject json(Path out, String file) throws Exception {
        return JsonParser.parseString(Files.readString(out.resolve(file))).getAsJsonObject();
    }
}
