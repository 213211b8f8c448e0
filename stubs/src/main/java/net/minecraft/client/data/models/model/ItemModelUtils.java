// Stand-in for Minecraft's ItemModelUtils (not the real class): the item model definitions of an items/ file.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;
import net.minecraft.resources.Identifier;

public final class ItemModelUtils {
    private ItemModelUtils() {
    }

    /// {"type": "minecraft:model", "model": "<model>"}
    public static JsonObject plainModel(Identifier model) {
        JsonObject json = new JsonObject();
        json.addProperty("type", "minecraft:model");
        json.addProperty("model", model.toString());
        return json;
    }
}
