// Stand-in for Minecraft's ShapelessRecipeBuilder (not the real class): a crafting recipe in any arrangement,
// written as {"type": "minecraft:crafting_shapeless", "category", "ingredients": [...], "result"}.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder extends RecipeBuilder {
    private final JsonArray ingredients = new JsonArray();

    public ShapelessRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result, count);
    }

    public ShapelessRecipeBuilder requires(ItemLike item) {
        return requires(Ingredient.of(item));
    }

    public ShapelessRecipeBuilder requires(Ingredient ingredient) {
        ingredients.add(ingredient.toJson());
        return this;
    }

    @Override
    protected Recipe<?> build() {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:crafting_shapeless");
            json.addProperty("category", bookCategory());
            if (!group.isEmpty()) json.addProperty("group", group);
            json.add("ingredients", ingredients);
            json.add("result", result.toJson());
            return json;
        };
    }
}
