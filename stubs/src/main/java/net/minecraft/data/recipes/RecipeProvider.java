// Stand-in for Minecraft's RecipeProvider (not the real class): the recipe helpers a mod's buildRecipes calls.
// Cooking recipes are saved as "<result>_from_<method>[_<input>]"; the block family builders use the game's
// usual patterns and counts.
package net.minecraft.data.recipes;

import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.criterion.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.BlastingRecipe;
import net.minecraft.world.item.crafting.CookingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.ItemLike;

import java.util.List;

public abstract class RecipeProvider {
    protected final HolderLookup.Provider registries;
    protected final RecipeOutput output;

    protected RecipeProvider(HolderLookup.Provider registries, RecipeOutput output) {
        this.registries = registries;
        this.output = output;
    }

    public abstract void buildRecipes();

    public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result) {
        return shaped(category, result, 1);
    }

    public ShapedRecipeBuilder shaped(RecipeCategory category, ItemLike result, int count) {
        return new ShapedRecipeBuilder(category, result, count);
    }

    public ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result) {
        return shapeless(category, result, 1);
    }

    public ShapelessRecipeBuilder shapeless(RecipeCategory category, ItemLike result, int count) {
        return new ShapelessRecipeBuilder(category, result, count);
    }

    public Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) {
        return InventoryChangeTrigger.TriggerInstance.hasItems(item);
    }

    public void oreSmelting(List<ItemLike> inputs, RecipeCategory category, CookingBookCategory bookCategory, ItemLike result, float experience, int cookingTime, String group) {
        oreCooking(SmeltingRecipe::new, inputs, category, bookCategory, result, experience, cookingTime, group, "_from_smelting");
    }

    public void oreBlasting(List<ItemLike> inputs, RecipeCategory category, CookingBookCategory bookCategory, ItemLike result, float experience, int cookingTime, String group) {
        oreCooking(BlastingRecipe::new, inputs, category, bookCategory, result, experience, cookingTime, group, "_from_blasting");
    }

    private <T extends AbstractCookingRecipe> void oreCooking(AbstractCookingRecipe.Factory<T> factory, List<ItemLike> inputs, RecipeCategory category,
                                                              CookingBookCategory bookCategory, ItemLike result, float experience, int cookingTime, String group, String suffix) {
        for (ItemLike input : inputs) {
            SimpleCookingRecipeBuilder.generic(Ingredient.of(input), category, bookCategory, result, experience, cookingTime, factory)
                    .group(group).unlockedBy(getHasName(input), has(input))
                    .save(output, getItemName(result) + suffix + "_" + getItemName(input));
        }
    }

    public <T extends AbstractCookingRecipe> void simpleCookingRecipe(String method, AbstractCookingRecipe.Factory<T> factory, int cookingTime,
                                                                      ItemLike input, ItemLike result, float experience) {
        SimpleCookingRecipeBuilder.generic(Ingredient.of(input), RecipeCategory.FOOD, CookingBookCategory.FOOD, result, experience, cookingTime, factory)
                .unlockedBy(getHasName(input), has(input))
                .save(output, getItemName(result) + "_from_" + method);
    }

    public RecipeBuilder stairBuilder(ItemLike stairs, Ingredient material) {
        return shaped(RecipeCategory.BUILDING_BLOCKS, stairs, 4).define('#', material).pattern("#  ").pattern("## ").pattern("###");
    }

    public RecipeBuilder slabBuilder(RecipeCategory category, ItemLike slab, Ingredient material) {
        return shaped(category, slab, 6).define('#', material).pattern("###");
    }

    public RecipeBuilder wallBuilder(RecipeCategory category, ItemLike wall, Ingredient material) {
        return shaped(category, wall, 6).define('#', material).pattern("###").pattern("###");
    }

    public RecipeBuilder fenceBuilder(ItemLike fence, Ingredient material) {
        // Always makes three fences with sticks here, whereas for the nether brick fence
        // Minecraft's builder makes six and uses nether bricks instead of sticks.
        return shaped(RecipeCategory.DECORATIONS, fence, 3).define('W', material).define('#', Items.STICK).pattern("W#W").pattern("W#W");
    }

    public RecipeBuilder fenceGateBuilder(ItemLike fenceGate, Ingredient material) {
        return shaped(RecipeCategory.REDSTONE, fenceGate).define('#', Items.STICK).define('W', material).pattern("#W#").pattern("#W#");
    }

    public RecipeBuilder buttonBuilder(ItemLike button, Ingredient material) {
        return shapeless(RecipeCategory.REDSTONE, button, 1).requires(material);
    }

    public RecipeBuilder pressurePlateBuilder(RecipeCategory category, ItemLike pressurePlate, Ingredient material) {
        return shaped(category, pressurePlate).define('#', material).pattern("##");
    }

    public RecipeBuilder doorBuilder(ItemLike door, Ingredient material) {
        return shaped(RecipeCategory.REDSTONE, door, 3).define('#', material).pattern("##").pattern("##").pattern("##");
    }

    public RecipeBuilder trapdoorBuilder(ItemLike trapdoor, Ingredient material) {
        return shaped(RecipeCategory.REDSTONE, trapdoor, 2).define('#', material).pattern("###").pattern("###");
    }

    public static String getItemName(ItemLike item) {
        return BuiltInRegistries.ITEM.getKey(item.asItem()).getPath();
    }

    public static String getHasName(ItemLike item) {
        return "has_" + getItemName(item);
    }
}
