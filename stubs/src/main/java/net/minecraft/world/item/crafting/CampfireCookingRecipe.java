// Stand-in for Minecraft's CampfireCookingRecipe (not the real class): a recipe cooked in a campfire.
package net.minecraft.world.item.crafting;

import net.minecraft.world.item.ItemStackTemplate;

public class CampfireCookingRecipe extends AbstractCookingRecipe {
    public CampfireCookingRecipe(String group, CookingBookCategory category, Ingredient input, ItemStackTemplate result, float experience, int cookingTime) {
        super(group, category, input, result, experience, cookingTime);
    }

    @Override
    protected String type() {
        return "minecraft:campfire_cooking";
    }
}
