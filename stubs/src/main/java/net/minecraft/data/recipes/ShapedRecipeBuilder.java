// Stand-in for Minecraft's ShapedRecipeBuilder (not the real class): a crafting recipe by pattern, written as
// {"type": "minecraft:crafting_shaped", "category", "key": {"A": "ns:item"}, "pattern": [...], "result"}.
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder extends RecipeBuilder {
    private final JsonArray pattern = new JsonArray();
    private final JsonObject key = new JsonObject();

    public ShapedRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        super(category, result, count);
    }

    public ShapedRecipeBuilder define(char symbol, ItemLike item) {
        return define(symbol, Ingredient.of(item));
    }

    /**
     * Defining the same symbol twice quietly replaces the earlier ingredient here, since
     * JsonObject.add overwrites, while Minecraft's define throws an IllegalArgumentException for a
     * symbol that is already defined.
     */
    public ShapedRecipeBuilder define(char symbol, Ingredient ingredient) {
        key.add(String.valueOf(symbol), ingredient.toJson());
        return this;
    }

    /**
     * Rows are added unchecked, so rows of unequal width, or symbols that have no key, reach the
     * JSON, whereas Minecraft's builder rejects both.
     */
    public ShapedRecipeBuilder pattern(String row) {
        pattern.add(row);
        return this;
    }

    @Override
    protected Recipe<?> build() {
        return () -> {
            JsonObject json = new JsonObject();
            json.addProperty("type", "minecraft:crafting_shaped");
            json.addProperty("category", bookCategory());
            if (!group.isEmpty()) json.addProperty("group", group);
            json.add("key", key);
            json.add("pattern", pattern);
            json.add("result", result.toJson());
            return json;
        };
    }
}
