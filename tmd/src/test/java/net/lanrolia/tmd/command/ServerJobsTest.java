/*
 * Drives a server through Host with player and console commands. It checks, in log order, the
 * mod's command replies and side effects, chat formatting, join messages, the sidebar and magic
 * regeneration. A player is given op level 3 or 4 before the commands are accepted.
 */
package net.lanrolia.tmd.command;

import static net.lanrolia.tmd.Host.assertInOrder;

import net.lanrolia.tmd.Host;
import org.junit.jupiter.api.Test;

/// 服务端任务：指令、会员等级、头衔聊天、加入消息、侧边栏
class ServerJobsTest {

    @Test
    void expAddsSetsRemovesAndQueriesPointsAndLevels() throws Exception {
        // Points and levels move together: 500 points is Lv.2, and 900 is still Lv.2 because
        // adding two levels reaches Lv.4. After the level commands the player holds 1703 points at
        // Lv.4, and one more point leaves the level at 4.
        assertInOrder(Host.run("join Steve", "op Steve 3",
                        "Steve /exp add 500", "Steve /exp query", "Steve /exp set 1000", "Steve /exp remove 100",
                        "Steve /exp level add 2", "Steve /exp level set 5", "Steve /exp level remove 1", "console /exp query Steve",
                        "Steve /exp add 1", "console /exp query Steve"),
                "commands.exp.success.exp[Steve, 500]", "commands.exp.query[Steve, 500, 2, 独立]",
                "commands.exp.success.exp[Steve, 1000]", "commands.exp.success.exp[Steve, 900]",
                "commands.exp.success.level[Steve, Lv.4]", "commands.exp.success.level[Steve, Lv.5]",
                "commands.exp.success.level[Steve, Lv.4]", "[chat -> console] commands.exp.query[Steve, 1703, 4, 独立]",
                "commands.exp.success.exp[Steve, 1704]", "[chat -> console] commands.exp.query[Steve, 1704, 4, 独立]");
    }

    @Test
    void expRefusesPlayersWithoutPermissionTooFewPointsAndLevelsInSharedMode() throws Exception {
        // Without op the command is unknown; with op, removing 10 from zero points is an invalid
        // amount.
        assertInOrder(Host.run("join Steve", "Steve /exp add 10", "op Steve 3", "Steve /exp remove 10"),
                "[error -> Steve] Unknown command", "[error -> Steve] commands.exp.error.invalidAmount");
        // In shared mode the level commands are refused, while point changes still apply.
        assertInOrder(Host.run(Host.withConfig("mode", "\"shared\""), "join Steve", "op Steve 3", "Steve /exp level add 2", "Steve /exp add 50"),
                "[error -> Steve] commands.exp.error.sharedModeUnsupported", "commands.exp.success.exp[Steve, 50]");
    }

    @Test
    void levelChangesTheExecutingPlayersOwnLevel() throws Exception {
        // /level acts on the sender: 7, plus 2 is 9, minus 3 is 6. The console has no level of its
        // own to change.
        assertInOrder(Host.run("join Steve", "op Steve 3", "Steve /level set 7", "Steve /level add 2", "Steve /level remove 3",
                        "console /level add 1"),
                "[chat -> Steve] commands.level.success[7]", "commands.level.success[9]", "commands.level.success[6]",
                "[error -> console] commands.level.error.notPlayer");
    }

    @Test
    void infoShowsLevelExpPrefixAndSuffix() throws Exception {
        // 500 points shows as Lv.2, and the suffix line is empty because only a prefix was set.
        assertInOrder(Host.run("join Steve", "op Steve 4", "Steve /exp add 500", "Steve /set setPrefix Steve \"[King]\"", "console /info Steve"),
                "[chat -> console] === Player Info ===", "Name: Steve", "Level: Lv.2", "Experience: 500", "Prefix: [King]\nSuffix: \n");
    }

    @Test
    void rankSetsKnownRanksRefusesUnknownOnesAndSuggestsThem() throws Exception {
        // BOSS is not a rank, and completing "M" offers MVP and MVP_PLUS.
        assertInOrder(Host.run("join Steve", "op Steve 4", "Steve /rank Steve BOSS", "Steve /rank Steve VIP", "suggest Steve /rank Steve M"),
                "[error -> Steve] commands.rank.error.invalid_rank", "[chat -> Steve] commands.rank.success[Steve, VIP]",
                "[suggest] MVP, MVP_PLUS");
    }

