/*
 * Records per UUID whether a key is held, storing only pressed entries in one static concurrent
 * map, so a missing entry means released.
 */
package net.lanrolia.tmd.server;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ServerKeyStateTracker {
    private static final Map<UUID, Boolean> KEY_STATES = new ConcurrentHashMap<>();

    public static void setPressed(UUID uuid, boolean pressed) {
        if (pressed) {
            KEY_STATES.put(uuid, true);
        } else {
            KEY_STATES.remove(uuid);
        }
    }

    public static boolean isPressed(UUID uuid) {
        // UUIDs never set, cleared or released report false.
        return KEY_STATES.getOrDefault(uuid, false);
    }

    public static void clear(UUID uuid) {
        KEY_STATES.remove(uuid);
    }
}
