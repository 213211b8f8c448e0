/*
 * Gives each player a personal sidebar objective named from their UUID. The objective is held on
 * the server scoreboard and shown to that player alone through objective, score and display-slot
 * packets. onPlayerJoin builds and shows it, tick refreshes it every 20 server ticks, and
 * onPlayerLeave and removeAll delete objectives and cached state. Two maps shared by these methods
 * hold each player's objective name and the last lines sent. tick skips players with no name
 * entry, so only players set up through onPlayerJoin or init receive updates. Each line is a score
 * holder named by its index and scored so that the first line sits highest.
 */
package net.lanrolia.tmd.handler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetDisplayObjectivePacket;
import net.minecraft.network.protocol.game.ClientboundSetObjectivePacket;
import net.minecraft.network.protocol.game.ClientboundSetScorePacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.scores.DisplaySlot;
import net.minecraft.world.scores.Objective;
import net.minecraft.world.scores.ScoreAccess;
import net.minecraft.world.scores.ScoreHolder;
import net.minecraft.world.scores.Scoreboard;
import net.minecraft.world.scores.criteria.ObjectiveCriteria;
import net.lanrolia.tmd.TemplateMod;
import net.lanrolia.tmd.api.Rank;
import net.lanrolia.tmd.data.RankData;
import net.lanrolia.tmd.util.ExpCalculator;

/**
 * 侧边栏计分板处理器
 * 显示玩家的等级、经验和会员信息
 * 
 * 使用直接发送数据包的方式
 */
public class SidebarScoreboardHandler {

    private static final String OBJECTIVE_PREFIX = "tmd_sb_";
    /**
     * An entry marks a player whose sidebar was set up; tick, onPlayerLeave and removeAll all work
     * from it.
     */
    private static final Map<UUID, String> objectiveNames = new HashMap<>();
    /**
     * The lines last built for each player, compared on later updates so unchanged content sends
     * nothing.
     */
    private static final Map<UUID, List<String>> lastLines = new HashMap<>();

    /**
     * 获取玩家唯一的计分板名称
     */
    private static String getObjectiveName(UUID uuid) {
        // Uses the first 16 hex digits of the UUID with dashes removed, giving 23-character names
        // with the 7-character prefix.
        return OBJECTIVE_PREFIX + uuid.toString().replace("-", "").substring(0, 16);
    }

    /**
     * 当玩家加入时创建计分板
     */
    public static void onPlayerJoin(ServerPlayer player) {
        if (!TemplateMod.CONFIG.enableScoreboard) {
            return;
        }

        UUID uuid = player.getUUID();
        String objName = getObjectiveName(uuid);
        objectiveNames.put(uuid, objName);

        Scoreboard scoreboard = player.level().getServer().getScoreboard();
        Objective objective = scoreboard.getObjective(objName);
        
        // Reuses an objective already on the scoreboard under this name instead of adding it a
        // second time. The client then receives the objective, every line with force set, and
        // finally the sidebar slot, so the objective exists client-side before scores and the
        // display refer to it.
        if (objective == null) {
            objective = scoreboard.addObjective(objName,
                ObjectiveCriteria.DUMMY,
                Component.literal("§6§l✦ Fabric 生存服务器 ✦"),
                ObjectiveCriteria.RenderType.INTEGER,
                false,
                null);
        }

        // 发送创建目标数据包
        player.connection.send(new ClientboundSetObjectivePacket(objective, 0));
        
        // 初始化并发送更新
        updateForPlayer(player, objective, true);
        
        // 设置显示位置
        player.connection.send(new ClientboundSetDisplayObjectivePacket(DisplaySlot.SIDEBAR, objective));
    }

    /**
     * 当玩家离开时移除计分板
     */
    public static void onPlayerLeave(ServerPlayer player) {
        UUID uuid = player.getUUID();
        // Cached lines are dropped even when no objective name was recorded.
        String objName = objectiveNames.remove(uuid);
        lastLines.remove(uuid);

        if (objName != null) {
            Scoreboard scoreboard = player.level().getServer().getScoreboard();
            Objective objective = scoreboard.getObjective(objName);
            if (objective != null) {
                scoreboard.removeObjective(objective);
            }
        }
    }

