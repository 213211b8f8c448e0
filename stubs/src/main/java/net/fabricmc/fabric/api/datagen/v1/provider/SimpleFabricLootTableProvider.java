// Stand-in for Fabric API's SimpleFabricLootTableProvider (not the real class): writes the loot tables generate
// gives, of one kind (chest, entity, ...), as data/<namespace>/loot_table/<path>.json.
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

import java.util.concurrent.CompletableFuture;
import java.util.function.BiConsumer;

public abstract class SimpleFabricLootTableProvider implements DataProvider {
    private final PackOutput.PathProvider paths;
    protected final CompletableFuture<HolderLookup.Provider> registryLookup;
    private final Identifier lootContextType;

    protected SimpleFabricLootTableProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registryLookup, Identifier lootContextType) {
        this.paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
        this.registryLookup = registryLookup;
        this.lootContextType = lootContextType;
    }

    public abstract void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output);

    @Override
    public CompletableFuture<?> run(CachedOutput output) {
        // Writes each table as generate hands it over and returns a finished future without
        // waiting for registryLookup, unlike Fabric's provider, which writes once the lookup
        // completes.
        generate((key, table) -> DataProvider.saveStable(output, table.setParamSet(lootContextType).build().json(), paths.json(key.identifier())));
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Loot Tables (" + lootContextType.getPath() + ")";
    }
}
