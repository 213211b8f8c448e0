// Stand-in for Minecraft's PlayerChatMessage (not the real record): a chat line a player sent, by its sender's UUID.
package net.minecraft.network.chat;

import java.util.UUID;

public record PlayerChatMessage(UUID sender, SignedMessageBody signedBody) {
    public static PlayerChatMessage unsigned(UUID sender, String content) {
        return new PlayerChatMessage(sender, new SignedMessageBody(content));
    }
}
