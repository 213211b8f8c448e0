// Stand-in for Minecraft's HolderTagProvider (not the real class): a tags provider whose values are registered holders.
package net.minecraft.data.tags;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

import java.util.concurrent.CompletableFuture;

public abstract class HolderTagProvider<T> extends TagsProvider<T> {
    protected HolderTagProvider(PackOutput output, ResourceKey<? extends Registry<T>> registryKey, CompletableFuture<HolderLookup.Provider> lookupProvider) {
        super(output, registryKey, lookupProvider);
    }

    protected TagAppender<Holder<T>, T> tag(TagKey<T> tag) {
        return appender(tag, holder -> holder.unwrapKey().orElseThrow().identifier());
    }
}
