// Stand-in for Minecraft's RecipeBuilder (not the real interface): what every recipe builder shares: its result,
// group and unlock criteria, and saving under the result's id or a given one. A recipe nothing unlocks is an error.
package net.minecraft.data.recipes;

import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStackTemplate;
import net.minecraft.world.item.crafting.Recipe;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeBuilder {
    protected final RecipeCategory category;
    protected final ItemStackTemplate result;
    protected String group = "";
    private boolean unlockable;

    protected RecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = new ItemStackTemplate(result.asItem(), count);
    }

    public RecipeBuilder unlockedBy(String name, Criterion<?> criterion) {
        unlockable = true;
        return this;
    }

    public RecipeBuilder group(String group) {
        this.group = group;
        return this;
    }

    protected abstract Recipe<?> build();

    public void save(RecipeOutput output) {
        save(output, getDefaultRecipeId(result));
    }

    public void save(RecipeOutput output, String id) {
        save(output, ResourceKey.create(Registries.RECIPE, Identifier.parse(id)));
    }

    public void save(RecipeOutput output, ResourceKey<Recipe<?>> key) {
        if (!unlockable) throw new IllegalStateException("No way of obtaining recipe " + key.identifier());
        output.accept(key, build());
    }

    public static ResourceKey<Recipe<?>> getDefaultRecipeId(ItemStackTemplate result) {
        return ResourceKey.create(Registries.RECIPE, BuiltInRegistries.ITEM.getKey(result.item()));
    }

    /// The crafting book tab the category falls in.
    protected String bookCategory() {
        return switch (category) {
            case BUILDING_BLOCKS -> "building";
            case TOOLS, COMBAT -> "equipment";
            case REDSTONE -> "redstone";
            default -> "misc";
        };
    }
}
