// Stand-in for Minecraft's AbstractCookingRecipe (not the real class): a furnace-like recipe, written as
// {"type", "category", "group", "ingredient", "result", "experience", "cookingtime"}.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import net.minecraft.world.item.ItemStackTemplate;

import java.util.Locale;

public abstract class AbstractCookingRecipe implements Recipe<Object> {
    private final String group;
    private final CookingBookCategory category;
    private final Ingredient input;
    private final ItemStackTemplate result;
    private final float experience;
    private final int cookingTime;

    protected AbstractCookingRecipe(String group, CookingBookCategory category, Ingredient input, ItemStackTemplate result, float experience, int cookingTime) {
        this.group = group;
        this.category = category;
        this.input = input;
        this.result = result;
        this.experience = experience;
        this.cookingTime = cookingTime;
    }

    /// The recipe type's id, e.g. "minecraft:smelting".
    protected abstract String type();

    /**
     * Minecraft's cooking recipes have no such method and are written to JSON by their
     * serializer's codec; this stub builds the JSON object field by field instead.
     */
    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("type", type());
        json.addProperty("category", category.name().toLowerCase(Locale.ROOT));
        if (!group.isEmpty()) json.addProperty("group", group);
        json.add("ingredient", input.toJson());
        json.add("result", result.toJson());
        json.addProperty("experience", experience);
        json.addProperty("cookingtime", cookingTime);
        return json;
    }

    @FunctionalInterface
    public interface Factory<T extends AbstractCookingRecipe> {
        T create(String group, CookingBookCategory category, Ingredient input, ItemStackTemplate result, float experience, int cookingTime);
    }
}
