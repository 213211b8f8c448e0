// Stand-in host's console (no real counterpart): reads one action a line and carries it out on the integrated
// server and the client, as a player at the keyboard would, then ends the line with one tick (50 ms apart, as the
// game's). Entities are named by the #id the log gave them, players by name.
package net.fabricmc.loader.impl;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.suggestion.Suggestion;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.EventLog;
import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.resources.Identifier;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.commands.PlaceCommand;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntitySpawnReason;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.gamerules.GameRule;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.LockSupport;
import java.util.stream.Collectors;

public class Console {
    /// A console action; args are the words after the verb (or after "NAME verb").
    @FunctionalInterface
    public interface Verb {
        void run(String[] args) throws Exception;
    }

    private final Map<String, Verb> verbs = new HashMap<>();
    private final Map<String, Verb> playerVerbs = new HashMap<>();
    private final Minecraft client = new Minecraft();
    private MinecraftServer server;
    private long lastTick = System.nanoTime();
    private boolean running = true;

    public Console() {
        verbs.put("join", a -> join(a[0]));
        verbs.put("leave", a -> server.leave(player(a[0])));
        verbs.put("op", a -> op(player(a[0]), a.length > 1 ? Integer.parseInt(a[1]) : 0));
        verbs.put("gamemode", a -> player(a[0]).setGameMode(GameType.byName(a[1])));
        verbs.put("give", this::give);
        verbs.put("tp", a -> teleport(player(a[0]), new Vec3(d(a[1]), d(a[2]), d(a[3]))));
        verbs.put("look", a -> look(player(a[0]), entity(a[1])));
        verbs.put("use", a -> use(player(a[0])));
        verbs.put("release", a -> release(player(a[0])));
        verbs.put("useon", a -> useOn(player(a[0]), pos(a, 1)));
        verbs.put("attack", a -> attack(player(a[0]), entity(a[1])));
        verbs.put("eat", a -> eat(player(a[0])));
        verbs.put("summon", this::summon);
        verbs.put("setblock", a -> level().setBlock(pos(a, 0), registered(BuiltInRegistries.BLOCK, a[3]).defaultBlockState(), Block.UPDATE_ALL));
        verbs.put("place", this::place);
        verbs.put("multiblock", this::multiblock);
        verbs.put("effect", this::effect);
        verbs.put("tick", a -> tick(a.length > 0 ? Integer.parseInt(a[0]) : 1));
        verbs.put("quit", a -> running = false);
        ClientVerbs.register(this);
        ItemVerbs.register(this);
        // commands ("NAME /..." gets the whole text from the slash), chat and game rules
        playerVerbs.put("/", a -> server.getCommands().performPrefixedCommand(player(a[0]).createCommandSourceStack(), a[1]));
        verbs.put("console", a -> server.getCommands().performPrefixedCommand(server.createCommandSourceStack(), String.join(" ", a)));
        playerVerbs.put("say", a -> say(player(a[0]), String.join(" ", Arrays.copyOfRange(a, 1, a.length))));
        verbs.put("suggest", a -> suggest(player(a[0]), String.join(" ", Arrays.copyOfRange(a, 1, a.length))));
        verbs.put("gamerule", a -> setGameRule(registered(BuiltInRegistries.GAME_RULE, a[0]), a[1]));
    }

    /// Adds an action: "verb args..." when global, "NAME verb args..." when for a player ("/" stands for a command).
    public void addVerb(String name, Verb verb, boolean forPlayer) {
        (forPlayer ? playerVerbs : verbs).put(name, verb);
    }

    public MinecraftServer server() {
        return server;
    }

    public Minecraft client() {
        return client;
    }

    /// Opens the one world: the data-driven registries are built by the mod's bootstraps (standing in for the data
    /// pack the data generator writes), the integrated server starts and the client gets its level.
    public void openWorld() {
        server = new MinecraftServer();
        Launcher.buildRegistries(server.registryAccess());
        server.start();
        client.level = new ClientLevel(server.overworld());
        client.reloadResources();
    }

    public void run(BufferedReader in) throws IOException {
        for (String line; running && (line = in.readLine()) != null; ) {
            line = line.strip();
            if (line.isEmpty() || line.startsWith("#")) continue;
            EventLog.print("> " + line);
            handle(line);
            if (running && !line.startsWith("tick")) tick(1);
        }
    }

    private void handle(String line) {
        String[] words = line.split("\\s+");
        String[] rest = Arrays.copyOfRange(words, 1, words.length);
        try {
            if (verbs.containsKey(words[0])) {
                verbs.get(words[0]).run(rest);
            } else if (words.length > 1 && playerVerbs.containsKey(words[1])) {
                playerVerbs.get(words[1]).run(withPlayer(words[0], Arrays.copyOfRange(words, 2, words.length)));
            } else if (words.length > 1 && words[1].startsWith("/") && playerVerbs.containsKey("/")) {
                playerVerbs.get("/").run(withPlayer(words[0], new String[]{line.substring(line.indexOf('/'))}));
            } else {
                EventLog.print("[console] unknown verb: " + words[0]);
            }
        } catch (ArrayIndexOutOfBoundsException | IllegalArgumentException e) {
            EventLog.print("[console] bad argument in '" + line + "': " + e.getMessage());
        } catch (Exception e) {
            EventLog.print("[console] error in '" + line + "': " + e);
        }
    }

