// Stand-in for Fabric API's VanillaHudElements (not the real class): ids of the game's own HUD parts, the anchors
// mods attach their elements to. The stand-in game draws nothing for them.
package net.fabricmc.fabric.api.client.rendering.v1.hud;

import net.minecraft.resources.Identifier;

import java.util.List;

public final class VanillaHudElements {
    public static final Identifier HOTBAR = Identifier.withDefaultNamespace("hotbar");
    public static final Identifier EXPERIENCE_LEVEL = Identifier.withDefaultNamespace("experience_level");
    public static final Identifier CHAT = Identifier.withDefaultNamespace("chat");

    /// The game's order, bottom layer first.
    static final List<Identifier> ALL = List.of(HOTBAR, EXPERIENCE_LEVEL, CHAT);

    private VanillaHudElements() {
    }
}
