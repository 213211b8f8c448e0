// Stand-in for Minecraft's PlayerList (not the real class): the players on the server.
package net.minecraft.server.players;

import net.fabricmc.fabric.api.message.v1.ServerMessageEvents;
import net.minecraft.EventLog;
import net.minecraft.network.chat.ChatType;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.PlayerChatMessage;
import net.minecraft.server.level.ServerPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();

    public List<ServerPlayer> getPlayers() {
        return players;
    }

    public int getPlayerCount() {
        return players.size();
    }

    public int getMaxPlayers() {
        return 20;
    }

    public ServerPlayer getPlayerByName(String name) {
        for (ServerPlayer p : players) if (p.getPlainTextName().equalsIgnoreCase(name)) return p;
        return null;
    }

    public ServerPlayer getPlayer(UUID uuid) {
        for (ServerPlayer p : players) if (p.getUUID().equals(uuid)) return p;
        return null;
    }

    public void placeNewPlayer(ServerPlayer player) {
        players.add(player);
        player.level().addNewPlayer(player);
    }

    public void remove(ServerPlayer player) {
        players.remove(player);
        player.discard();
    }

    /// A system message to everyone; printed once as "[broadcast] ...".
    public void broadcastSystemMessage(Component message, boolean overlay) {
        EventLog.print("[broadcast] " + (overlay ? "(overlay) " : "") + message.getString());
    }

    /// A player's chat line: unless a listener of Fabric's ALLOW_CHAT_MESSAGE refuses it, everyone gets it as the
    /// chat type shows it, printed once as "[broadcast] <Steve> text".
    public void broadcastChatMessage(PlayerChatMessage message, ServerPlayer sender, ChatType.Bound chatType) {
        if (!ServerMessageEvents.ALLOW_CHAT_MESSAGE.invoker().allowChatMessage(message, sender, chatType)) return;
        EventLog.print("[broadcast] " + chatType.decorate(Component.literal(message.signedBody().content())).getString());
    }
}
