// Stand-in for Minecraft's Options (not the real class): the client's settings; here the registered key mappings
// and the "name: value" label options use.
package net.minecraft.client;

import net.minecraft.network.chat.Component;

import java.util.ArrayList;
import java.util.List;

public class Options {
    /**
     * A list that starts empty here, where Minecraft's Options holds an array already filled with
     * the game's own key mappings.
     */
    public final List<KeyMapping> keyMappings = new ArrayList<>();

    public static Component genericValueLabel(Component name, Component value) {
        return Component.translatable("options.generic_value", name, value);
    }
}
