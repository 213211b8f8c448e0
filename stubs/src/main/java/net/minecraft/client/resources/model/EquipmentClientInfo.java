// Stand-in for Minecraft's EquipmentClientInfo (not the real record): the texture layers an equipment asset is
// drawn with, by layer kind: {"layers": {"humanoid": [{"texture": "ns:name"}], ...}}.
package net.minecraft.client.resources.model;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import net.minecraft.resources.Identifier;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public record EquipmentClientInfo(Map<String, List<Identifier>> layers) {
    public static final Codec<EquipmentClientInfo> CODEC = Codec.of(EquipmentClientInfo::read, info -> DataResult.success(info.write()));

    public static Builder builder() {
        return new Builder();
    }

    private static DataResult<EquipmentClientInfo> read(JsonElement json) {
        Map<String, List<Identifier>> layers = new LinkedHashMap<>();
        // Any layer kind name is accepted and only each layer's texture is read; the game's format
        // allows only known layer kinds and reads more fields per layer, such as dyeable.
        json.getAsJsonObject().getAsJsonObject("layers").entrySet().forEach(e -> layers.put(e.getKey(),
                e.getValue().getAsJsonArray().asList().stream().map(l -> Identifier.parse(l.getAsJsonObject().get("texture").getAsString())).toList()));
        return DataResult.success(new EquipmentClientInfo(layers));
    }

    private JsonElement write() {
        JsonObject kinds = new JsonObject();
        layers.forEach((kind, textures) -> {
            JsonArray list = new JsonArray();
            for (Identifier texture : textures) {
                JsonObject layer = new JsonObject();
                layer.addProperty("texture", texture.toString());
                list.add(layer);
            }
            kinds.add(kind, list);
        });
        JsonObject json = new JsonObject();
        json.add("layers", kinds);
        return json;
    }

    public static class Builder {
        private final Map<String, List<Identifier>> layers = new LinkedHashMap<>();

        public Builder addLayers(String kind, Identifier texture) {
            layers.computeIfAbsent(kind, k -> new ArrayList<>()).add(texture);
            return this;
        }

        /// The body layer and the leggings layer of worn armour.
        public Builder addHumanoidLayers(Identifier texture) {
            return addLayers("humanoid", texture).addLayers("humanoid_leggings", texture);
        }

        public EquipmentClientInfo build() {
            return new EquipmentClientInfo(layers);
        }
    }
}
