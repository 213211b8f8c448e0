/*
 * Each test starts one game and mostly uses assertInOrder, so each fragment must come after the
 * one before it. Entity numbers follow spawn order: Steve joins as #1 and each summoned or spawned
 * entity takes the next number, so a bolt spawned after two summoned mobs is #4.
 */
package net.lanrolia.tmd.Items;

import static net.lanrolia.tmd.Host.assertInOrder;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.lanrolia.tmd.Host;
import org.junit.jupiter.api.Test;

/// 物品、方块、流体、生物、药水与附魔的任务（每个任务一次启动）
class ItemJobsTest {

    @Test
    void magicBrickCostsMagicForLightningWithinTenBlocksAndItsHitExplodes() throws Exception {
        // The zombie #2 stands 8 blocks away, inside the ten-block reach, and the cow #3 at 30 is
        // outside it, so the first three uses each strike one target. The fourth use reports no
        // magic and returns FAIL, and hitting the zombie then explodes at its position with radius
        // 5 and no fire.
        assertInOrder(Host.run("join Steve", "give Steve tmd:magic_brick", "summon minecraft:zombie 8 64 0", "summon minecraft:cow 30 64 0",
                        "use Steve", "use Steve", "use Steve", "use Steve", "attack Steve #2"),
                "[spawn] #4 minecraft:lightning_bolt (8.0, 64.0, 0.0)", "message.magicbrick.lightning[1]",
                "message.magicbrick.lightning[1]", "message.magicbrick.lightning[1]", "[chat -> Steve] message.magicbrick.no_magic",
                "[use] Steve tmd:magic_brick -> FAIL", "[explosion] (8.0, 64.0, 0.0) r=5.0 fire=false");
    }

    @Test
    void lightningItemsStrikeEverythingInTheirRangeAndCoolDown() throws Exception {
        // The zombie #2 stands 12 blocks out and the cow #3 18 out. The claw's bolt #4 hits the
        // zombie and the hammer's next bolt is #5, so the claw reached 12 but not 18. The ghost
        // coin finds no target yet still cools down, and kill_item and test_item_4 strike both
        // mobs.
        assertInOrder(Host.run("join Steve", "summon minecraft:zombie 12 64 0", "summon minecraft:cow 0 64 18",
                        "give Steve tmd:dragon_claw", "use Steve", "use Steve", "give Steve tmd:test_hammer", "use Steve",
                        "give Steve tmd:ghost_coin", "use Steve", "give Steve tmd:kill_item", "use Steve", "give Steve tmd:test_item_4", "use Steve"),
                "[spawn] #4 minecraft:lightning_bolt (12.0, 64.0, 0.0)", "[cooldown -> Steve] tmd:dragon_claw 80t",
                "[use] Steve tmd:dragon_claw is cooling down", "[spawn] #5 minecraft:lightning_bolt (12.0, 64.0, 0.0)",
                "[cooldown -> Steve] tmd:test_hammer 100t", "[chat -> Steve] message.magicbrick.no_targets", "[cooldown -> Steve] tmd:ghost_coin 60t",
                "message.magicbrick.lightning[2]", "[cooldown -> Steve] tmd:kill_item 100t",
                "message.magicbrick.lightning[2]", "[cooldown -> Steve] tmd:test_item_4 100t");
    }

    @Test
    void killingWeaponsKillBossesAndPutThemselvesOnCooldown() throws Exception {
        // The sword kills the 500-health warden in one hit and cools down for 20 ticks; the coin's
        // kill explodes at the zombie's position.
        assertInOrder(Host.run("join Steve", "summon minecraft:warden 2 64 0", "summon minecraft:zombie 3 64 0",
                        "give Steve tmd:infinity_sword", "attack Steve #2", "give Steve tmd:ghost_coin", "attack Steve #3"),
                "[hurt] #2 500.0 -> 0.0 dead", "[cooldown -> Steve] tmd:infinity_sword 20t",
                "[hurt] #3 20.0 -> 0.0 dead", "[explosion] (3.0, 64.0, 0.0) r=");
        // In a second game kill_item kills the 10-health cow and leaves a radius-20 explosion with
        // fire.
        assertInOrder(Host.run("join Steve", "summon minecraft:cow 4 64 0", "give Steve tmd:kill_item", "attack Steve #2"),
                "[hurt] #2 10.0 -> 0.0 dead", "[explosion] (4.0, 64.0, 0.0) r=20.0 fire=true");
    }

