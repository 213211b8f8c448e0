// Stand-in for Minecraft's Criterion (not the real record): a trigger and its conditions, as an advancement file
// names them: {"trigger": "minecraft:inventory_changed", "conditions": {...}}.
package net.minecraft.advancements;

import com.google.gson.JsonObject;
import net.minecraft.resources.Identifier;

public record Criterion<T>(Identifier trigger, JsonObject conditions) {
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("trigger", trigger.toString());
        json.add("conditions", conditions);
        return json;
    }
}
