/*
 * Starts the mod through Host and checks the log lines it prints for world generation. These cover
 * ores and mob spawns added to biomes, a furnace multiblock that does or does not match, and the
 * blocks, loot tables and spawns placed by structures. Each test drives one run with console-style
 * commands and searches the log text it returns.
 */
package net.lanrolia.tmd;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/// 世界相关的任务：群系添加的矿石与生物、结构的放置、超级熔炉的多方块结构
class WorldJobsTest {

    @Test
    void oresGoToEveryOverworldBiomeAndTheMobsToForestsAndJungles() throws Exception {
        String log = Host.run();
        assertTrue(log.contains("[biome] in overworld: feature tmd:mithril_ore_placed (raw_generation)"), log);
        assertTrue(log.contains("[biome] in overworld: feature tmd:deepslate_mithril_ore_placed (raw_generation)"), log);
        assertTrue(log.contains("[biome] in #minecraft:is_forest: spawn tmd:tian_lu creature weight 1 group 5-8"), log);
        assertTrue(log.contains("[biome] in #minecraft:is_jungle: spawn tmd:pl_xiu_bi_xie creature weight 1 group 5-8"), log);
    }

    @Test
    void aFurnaceInsideACobblestoneRingIsASuperFurnaceAndABareOrBrokenOneIsNot() throws Exception {
        // The cobblestone forms a 3×3 ring in the x–y plane at z = 0 around the furnace at (0, 64,
        // 0). The furnace is checked bare, then inside the full ring, then after one corner
        // becomes stone.
        String log = Host.run(
                "setblock 0 64 0 minecraft:furnace", "multiblock 0 64 0",
                "setblock -1 65 0 minecraft:cobblestone", "setblock 0 65 0 minecraft:cobblestone", "setblock 1 65 0 minecraft:cobblestone",
                "setblock -1 64 0 minecraft:cobblestone", "setblock 1 64 0 minecraft:cobblestone",
                "setblock -1 63 0 minecraft:cobblestone", "setblock 0 63 0 minecraft:cobblestone", "setblock 1 63 0 minecraft:cobblestone",
                "multiblock 0 64 0",
                "setblock 1 63 0 minecraft:stone", "multiblock 0 64 0");
        String none = "[multiblock] (0, 64, 0) minecraft:furnace no match";
        // indexOf gives -1 for a missing line, so requiring bare to be positive also fails when
        // the bare check was never logged.
        int bare = log.indexOf(none);
        int ring = log.indexOf("[multiblock] (0, 64, 0) minecraft:furnace matches: cook time x0.25, fuel x1.0");
        // Searching from ring finds the no-match line logged after the ring matched, which is the
        // broken ring's result.
        int broken = log.indexOf(none, ring);
        assertTrue(0 < bare && bare < ring && ring < broken, log);
    }

    @Test
    void eachStructurePlacesItsPiecesWhereItsOwnGenerationPointSaysAndTheChestsGetTheirLoot() throws Exception {
        // meng_po_ting is placed twice: at 0 0 it finds no place, and at 224 0 it places its
        // chests at y 24.
        String log = Host.run("place structure tmd:house 0 0", "place structure tmd:starter_house 100 100",
                "place structure tmd:starter_houses 224 0", "place structure tmd:meng_po_ting 0 0", "place structure tmd:meng_po_ting 224 0",
                "place structure tmd:cemetery_structures 48 0");
        for (String line : new String[]{
                "[block] (8, 65, 10) minecraft:air -> minecraft:oak_door[facing=south,half=lower]",
                "[block] (8, 65, 13) minecraft:air -> minecraft:red_bed[facing=south,part=foot]",
                "[block] (8, 65, 14) minecraft:air -> minecraft:red_bed[facing=south,part=head]",
                "[loot] (108, 65, 106) tmd:chests/starter_house_loot", "[spawn] #1 minecraft:wolf (108.5, 65.0, 107.5)",
                "[block] (229, 64, 13) minecraft:air -> minecraft:oak_planks",
                "[structure] tmd:meng_po_ting found no place in chunk [0, 0]",
                "[loot] (229, 24, 13) tmd:chests/golden_sphere_loot", "[loot] (231, 24, 15) tmd:chests/brick_chest_loot",
                "[block] (50, 64, 8) minecraft:air -> minecraft:dirt", "[loot] (50, 65, 8) tmd:chests/brick_chest_loot"}) {
            // Each expected line is checked on its own, so the order between structures does not
            // matter; a failure message shows the missing line and the whole log.
            assertTrue(log.contains(line), line + "\n" + log);
        }
    }
}
