// Stand-in for Fabric API's FabricAdvancementProvider (not the real class): writes each advancement
// generateAdvancement saves as data/<namespace>/advancement/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;

import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;

public abstract class FabricAdvancementProvider implements DataProvider {
    private final PackOutput.PathProvider paths;
    private final CompletableFuture<HolderLookup.Provider> registryLookup;

    protected FabricAdvancementProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup) {
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        this.registryLookup = registryLookup;
    }

    public abstract void generateAdvancement(HolderLookup.Provider registryLookup, Consumer<AdvancementHolder> consumer);

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        // Unlike Fabric API, a repeated advancement id is not rejected here, and saveStable's
        // futures are dropped rather than awaited before run completes.
        generateAdvancement(registryLookup.join(), holder -> DataProvider.saveStable(output, holder.value().json(), paths.json(holder.id())));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Advancements";
    }
}
