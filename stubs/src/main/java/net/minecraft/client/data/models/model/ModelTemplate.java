// Stand-in for Minecraft's ModelTemplate (not the real class): a parent model and the texture slots it needs;
// create writes {"parent": ..., "textures": {...}} to the model output under the block's or item's model location.
package net.minecraft.client.data.models.model;

import com.google.gson.JsonObject;
import net.minecraft.resources.Identifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

import java.util.List;
import java.util.Optional;
import java.util.function.BiConsumer;

public class ModelTemplate {
    private final Optional<Identifier> model;
    private final Optional<String> suffix;
    private final List<TextureSlot> requiredSlots;

    public ModelTemplate(Optional<Identifier> model, Optional<String> suffix, TextureSlot... requiredSlots) {
        this.model = model;
        this.suffix = suffix;
        this.requiredSlots = List.of(requiredSlots);
    }

    public Identifier create(Item item, TextureMapping textures, BiConsumer<Identifier, JsonObject> output) {
        return create(ModelLocationUtils.getModelLocation(item, suffix.orElse("")), textures, output);
    }

    public Identifier create(Block block, TextureMapping textures, BiConsumer<Identifier, JsonObject> output) {
        return create(ModelLocationUtils.getModelLocation(block, suffix.orElse("")), textures, output);
    }

    public Identifier create(Identifier location, TextureMapping textures, BiConsumer<Identifier, JsonObject> output) {
        JsonObject json = new JsonObject();
        model.ifPresent(parent -> json.addProperty("parent", parent.toString()));
        JsonObject slots = new JsonObject();
        for (TextureSlot slot : requiredSlots) slots.addProperty(slot.id(), textures.get(slot).texture().toString());
        // An empty "textures" object is written even when no slot is required; the game's
        // ModelTemplate leaves the key out when there are no textures.
        json.add("textures", slots);
        output.accept(location, json);
        return location;
    }
}
