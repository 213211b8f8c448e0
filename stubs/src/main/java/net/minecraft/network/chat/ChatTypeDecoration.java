// Stand-in for Minecraft's ChatTypeDecoration (not the real record): only the parameters a chat line is built from.
package net.minecraft.network.chat;

public final class ChatTypeDecoration {
    private ChatTypeDecoration() {
    }

    public enum Parameter { SENDER, TARGET, CONTENT }
}
