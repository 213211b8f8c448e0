// Stand-in for Minecraft's MinecraftServer (not the real class): the integrated server with one overworld. It
// ticks when the console says so, runs queued tasks, and fires Fabric's server events where the game would.
package net.minecraft.server;

import com.google.gson.JsonElement;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.EventLog;
import net.minecraft.commands.CommandBuildContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.item.alchemy.PotionBrewing;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.gamerules.GameRules;
import net.minecraft.world.scores.Scoreboard;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private final ServerLevel overworld;
    private final Queue<Runnable> tasks = new ArrayDeque<>();
    private final Scoreboard scoreboard = new Scoreboard();
    private final GameRules gameRules = new GameRules();
    private final PotionBrewing potionBrewing = PotionBrewing.bootstrap();
    private Commands commands;
    private final Map<UUID, Map<AttachmentType<?>, JsonElement>> savedPlayers = new HashMap<>();
    private int tickCount;
    private long averageTickTimeNanos;

    public MinecraftServer() {
        this.overworld = new ServerLevel(this);
    }

    public void start() {
        commands = new Commands(Commands.CommandSelection.INTEGRATED, new CommandBuildContext());
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(this);
        EventLog.print("[server] started");
        ServerLifecycleEvents.SERVER_STARTED.invoker().onServerStarted(this);
    }

    public PlayerList getPlayerList() {
        return playerList;
    }

    /// The brewing mixes, built when the server is made (after the mods' initializers), as the game does.
    public PotionBrewing potionBrewing() {
        return potionBrewing;
    }

    public RegistryAccess registryAccess() {
        return registryAccess;
    }

    public ServerLevel overworld() {
        return overworld;
    }

    public ServerLevel getLevel(ResourceKey<Level> key) {
        return key.equals(Level.OVERWORLD) ? overworld : null;
    }

    public Iterable<ServerLevel> getAllLevels() {
        return List.of(overworld);
    }

    public int getTickCount() {
        return tickCount;
    }

    public long getAverageTickTimeNanos() {
        return averageTickTimeNanos;
    }

    public void execute(Runnable task) {
        tasks.add(task);
    }

    /// One server tick: queued tasks, the level and its entities, then the tick events.
    public void tick() {
        long start = System.nanoTime();
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        overworld.tick();
        tickCount++;
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
        averageTickTimeNanos = (averageTickTimeNanos * 19 + (System.nanoTime() - start)) / 20;
    }

    /// A player joins, with the persistent attachments it left with: placed at the world's spawn and announced to the
    /// mod's join listeners.
    public ServerPlayer join(String name) {
        ServerPlayer player = new ServerPlayer(this, overworld, name);
        player.loadAttachments(savedPlayers.getOrDefault(player.getUUID(), Map.of()));
        player.setPos(0.5, 64, 0.5);
        playerList.placeNewPlayer(player);
        EventLog.print("[join] " + player);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.connection, new PacketSender() {
        }, this);
        return player;
    }

    public void leave(ServerPlayer player) {
        ServerPlayConnectionEvents.DISCONNECT.invoker().onPlayDisconnect(player.connection, this);
        playerList.remove(player);
        savedPlayers.put(player.getUUID(), player.saveAttachments());
        EventLog.print("[leave] " + player.getPlainTextName());
    }

    public Commands getCommands() {
        return commands;
    }

    /// The console's command source: permission level 4, named "console".
    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(this, null, "console", Commands.LEVEL_OWNERS);
    }

    public Scoreboard getScoreboard() {
        return scoreboard;
    }

    public GameRules getGameRules() {
        return gameRules;
    }
}