    @Test
    void dragonFireballStaffAimsAtTheLookedAtMobOrAllAndTheModeKeySwitchesIt() throws Exception {
        // Aiming at zombie #2, the first use fires fireball #4 from Steve with one target. After
        // shift switches the mode to multiple, fireballs #5 and #6 follow, one per mob, with two
        // targets.
        assertInOrder(Host.run("join Steve", "summon minecraft:zombie 5 64 0", "summon minecraft:cow -5 64 0", "give Steve tmd:dragon_fireball_rod",
                        "look Steve #2", "use Steve", "tick 20", "key Steve LEFT_SHIFT down", "tick", "use Steve", "key Steve LEFT_SHIFT up", "tick", "use Steve"),
                "[spawn] #4 minecraft:dragon_fireball", "from #1 Steve", "message.magicbrick.lightning[1]",
                "[chat -> Steve] message.tmd.mode_switched[mode.multiple]",
                "[spawn] #5 minecraft:dragon_fireball", "[spawn] #6 minecraft:dragon_fireball", "message.magicbrick.lightning[2]");
    }

    @Test
    void dongBeiBrickChargesWhileTheChargeKeyIsHeldThenHitsWithTheChargedDamageAndFreezes() throws Exception {
        // An uncharged hit freezes the zombie for 60 ticks. After 20 held ticks the tooltip reads
        // 20. After 119 ticks in all, the hit takes the wither from 300 to 198, a second hurt
        // entry kills it, and the freeze lasts 200 ticks.
        assertInOrder(Host.run("join Steve", "summon minecraft:zombie 2 64 0", "summon minecraft:wither 3 64 0", "give Steve tmd:dong_bei_brick",
                        "attack Steve #2", "key Steve V down", "tick 20", "tooltip Steve", "tick 99", "key Steve V up", "attack Steve #3"),
                "[effect] #2 minecraft:slowness 60t amp 255", "[tooltip] tooltip.freezing_brick.charging[20]", "[hurt] #3 300.0 -> 198.0", "[hurt] #3 198.0 -> 0.0 dead",
                "[effect] #3 minecraft:slowness 200t amp 255", "[overlay -> Steve] [item.tmd.dong_bei_brick] msg.tmd.boss_target msg.tmd.damage_plus");
    }

    @Test
    void dongBeiBrickOneChargesBySecondsAndTheAttackReleasesTheChargeToTheServer() throws Exception {
        String log = Host.run("join Steve", "summon minecraft:wither 2 64 0", "give Steve tmd:dong_bei_brick_1", "look Steve #2",
                "key Steve V down", "tick 50", "key Steve V up", "attack Steve #2", "tick",
                "summon minecraft:zombie 2 64 0", "key Steve V down", "tick 30", "key Steve V up", "give Steve minecraft:stick", "look Steve #3", "attack Steve #3", "tick");
        // Holding for 50 ticks gives two charges, so charges=2 is sent and the wither dies.
        assertInOrder(log, "[chat -> Steve] msg.charge_brick.start", "msg.charge_brick.tick[1, 3, 600.0]", "msg.charge_brick.tick[2, 3, 1100.0]",
                "[packet <- Steve] NewChargeAttackPayload[charges=2]", "msg.charge_brick.release", "[hurt] #2 300.0 -> 199.0",
                "[hurt] #2 199.0 -> 0.0 dead", "[packet <- Steve] NewChargeAttackPayload[charges=1]", "[hurt] #3 20.0 -> 19.0");
        // With 30 ticks one charge is sent, but the hit uses a stick, so the zombie loses one
        // point and no later hurt entry for it may appear.
        assertFalse(log.contains("[hurt] #3 19.0"), log);
    }

