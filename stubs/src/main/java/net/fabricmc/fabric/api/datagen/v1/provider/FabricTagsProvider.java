// Stand-in for Fabric API's FabricTagsProvider (not the real class): tags of a static registry whose values are
// given as the registered objects themselves (blocks, items, fluids).
package net.fabricmc.fabric.api.datagen.v1.provider;

import net.fabricmc.fabric.api.datagen.v1.FabricPackOutput;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.data.tags.TagAppender;
import net.minecraft.data.tags.TagsProvider;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.material.Fluid;

import java.util.concurrent.CompletableFuture;

public abstract class FabricTagsProvider<T> extends TagsProvider<T> {
    private final Registry<T> registry;

    protected FabricTagsProvider(FabricPackOutput output, Registry<T> registry, CompletableFuture<HolderLookup.Provider> registriesFuture) {
        super(output, registry.key(), registriesFuture);
        this.registry = registry;
    }

    protected TagAppender<T, T> valueLookupBuilder(TagKey<T> tag) {
        return appender(tag, registry::getKey);
    }

    public abstract static class BlockTagsProvider extends FabricTagsProvider<Block> {
        public BlockTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, BuiltInRegistries.BLOCK, registriesFuture);
        }
    }

    public abstract static class ItemTagsProvider extends FabricTagsProvider<Item> {
        public ItemTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, BuiltInRegistries.ITEM, registriesFuture);
        }
    }

    public abstract static class FluidTagsProvider extends FabricTagsProvider<Fluid> {
        public FluidTagsProvider(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture) {
            super(output, BuiltInRegistries.FLUID, registriesFuture);
        }
    }
}
