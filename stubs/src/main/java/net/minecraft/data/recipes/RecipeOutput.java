// Stand-in for Minecraft's RecipeOutput (not the real interface): where saved recipes go.
package net.minecraft.data.recipes;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.crafting.Recipe;

@FunctionalInterface
public interface RecipeOutput {
    void accept(ResourceKey<Recipe<?>> key, Recipe<?> recipe);
}
