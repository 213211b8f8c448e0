// Stand-in for Minecraft's NumberProvider (not the real interface): a number a loot table rolls, as written there.
package net.minecraft.world.level.storage.loot.providers.number;

import com.google.gson.JsonElement;

public interface NumberProvider {
    JsonElement toJson();
}