    @Test
    void dongBeiBrickTwoExplodesOnlyWithTheExplodeKeyHeld() throws Exception {
        String log = Host.run("join Steve", "give Steve tmd:dong_bei_brick_2", "tooltip Steve", "use Steve", "key Steve G down", "tick", "use Steve");
        // The explosion is centred at (0.5, 64.0, 0.5) with radius 10 and fire.
        assertInOrder(log, "[tooltip] 按下键盘上的[G]键以启用爆破", "[use] Steve tmd:dong_bei_brick_2 -> CONSUME", "[key] G down", "[explosion] (0.5, 64.0, 0.5) r=10.0 fire=true");
        // Nothing before the G key goes down may be an explosion, so the first use only consumes.
        assertFalse(log.substring(0, log.indexOf("[key] G down")).contains("[explosion]"), log);
    }

    @Test
    void goldenSpheresFeedAndGiveTheirEffects() throws Exception {
        // The plain sphere fills food to 20 with 20.0 saturation and gives saturation and slow
        // falling at amplifier 5. The poisoned larger sphere gives poison and night vision at
        // amplifier 4.
        assertInOrder(Host.run("join Steve", "give Steve tmd:golden_sphere 2", "eat Steve", "give Steve tmd:poison_more_golden_sphere", "eat Steve"),
                "[use] Steve tmd:golden_sphere -> CONSUME", "[sound] minecraft:entity.generic.eat", "[food] #1 Steve 20 saturation 20.0",
                "[effect] #1 Steve minecraft:saturation 300t amp 5", "[effect] #1 Steve minecraft:slow_falling 1200t amp 5",
                "[effect] #1 Steve minecraft:poison 800t amp 4", "[effect] #1 Steve minecraft:night_vision 3600t amp 4");
    }

    @Test
    void fireAndMengPoPotionsBrewFromTheModsMixesAndTheirEffectsTick() throws Exception {
        // The brews cover base, extended and mod-ingredient recipes, and the stick yields nothing.
        // The fire effect burns zombie #2 for 300 ticks and then ends. Meng Po soup costs Steve 2
        // health and clears the five diamonds.
        assertInOrder(Host.run("join Steve", "summon minecraft:zombie 9 64 9",
                        "brew minecraft:awkward tmd:test_item_3", "brew tmd:fire minecraft:redstone", "brew minecraft:awkward tmd:poison_golden_sphere",
                        "brew tmd:meng_po_soup_1 minecraft:redstone", "brew minecraft:awkward minecraft:stick", "effect #2 tmd:fire 2", "give Steve minecraft:diamond 5", "effect Steve tmd:meng_po_soup 1"),
                "[brew] minecraft:awkward + tmd:test_item_3 -> tmd:fire", "[brew] tmd:fire + minecraft:redstone -> tmd:fire_1",
                "[brew] minecraft:awkward + tmd:poison_golden_sphere -> tmd:meng_po_soup",
                "[brew] tmd:meng_po_soup_1 + minecraft:redstone -> tmd:meng_po_soup_2", "[brew] minecraft:awkward + minecraft:stick -> nothing",
                "[fire] #2 300t", "[effect] #2 tmd:fire ended",
                "[hurt] #1 Steve 20.0 -> 18.0", "[overlay -> Steve] 背包清除成功！", "[effect] #1 Steve tmd:meng_po_soup ended");
    }

