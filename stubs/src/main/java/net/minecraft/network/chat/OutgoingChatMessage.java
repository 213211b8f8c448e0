// Stand-in for Minecraft's OutgoingChatMessage (not the real interface): a chat message on its way to players.
package net.minecraft.network.chat;

public interface OutgoingChatMessage {
    Component content();
}
