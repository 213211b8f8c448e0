// Stand-in for Minecraft's Ingredient (not the real class): the items a recipe slot accepts, written as "ns:item"
// or a list of them.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

import java.util.Arrays;
import java.util.List;

public record Ingredient(List<Item> items) {
    /**
     * Empty allowed here; Minecraft's Ingredient throws when empty.
     */
    public static Ingredient of(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList());
    }

    public JsonElement toJson() {
        if (items.size() == 1) return new JsonPrimitive(BuiltInRegistries.ITEM.getKey(items.getFirst()).toString());
        JsonArray array = new JsonArray();
        items.forEach(item -> array.add(BuiltInRegistries.ITEM.getKey(item).toString()));
        return array;
    }
}
