// Stand-in for Minecraft's LootItemFunction (not the real interface): a function applied to a dropped stack,
// written as {"function": "minecraft:...", ...}.
package net.minecraft.world.level.storage.loot.functions;

import com.google.gson.JsonObject;

@FunctionalInterface
public interface LootItemFunction {
    JsonObject toJson();
}
