// Stand-in for Minecraft's ItemStackTemplate (not the real record): an item and a count, as a recipe's result names
// it: {"id": "ns:item", "count": 1}.
package net.minecraft.world.item;

import com.google.gson.JsonObject;
import net.minecraft.core.registries.BuiltInRegistries;

public record ItemStackTemplate(Item item, int count) {
    public ItemStackTemplate(Item item) {
        this(item, 1);
    }

    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("id", BuiltInRegistries.ITEM.getKey(item).toString());
        json.addProperty("count", count);
        return json;
    }
}
