// Stand-in for Minecraft's ServerPlayer (not the real class): a joined player on the server, with its connection,
// game mode and permission level. Synced attachments are copied to the client's copy of the player.
package net.minecraft.server.level;

import com.google.gson.JsonElement;
import com.mojang.serialization.JsonOps;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;
import net.minecraft.EventLog;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class ServerPlayer extends Player {
    private final MinecraftServer server;
    public ServerGamePacketListenerImpl connection;
    private GameType gameMode = GameType.SURVIVAL;
    private int permissionLevel;
    private Player clientCopy;

    public ServerPlayer(MinecraftServer server, ServerLevel level, String name) {
        // Always the offline UUID of the name; the game takes the UUID from the player's login
        // profile.
        super(level, UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes()), name);
        this.server = server;
        this.connection = new ServerGamePacketListenerImpl(this);
    }

    @Override
    public ServerLevel level() {
        return (ServerLevel) super.level();
    }

    public MinecraftServer getServer() {
        return server;
    }

    @Override
    public GameType gameMode() {
        return gameMode;
    }

    /// Sets the game mode and the abilities that go with it, as the game does.
    public boolean setGameMode(GameType mode) {
        if (mode == gameMode) return false;
        gameMode = mode;
        getAbilities().mayfly = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
        getAbilities().instabuild = mode == GameType.CREATIVE;
        getAbilities().invulnerable = mode == GameType.CREATIVE || mode == GameType.SPECTATOR;
        if (!getAbilities().mayfly) getAbilities().flying = false;
        EventLog.print("[gamemode] " + getPlainTextName() + " " + mode.getName());
        onUpdateAbilities();
        return true;
    }

    @Override
    public void onUpdateAbilities() {
        connection.send(new ClientboundPlayerAbilitiesPacket(getAbilities()));
    }

    public void setPermissionLevel(int level) {
        permissionLevel = level;
    }

    public CommandSourceStack createCommandSourceStack() {
        return new CommandSourceStack(server, this, getPlainTextName(), permissionLevel);
    }

    /// The client's copy of this player, which synced attachments reach.
    public void setClientCopy(Player copy) {
        clientCopy = copy;
    }

    @Override
    public <A> A setAttached(AttachmentType<A> type, A value) {
        if (type.isSynced() && clientCopy != null) clientCopy.setAttached(type, value);
        return super.setAttached(type, value);
    }

    /// The persistent attachments written with their codecs, as the game saves a leaving player's data.
    public Map<AttachmentType<?>, JsonElement> saveAttachments() {
        // JSON here; the game writes persistent attachments into the player's NBT data instead.
        Map<AttachmentType<?>, JsonElement> saved = new HashMap<>();
        attachments.forEach((type, value) -> {
            if (type.persistenceCodec() != null) saved.put(type, encode(type, value));
        });
        return saved;
    }

    /// Reads back what saveAttachments wrote, as the game loads a joining player's data.
    public void loadAttachments(Map<AttachmentType<?>, JsonElement> saved) {
        saved.forEach(this::load);
    }

    @SuppressWarnings("unchecked")
    private static <A> JsonElement encode(AttachmentType<A> type, Object value) {
        return type.persistenceCodec().encodeStart(JsonOps.INSTANCE, (A) value).getOrThrow();
    }

    private <A> void load(AttachmentType<A> type, JsonElement json) {
        setAttached(type, type.persistenceCodec().parse(JsonOps.INSTANCE, json).getOrThrow());
    }
}
