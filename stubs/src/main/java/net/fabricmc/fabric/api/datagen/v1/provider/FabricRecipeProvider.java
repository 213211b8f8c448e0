// Stand-in for Fabric API's FabricRecipeProvider (not the real class): runs the mod's recipe provider and writes
// each recipe as data/<mod>/recipe/<path>.json, in the mod's namespace; an id saved twice is an error.
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.resources.Identifier;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

public abstract class FabricRecipeProvider implements DataProvider {
    protected final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    protected FabricRecipeProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract RecipeProvider createRecipeProvider(HolderLookup.Provider registries, RecipeOutput output);

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        Set<Identifier> saved = new HashSet<>();
        // Only the recipe JSON is saved, whereas Fabric API's output also writes each recipe's
        // unlock advancement.
        createRecipeProvider(registriesFuture.join(), (key, recipe) -> {
            Identifier id = Identifier.fromNamespaceAndPath(output.getModId(), key.identifier().getPath());
            if (!saved.add(id)) throw new IllegalStateException("Duplicate recipe " + id);
            DataProvider.saveStable(cache, recipe.toJson(), paths.json(id));
        }).buildRecipes();
        return CompletableFuture.completedFuture(null);
    }
}
