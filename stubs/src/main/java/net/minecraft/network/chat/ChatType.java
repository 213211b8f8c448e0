// Stand-in for Minecraft's ChatType (not the real record): only the chat type bound to a sender, which decorates
// a player's chat line as the game's default chat type shows it: "<Steve> text".
package net.minecraft.network.chat;

import net.minecraft.world.entity.Entity;

public final class ChatType {
    private ChatType() {
    }

    /**
     * Takes only the sender; the game's bind also takes the chat type's key.
     */
    public static Bound bind(Entity sender) {
        return new Bound(sender.getDisplayName());
    }

    public record Bound(Component name) {
        public Component decorate(Component content) {
            return Component.literal("<").append(name).append("> ").append(content);
        }
    }
}
