// Stand-in for Fabric API's FabricModelProvider (not the real class): runs the block and item model generators and
// writes the mod's files: assets/<mod>/blockstates/, models/ and items/. Entries of other namespaces (a vanilla
// base block of a family) are the game's own and are not written.
package net.fabricmc.fabric.api.client.datagen.v1.provider;

import com.google.gson.JsonObject;
import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.client.data.models.BlockModelGenerators;
import net.minecraft.client.data.models.ItemModelGenerators;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;

public abstract class FabricModelProvider implements DataProvider {
    private final FabricPackOutput output;

    protected FabricModelProvider(FabricPackOutput output) {
        this.output = output;
    }

    public abstract void generateBlockStateModels(BlockModelGenerators blockModelGenerators);

    public abstract void generateItemModels(ItemModelGenerators itemModelGenerators);

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        Map<Identifier, JsonObject> blockStates = new LinkedHashMap<>();
        Map<Identifier, JsonObject> items = new LinkedHashMap<>();
        Map<Identifier, JsonObject> models = new LinkedHashMap<>();
        generateBlockStateModels(new BlockModelGenerators((block, json) -> blockStates.put(BuiltInRegistries.BLOCK.getKey(block), json),
                (item, json) -> items.put(BuiltInRegistries.ITEM.getKey(item), json), models::put));
        generateItemModels(new ItemModelGenerators((item, json) -> items.put(BuiltInRegistries.ITEM.getKey(item), json), models::put));
        // Unlike Fabric's provider, nothing here checks that each of the mod's blocks got a block
        // state.
        write(cache, "blockstates", blockStates);
        write(cache, "models", models);
        items.replaceAll((id, model) -> {
            JsonObject definition = new JsonObject();
            definition.add("model", model);
            return definition;
        });
        write(cache, "items", items);
        // Files are written before a completed future returns; Fabric's provider returns one that
        // ends when its asynchronous saves finish.
        return CompletableFuture.completedFuture(null);
    }

    private void write(CachedOutput cache, String kind, Map<Identifier, JsonObject> files) {
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.RESOURCE_PACK, kind);
        files.forEach((id, json) -> {
            if (id.getNamespace().equals(output.getModId())) DataProvider.saveStable(cache, json, paths.json(id));
        });
    }

    @Override
    public String getName() {
        return "Model Definitions";
    }
}