    @Test
    void enchantedHitsStealLifeStrikeAndExplodeAndMineTheConnectedOres() throws Exception {
        // The bolt summoned at (0, 64, 1) hurts Steve from 20 to 15 before the sword is given. The
        // ore blocks are at the zombie's block, two next to it and one four blocks away.
        String log = Host.run("join Steve", "summon minecraft:lightning_bolt 0 64 1", "summon minecraft:zombie 0 64 2",
                "setblock 0 64 2 tmd:mithril_ore", "setblock 1 64 2 tmd:mithril_ore", "setblock 1 65 2 tmd:mithril_ore", "setblock 5 64 2 tmd:mithril_ore",
                "give Steve tmd:mithril_sword", "enchant Steve tmd:life_steal 1", "enchant Steve tmd:lightning_bolt 3", "enchant Steve tmd:vein_miner 20",
                "attack Steve #3");
        // The hit deals 8.5, heals Steve by 2, spawns bolts through #6 and makes a radius-3 fire
        // explosion at the zombie.
        assertInOrder(log, "[hurt] #1 Steve 20.0 -> 15.0", "[enchant] Steve tmd:mithril_sword tmd:vein_miner 20", "[hurt] #3 20.0 -> 11.5",
                "[heal] #1 Steve 15.0 -> 17.0", "[spawn] #4 minecraft:lightning_bolt", "[spawn] #6 minecraft:lightning_bolt",
                "[explosion] (0.0, 64.0, 2.0) r=3.0 fire=true", "[drop] (1, 6");
        // Both ores touching the chain become air while the isolated one at x 5 remains.
        assertTrue(log.contains("[block] (1, 64, 2) tmd:mithril_ore -> minecraft:air") && log.contains("[block] (1, 65, 2) tmd:mithril_ore -> minecraft:air"), log);
        assertFalse(log.contains("[block] (5, 64, 2) tmd:mithril_ore -> minecraft:air"), log);
    }

    @Test
    void spawnEggsAndSummonsMakeTheModsMobsWithTheirAttributes() throws Exception {
        // An egg used on (3, 63, 3) spawns the mob centred on the block above, at (3.5, 64.0,
        // 3.5). Each stick hit deals one point, from the 40 and 20 max health set by the
        // createAttributes methods.
        assertInOrder(Host.run("join Steve", "give Steve tmd:tian_lu_spawn_egg", "useon Steve 3 63 3", "give Steve tmd:bi_xie_spawn_egg", "useon Steve 3 63 5",
                        "summon tmd:tian_lu 9 64 9", "summon tmd:happy_entity 9 64 -9", "give Steve minecraft:stick", "attack Steve #2", "attack Steve #5"),
                "[spawn] #2 tmd:pl_xiu_tian_lu (3.5, 64.0, 3.5)", "[spawn] #3 tmd:pl_xiu_bi_xie (3.5, 64.0, 5.5)",
                "[spawn] #4 tmd:tian_lu (9.0, 64.0, 9.0)", "[spawn] #5 tmd:happy_entity", "[hurt] #2 40.0 -> 39.0", "[hurt] #5 20.0 -> 19.0");
    }

    @Test
    void mengPoBucketPoursTheMengPoFluidAndEmpties() throws Exception {
        // The fluid appears in the air block above the clicked one, and the item left is an empty
        // minecraft:bucket.
        assertInOrder(Host.run("join Steve", "give Steve tmd:meng_po_bucket", "tooltip Steve", "useon Steve 0 63 4"),
                "[tooltip] tooltip.tmd.soup.desc_1", "[tooltip] tooltip.tmd.soup.attribute", "[block] (0, 64, 4) minecraft:air -> tmd:meng_po", "[useon] Steve minecraft:bucket (0, 63, 4) -> SUCCESS");
    }

    @Test
    void creativeTabsListTheirItems() throws Exception {
        // Each tab lists its items in order; the mod's spawn eggs and building blocks appear in
        // vanilla tabs.
        assertInOrder(Host.run("tab tmd:brick_tab", "tab tmd:mod_food_tab", "tab minecraft:spawn_eggs", "tab minecraft:building_blocks"),
                "[tab] tmd:brick_tab: tmd:dong_bei_brick, tmd:dong_bei_brick_1, tmd:dong_bei_brick_2, tmd:magic_brick",
                "[tab] tmd:mod_food_tab: tmd:golden_sphere, tmd:more_golden_sphere, tmd:poison_golden_sphere, tmd:poison_more_golden_sphere",
                "[tab] minecraft:spawn_eggs: tmd:tian_lu_spawn_egg, tmd:bi_xie_spawn_egg",
                "[tab] minecraft:building_blocks: tmd:poison_gold_block, tmd:poison_gold_block_stairs, tmd:poison_gold_block_slab, tmd:poison_gold_ingot_wall, tmd:end_stone_stairs");
    }
}