    private static String[] withPlayer(String name, String[] args) {
        String[] all = new String[args.length + 1];
        all[0] = name;
        System.arraycopy(args, 0, all, 1, args.length);
        return all;
    }

    // ---- lookups

    public ServerLevel level() {
        return server.overworld();
    }

    public ServerPlayer player(String name) {
        ServerPlayer p = server.getPlayerList().getPlayerByName(name);
        if (p == null) throw new IllegalArgumentException("no player named " + name);
        return p;
    }

    /// The client's copy of the player, when it is the client's player; else null.
    public LocalPlayer clientPlayer(ServerPlayer player) {
        return client.player != null && client.player.getUUID().equals(player.getUUID()) ? client.player : null;
    }

    public Entity entity(String ref) {
        if (!ref.startsWith("#")) return player(ref);
        Entity e = level().getEntity(Integer.parseInt(ref.substring(1)));
        if (e == null) throw new IllegalArgumentException("no entity " + ref);
        return e;
    }

    public static <T> T registered(net.minecraft.core.Registry<T> registry, String id) {
        T value = registry.getValue(Identifier.parse(id));
        if (value == null) throw new IllegalArgumentException("unknown id " + id);
        return value;
    }

    private static double d(String s) {
        return Double.parseDouble(s);
    }

    private static BlockPos pos(String[] a, int from) {
        return new BlockPos(Integer.parseInt(a[from]), Integer.parseInt(a[from + 1]), Integer.parseInt(a[from + 2]));
    }

    // ---- verbs

    private void join(String name) {
        ServerPlayer player = server.join(name);
        if (client.player == null) {
            LocalPlayer copy = new LocalPlayer(client.level, player);
            player.setClientCopy(copy);
            client.player = copy;
            client.level.addPlayer(copy);
        }
    }

    private void op(ServerPlayer player, int level) {
        player.setPermissionLevel(level);
        EventLog.print("[op] " + player.getPlainTextName() + " " + level);
    }

    private void give(String[] a) {
        ServerPlayer player = player(a[0]);
        Item item = registered(BuiltInRegistries.ITEM, a[1]);
        ItemStack stack = new ItemStack(item, a.length > 2 ? Integer.parseInt(a[2]) : 1);
        boolean off = a.length > 3 && a[3].equals("off");
        // Puts the stack straight into the chosen hand, replacing whatever was held there, whereas
        // the game's /give adds the items to the inventory.
        player.setItemInHand(off ? InteractionHand.OFF_HAND : InteractionHand.MAIN_HAND, stack);
        EventLog.print("[give] " + player.getPlainTextName() + " " + stack + (off ? " (off hand)" : " (main hand)"));
    }

    private void teleport(ServerPlayer player, Vec3 to) {
        player.setPos(to);
        EventLog.print("[tp] " + player.getPlainTextName() + " " + to);
    }

    private void look(ServerPlayer player, Entity target) {
        player.lookAt(target.getBoundingBox().getCenter());
        EventLog.print("[look] " + player.getPlainTextName() + " -> " + target);
    }

    private void use(ServerPlayer player) {
        LocalPlayer copy = clientPlayer(player);
        if (copy != null) {
            copy.syncFromServer();
            copy.getMainHandItem().use(client.level, copy, InteractionHand.MAIN_HAND);
        }
        ItemStack stack = player.getMainHandItem();
        if (player.getCooldowns().isOnCooldown(stack)) {
            EventLog.print("[use] " + player.getPlainTextName() + " " + stack.getItem() + " is cooling down");
            return;
        }
        InteractionResult result = stack.use(player.level(), player, InteractionHand.MAIN_HAND);
        EventLog.print("[use] " + player.getPlainTextName() + " " + stack.getItem() + " -> " + result);
    }

    private void release(ServerPlayer player) {
        LocalPlayer copy = clientPlayer(player);
        if (copy != null) copy.releaseUsingItem();
        player.releaseUsingItem();
    }

    private void useOn(ServerPlayer player, BlockPos pos) {
        // The hit is always the top face at the block's center, whereas in the game the hit
        // carries the face and point the player aims at.
        BlockHitResult hit = new BlockHitResult(Vec3.atCenterOf(pos), Direction.UP, pos, false);
        LocalPlayer copy = clientPlayer(player);
        if (copy != null) copy.getMainHandItem().useOn(new UseOnContext(copy, InteractionHand.MAIN_HAND, hit));
        InteractionResult result = player.getMainHandItem().useOn(new UseOnContext(player, InteractionHand.MAIN_HAND, hit));
        EventLog.print("[useon] " + player.getPlainTextName() + " " + player.getMainHandItem().getItem() + " " + pos + " -> " + result);
    }

