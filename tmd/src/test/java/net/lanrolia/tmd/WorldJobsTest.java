package net.lanrolia.tmd;

import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/// 世界相关的任务：群系添加的矿石与生物、超级熔炉的多方块结构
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
        String log = Host.run(
                "setblock 0 64 0 minecraft:furnace", "multiblock 0 64 0",
                "setblock -1 65 0 minecraft:cobblestone", "setblock 0 65 0 minecraft:cobblestone", "setblock 1 65 0 minecraft:cobblestone",
                "setblock -1 64 0 minecraft:cobblestone", "setblock 1 64 0 minecraft:cobblestone",
                "setblock -1 63 0 minecraft:cobblestone", "setblock 0 63 0 minecraft:cobblestone", "setblock 1 63 0 minecraft:cobblestone",
                "multiblock 0 64 0",
                "setblock 1 63 0 minecraft:stone", "multiblock 0 64 0");
        String none = "[multiblock] (0, 64, 0) minecraft:furnace no match";
        int bare = log.indexOf(none);
        int ring = log.indexOf("[multiblock] (0, 64, 0) minecraft:furnace matches: cook time x0.25, fuel x1.0");
        int broken = log.indexOf(none, ring);
        assertTrue(0 < bare && bare < ring && ring < broken, log);
    }
}
