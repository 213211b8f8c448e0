// Stand-in for Fabric API's KeyMappingHelper (not the real class): adds a mod's key mapping to the client's options,
// where the console's "key" verb finds it by its key.
package net.fabricmc.fabric.api.client.keymapping.v1;

import net.minecraft.EventLog;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;

public final class KeyMappingHelper {
    private KeyMappingHelper() {
    }

    public static KeyMapping registerKeyMapping(KeyMapping mapping) {
        Minecraft.getInstance().options.keyMappings.add(mapping);
        EventLog.print("[key] registered " + mapping.getName() + " on " + mapping.getKey().getName());
        return mapping;
    }
}