    /// As the game: the callback on the client; if it lets the attack through, on the server, then the hit.
    private void attack(ServerPlayer player, Entity target) {
        EventLog.print("[attack] " + player.getPlainTextName() + " -> " + target);
        EntityHitResult hit = new EntityHitResult(target);
        LocalPlayer copy = clientPlayer(player);
        if (copy != null) {
            copy.syncFromServer();
            if (AttackEntityCallback.EVENT.invoker().interact(copy, client.level, InteractionHand.MAIN_HAND, target, hit) != InteractionResult.PASS) return;
        }
        if (AttackEntityCallback.EVENT.invoker().interact(player, player.level(), InteractionHand.MAIN_HAND, target, hit) == InteractionResult.PASS) {
            player.attack(target);
        }
    }

    /// Uses the held food or drink and ticks until it is used up.
    private void eat(ServerPlayer player) {
        use(player);
        for (int i = 0; i < 200 && player.isUsingItem(); i++) tick(1);
    }

    /// A chat line, as the game handles one: checked by the mods, then broadcast.
    private void say(ServerPlayer player, String text) {
        server.getPlayerList().broadcastChatMessage(PlayerChatMessage.unsigned(player.getUUID(), text), player, ChatType.bind(player));
    }

    /// The completions a player's client would offer for the last word of the text.
    private void suggest(ServerPlayer player, String text) {
        String line = text.startsWith("/") ? text.substring(1) : text;
        CommandDispatcher<CommandSourceStack> dispatcher = server.getCommands().getDispatcher();
        var suggestions = dispatcher.getCompletionSuggestions(dispatcher.parse(line, player.createCommandSourceStack()), line.length()).join();
        EventLog.print("[suggest] " + suggestions.getList().stream().map(Suggestion::getText).collect(Collectors.joining(", ")));
    }

    private <T> void setGameRule(GameRule<T> rule, String value) {
        level().getGameRules().set(rule, rule.parse(value));
    }

    private void summon(String[] a) {
        EntityType<?> type = registered(BuiltInRegistries.ENTITY_TYPE, a[0]);
        // Unlike the game's /summon without data, a mob made here gets no finalizeSpawn before it
        // is added.
        Entity entity = type.create(level(), EntitySpawnReason.COMMAND);
        if (entity == null) throw new IllegalArgumentException("cannot summon " + a[0]);
        entity.setPos(d(a[1]), d(a[2]), d(a[3]));
        level().addFreshEntity(entity);
    }

    private void place(String[] a) {
        // Only "place structure ID X Z" is taken; the game's /place also places features, jigsaws
        // and templates.
        if (!a[0].equals("structure")) throw new IllegalArgumentException("can place only a structure");
        PlaceCommand.placeStructure(level(), Identifier.parse(a[1]), Integer.parseInt(a[2]), Integer.parseInt(a[3]));
    }

    /// The super furnace check: SuperFurnaceBlocksEntityMixin asks MultiBlockRegistry.findMatch on a furnace's server
    /// tick; nothing weaves the mixin here, so this line makes that call for the block at x y z and prints the entry.
    private void multiblock(String[] a) throws ReflectiveOperationException {
        BlockPos pos = pos(a, 0);
        Block block = level().getBlockState(pos).getBlock();
        Class<?> registry = Class.forName("net.lanrolia.tmd.structures.patterns.MultiBlockRegistry");
        Object entry = registry.getMethod("findMatch", Level.class, BlockPos.class, Block.class).invoke(null, level(), pos, block);
        EventLog.print("[multiblock] " + pos + " " + block + (entry == null ? " no match" : " matches: cook time x"
                + entry.getClass().getMethod("cookTimeMultiplier").invoke(entry) + ", fuel x" + entry.getClass().getMethod("fuelMultiplier").invoke(entry)));
    }

    private void effect(String[] a) {
        if (!(entity(a[0]) instanceof LivingEntity living)) throw new IllegalArgumentException(a[0] + " is not living");
        Holder<MobEffect> effect = BuiltInRegistries.MOB_EFFECT.get(Identifier.parse(a[1]))
                .orElseThrow(() -> new IllegalArgumentException("unknown effect " + a[1]));
        // The duration is used as given, in ticks, whereas the game's /effect give reads seconds
        // and multiplies them by 20.
        living.addEffect(new MobEffectInstance(effect, Integer.parseInt(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 0));
    }

    /// N ticks of server and client, 50 ms apart.
    public void tick(int n) {
        for (int i = 0; i < n; i++) {
            for (long wait; (wait = 50_000_000L - (System.nanoTime() - lastTick)) > 0; ) LockSupport.parkNanos(wait);
            lastTick = System.nanoTime();
            server.tick();
            client.tick();
        }
    }
}
