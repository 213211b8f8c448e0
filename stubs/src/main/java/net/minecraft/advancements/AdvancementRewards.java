// Stand-in for Minecraft's AdvancementRewards (not the real record): experience and recipes given on completion.
package net.minecraft.advancements;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

public final class AdvancementRewards {
    private AdvancementRewards() {
    }

    public static class Builder {
        private int experience;
        private final JsonArray recipes = new JsonArray();

        public Builder addExperience(int experience) {
            this.experience += experience;
            return this;
        }

        public Builder addRecipe(ResourceKey<Recipe<?>> recipe) {
            recipes.add(recipe.identifier().toString());
            return this;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            if (experience != 0) json.addProperty("experience", experience);
            if (!recipes.isEmpty()) json.add("recipes", recipes);
            return json;
        }
    }
}