    /**
     * 为所有在线玩家初始化计分板
     */
    public static void init(MinecraftServer server) {
        // Runs the full join setup for every player already online, and does nothing while the
        // scoreboard is disabled.
        if (!TemplateMod.CONFIG.enableScoreboard) {
            return;
        }

        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            onPlayerJoin(player);
        }
    }

    /**
     * 每秒更新一次计分板
     */
    public static void tick(MinecraftServer server) {
        if (!TemplateMod.CONFIG.enableScoreboard) {
            return;
        }

        // Refreshes only on multiples of 20 server ticks, about once a second at full speed.
        if (server.getTickCount() % 20 != 0) {
            return;
        }

        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            String objName = objectiveNames.get(player.getUUID());
            // Players without a recorded name are skipped, for example those who joined while the
            // scoreboard was disabled.
            if (objName == null) continue;

            Objective objective = server.getScoreboard().getObjective(objName);
            // A name whose objective is gone from the scoreboard is skipped and not recreated.
            if (objective == null) continue;

            updateForPlayer(player, objective, false);
        }
    }

    /**
     * 移除所有计分板
     */
    public static void removeAll(MinecraftServer server) {
        Scoreboard scoreboard = server.getScoreboard();
        for (String name : new ArrayList<>(objectiveNames.values())) {
            Objective objective = scoreboard.getObjective(name);
            if (objective != null) {
                scoreboard.removeObjective(objective);
            }
        }
        // Both maps are emptied, so tick sends nothing until players are set up again.
        objectiveNames.clear();
        lastLines.clear();
    }

    /**
     * 更新玩家计分板
     */
    private static void updateForPlayer(ServerPlayer player, Objective objective, boolean force) {
        List<String> lines = buildLines(player);

        // 性能优化：数据无变化则跳过
        List<String> old = lastLines.get(player.getUUID());
        // Unchanged lines send no packets unless forced. Join forces the send so a fresh client
        // gets every line even when the cache already matches.
        if (!force && old != null && old.equals(lines)) {
            return;
        }
        lastLines.put(player.getUUID(), lines);

        Scoreboard scoreboard = player.level().getServer().getScoreboard();
        
        // 发送每一行的分数
        int total = lines.size();
        for (int i = 0; i < total; i++) {
            int score = total - i; // 分数越高显示在越上面
            // Holders are keyed by index, so changed text for a line reuses the same holder and
            // only its display text changes.
            String holderName = "line_" + i;
            
            // 创建 ScoreHolder
            ScoreHolder holder = ScoreHolder.forNameOnly(holderName);
            // Written to the server scoreboard as well as sent to the player in the packet below.
            ScoreAccess access = scoreboard.getOrCreatePlayerScore(holder, objective, true);
            access.set(score);
            access.display(Component.literal(lines.get(i)));
            
            // 发送数据包 (使用 5 参数构造对象)
            player.connection.send(new ClientboundSetScorePacket(
                holderName, 
                objective.getName(), 
                score, 
                Optional.of(Component.literal(lines.get(i))), 
                Optional.empty()));
        }
    }

    /**
     * 构建计分板动态内容
     */
    private static List<String> buildLines(ServerPlayer player) {
        List<String> lines = new ArrayList<>();

        // Level and experience follow the configured mode through ExperienceHandler, so shared
        // mode shows vanilla values.
        int level = ExperienceHandler.getCurrentLevel(player);
        int exp = ExperienceHandler.getCurrentExp(player);
        String levelDisplay = ExpCalculator.getLevelInfo(level).displayName();

        Rank rank;
        // A failed rank lookup is shown the same as having no rank.
        try {
            rank = new RankData(player).getRank();
        } catch (Exception e) {
            rank = Rank.NONE;
        }
        String rankDisplay = rank == Rank.NONE ? "无" : rank.name;

        int online = player.level().getServer().getPlayerList().getPlayerCount();
        int max = player.level().getServer().getPlayerList().getMaxPlayers();

        // 平均 tick 耗时以纳秒计，先换算为毫秒
        double tps = Math.min(20.0, 1000.0 / Math.max(1.0, player.level().getServer().getAverageTickTimeNanos() / 1_000_000.0));
        // TPS is 1000 divided by the average tick time in milliseconds, with the time floored at 1
        // ms and the result capped at 20. For example, 100 ms gives 10.0, and 30 ms would give
        // 33.3 but shows 20.0.
        String tpsDisplay = String.format("%.1f", tps);

        // 内容区域
        lines.add("§7§m                    ");
        
        // The order in which lines are added sets the on-screen order, since each index decides
        // its score.
        lines.add("§e玩家信息");
        lines.add("§7▪ 名称: §f" + player.getName().getString());
        lines.add("§7▪ 等级: §a" + levelDisplay);
        lines.add("§7▪ 经验: §b" + exp);
        lines.add("§7▪ 会员: §6" + rankDisplay);
        
        // The separator text repeats, but each row has its own index-based holder, so all three
        // separators appear.
        lines.add("§7§m                    ");
        
        lines.add("§e服务器信息");
        lines.add("§7▪ 在线: §a" + online + "§7/§a" + max);
        lines.add("§7▪ TPS: §f" + tpsDisplay);
        
        lines.add("§7§m                    ");

        return lines;
    }
}