    @Test
    void onlyAVipInSurvivalMayFly() throws Exception {
        // /fly fails before the VIP rank is set. As a VIP it sends the mayfly ability, and in
        // creative it fails again.
        assertInOrder(Host.run("join Steve", "op Steve 4", "Steve /fly true", "Steve /rank Steve VIP", "Steve /fly true",
                        "gamemode Steve creative", "Steve /fly true"),
                "[error -> Steve] commands.fly.failed",
                "[packet -> Steve] PlayerAbilities mayfly=true", "[chat -> Steve] commands.fly.success[Steve]",
                "[gamemode] Steve creative", "[error -> Steve] commands.fly.failed");
    }

    @Test
    void setChangesGetsAndClearsTitlesButNotToTheSamePrefix() throws Exception {
        // Setting the same prefix twice reports it as unchanged. The suffix is given as a JSON
        // text component, and clear brings back the default prefix and suffix rather than empty
        // ones.
        assertInOrder(Host.run("join Steve", "op Steve 4", "Steve /set setPrefix Steve \"[King]\"", "Steve /set setPrefix Steve \"[King]\"",
                        "Steve /set setSuffix Steve {\"text\":\"~star~\"}", "Steve /set get Steve", "Steve /set clear Steve", "Steve /set get Steve"),
                "commands.title.setPrefix.success.single[Steve, [King]]", "[error -> Steve] commands.title.setPrefix.unchanged",
                "commands.title.get[Steve, [King], ~star~]", "commands.title.clear.success.single[Steve]",
                "commands.title.get[Steve, §l§6[冒险家],  §l§a[星星点灯]§r ]");
    }

    @Test
    void chatLinesCarryPrefixRankLevelDimensionNameSuffixAndMessage() throws Exception {
        // The broadcast joins prefix, rank, level, dimension, name, suffix and message in this
        // order.
        assertInOrder(Host.run("join Steve", "op Steve 4", "Steve /rank Steve VIP", "Steve /exp add 500", "Steve say hi all"),
                "[broadcast] §l§6[冒险家]§6[VIP]§a[Lv.2]§b[§b主世界§b]§eSteve §l§a[星星点灯]§r §7>>§r§l hi all");
    }

    @Test
    void joinMessageFollowsTheRankAndAVipIsWelcomedWithEffects() throws Exception {
        // The first join shows no rank. Only after leaving and joining again as a VIP do the rank,
        // particles, sound and title appear.
        String log = Host.run("join Steve", "op Steve 4", "Steve /rank Steve VIP", "leave Steve", "join Steve");
        assertInOrder(log, "[broadcast] §eSteve §a加入了游戏！", "[leave] Steve",
                "[broadcast] §6[VIP] §eSteve §a加入了游戏！", "[particles] minecraft:happy_villager",
                "[sound] minecraft:entity.firework_rocket.launch", "[packet -> Steve] SetTitleText text=🎉 §6欢迎 VIP 玩家！");
    }

    @Test
    void sidebarIsSentOnJoinUpdatedEveryTwentyTicksAndRemovedOnLeave() throws Exception {
        // The sidebar starts without a rank, shows VIP after 20 ticks, and is removed before the
        // leave is logged.
        assertInOrder(Host.run(Host.withConfig("enableScoreboard", "true"), "join Steve", "op Steve 4", "Steve /rank Steve VIP",
                        "tick 20", "leave Steve"),
                "[packet -> Steve] SetObjective", "display=Optional[§7▪ 会员: §6无]", "SetDisplayObjective slot=SIDEBAR",
                "display=Optional[§7▪ 会员: §6VIP]", "[scoreboard] removed objective", "[leave] Steve");
    }

    @Test
    void aLivePlayerRegainsFiveMagicEachIntervalOfTheGameRule() throws Exception {
        // Using the brick drops magic to 70. The "> tick 21" line places the second 70 after the
        // ticks, when the default interval has added nothing; with interval 1, another 21 ticks
        // add 5.
        assertInOrder(Host.run("join Steve", "give Steve tmd:magic_brick", "use Steve", "hud Steve", "tick 21", "hud Steve",
                        "gamerule tmd:magic_regen_interval_survival 1", "tick 21", "hud Steve"),
                "魔力: 70 / 100", "> tick 21", "魔力: 70 / 100", "[gamerule] tmd:magic_regen_interval_survival = 1", "魔力: 75 / 100");
    }
}
