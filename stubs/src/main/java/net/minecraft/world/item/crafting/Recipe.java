// Stand-in for Minecraft's Recipe (not the real interface): a recipe, written as the JSON of its recipe file.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;

@FunctionalInterface
public interface Recipe<T> {
    JsonObject toJson();
}
