// Stand-in for Minecraft's RecipeCraftedTrigger (not the real class): "crafted this recipe".
package net.minecraft.advancements.criterion;

import com.google.gson.JsonObject;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

public final class RecipeCraftedTrigger {
    private RecipeCraftedTrigger() {
    }

    public static final class TriggerInstance {
        private TriggerInstance() {
        }

        public static Criterion<TriggerInstance> craftedItem(ResourceKey<Recipe<?>> recipe) {
            JsonObject conditions = new JsonObject();
            conditions.addProperty("recipe_id", recipe.identifier().toString());
            return new Criterion<>(Identifier.withDefaultNamespace("recipe_crafted"), conditions);
        }
    }
}
