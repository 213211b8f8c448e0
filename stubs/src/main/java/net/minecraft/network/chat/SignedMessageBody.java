// Stand-in for Minecraft's SignedMessageBody (not the real record): the text a player typed (no signature here).
package net.minecraft.network.chat;

public record SignedMessageBody(String content) {
}
