// Stand-in for Minecraft's ServerGamePacketListenerImpl (not the real class): a player's connection; packets sent
// on it are printed as "[packet -> NAME] ...".
package net.minecraft.server.network;

import net.minecraft.EventLog;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
    public final ServerPlayer player;

    public ServerGamePacketListenerImpl(ServerPlayer player) {
        this.player = player;
    }

    public ServerPlayer getPlayer() {
        return player;
    }

    public void send(Packet<?> packet) {
        // Only prints; no packet reaches a client.
        EventLog.print("[packet -> " + player.getPlainTextName() + "] " + packet.describe());
    }
}
