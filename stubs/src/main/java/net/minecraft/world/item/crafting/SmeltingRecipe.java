// Stand-in for Minecraft's SmeltingRecipe (not the real class): a recipe cooked in a furnace.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStackTemplate;

public class SmeltingRecipe extends AbstractCookingRecipe {
    public SmeltingRecipe(String group, CookingBookCategory category, Ingredient input, ItemStackTemplate result, float experience, int cookingTime) {
        super(group, category, input, result, experience, cookingTime);
    }

    @Override
    protected String type() {
        return "minecraft:smelting";
    }
}
