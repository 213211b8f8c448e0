// Stand-in for Fabric API's FabricDynamicRegistryProvider (not the real class): writes the mod's entries of
// data-driven registries as data/<mod>/<registry>/<path>.json (DynamicRegistryJson).
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public abstract class FabricDynamicRegistryProvider implements DataProvider {
    private final FabricPackOutput output;
    private final CompletableFuture<HolderLookup.Provider> registriesFuture;

    protected FabricDynamicRegistryProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        this.output = output;
        this.registriesFuture = registriesFuture;
    }

    protected abstract void configure(HolderLookup.Provider registries, Entries entries);

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        Entries entries = new Entries(output.getModId());
        configure(registriesFuture.join(), entries);
        for (Entries.Entry<?> entry : entries.list) {
            DataProvider.saveStable(cache, DynamicRegistryJson.encode(entry.registry(), entry.holder().value()),
                    output.createRegistryElementsPathProvider(entry.registry()).json(entry.holder().key().identifier()));
        }
        return CompletableFuture.completedFuture(null);
    }

    public static final class Entries {
        private final String modId;
        private final List<Entry<?>> list = new ArrayList<>();

        private Entries(String modId) {
            this.modId = modId;
        }

        /// Every entry of the registry in the mod's namespace.
        public <T> void addAll(HolderLookup.RegistryLookup<T> registry) {
            registry.listElements().filter(holder -> holder.key().identifier().getNamespace().equals(modId))
                    .forEach(holder -> list.add(new Entry<>(registry.key(), holder)));
        }

        private record Entry<T>(ResourceKey<? extends Registry<? extends T>> registry, Holder.Reference<T> holder) {
        }
    }
}
