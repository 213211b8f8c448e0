// Stand-in for Minecraft's ItemCooldowns (not the real class): per-item cooldowns counted in ticks.
package net.minecraft.world.item;

import net.minecraft.EventLog;

import java.util.HashMap;
import java.util.Map;

public class ItemCooldowns {
    /**
     * Keyed by item; the game keys by the stack's cooldown group.
     */
    private final Map<Item, Integer> endTicks = new HashMap<>();
    private final String owner;
    private int tickCount;

    public ItemCooldowns(String owner) {
        this.owner = owner;
    }

    public boolean isOnCooldown(ItemStack stack) {
        return endTicks.getOrDefault(stack.getItem(), 0) > tickCount;
    }

    public void addCooldown(ItemStack stack, int ticks) {
        endTicks.put(stack.getItem(), tickCount + ticks);
        EventLog.print("[cooldown -> " + owner + "] " + stack.getItem() + " " + ticks + "t");
    }

    public void tick() {
        tickCount++;
    }
}
