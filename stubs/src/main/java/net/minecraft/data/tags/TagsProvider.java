// Stand-in for Minecraft's TagsProvider (not the real class): writes the tags addTags fills as
// data/<namespace>/tags/<registry>/<path>.json, {"values": [...]}.
package net.minecraft.data.tags;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;

/**
 * Unlike the game's TagsProvider, the written ids are not checked against the registry, so a
 * reference to a missing element still produces a tag file instead of failing.
 */
public abstract class TagsProvider<T> implements DataProvider {
    protected final PackOutput output;
    protected final ResourceKey<? extends Registry<T>> registryKey;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final Map<Identifier, JsonArray> builders = new LinkedHashMap<>();

    protected TagsProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        this.output = output;
        this.registryKey = registryKey;
        this.lookupProvider = lookupProvider;
    }

    protected abstract void addTags(HolderLookup.Provider registries);

    /// The appender of a tag's values, each written as the id idOf gives it.
    protected <E> TagAppender<E, T> appender(TagKey<T> tag, Function<E, Identifier> idOf) {
        return new TagAppender<>(builders.computeIfAbsent(tag.location(), id -> new JsonArray()), idOf);
    }

    @Override
    public CompletableFuture<?> run(CachedOutput cache) {
        // This blocks on the lookup future and returns an already completed future, whereas the
        // game's provider chains its work asynchronously on that future.
        addTags(lookupProvider.join());
        PackOutput.PathProvider paths = output.createRegistryTagsPathProvider(registryKey);
        builders.forEach((id, values) -> {
            JsonObject json = new JsonObject();
            json.add("values", values);
            DataProvider.saveStable(cache, json, paths.json(id));
        });
        return CompletableFuture.completedFuture(null);
    }

    @Override
    public String getName() {
        return "Tags for " + registryKey.identifier();
    }
}
