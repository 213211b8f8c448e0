// Stand-in for Fabric API's FabricDataGenerator (not the real class): the data generator handed to the
// "fabric-datagen" entrypoint; its packs write into one output folder, with the registries buildRegistry built.
package net.fabricmc.fabric.api.datagen.v1;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.DataProvider;

import java.nio.file.Path;
import java.util.concurrent.CompletableFuture;

public final class FabricDataGenerator extends DataGenerator {
    private final String modId;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public FabricDataGenerator(Path outputFolder, String modId, CompletableFuture<HolderLookup.Provider> registries) {
        super(outputFolder);
        this.modId = modId;
        this.registries = registries;
    }

    public Pack createPack() {
        return new Pack(new FabricPackOutput(modId, outputFolder));
    }

    public final class Pack extends DataGenerator.PackGenerator {
        private Pack(FabricPackOutput output) {
            super(output);
        }

        public <T extends DataProvider> T addProvider(Factory<T> factory) {
            return addProvider((DataProvider.Factory<T>) out -> factory.create((FabricPackOutput) out));
        }

        public <T extends DataProvider> T addProvider(RegistryDependentFactory<T> factory) {
            return addProvider((DataProvider.Factory<T>) out -> factory.create((FabricPackOutput) out, registries));
        }

        @FunctionalInterface
        public interface Factory<T extends DataProvider> {
            T create(FabricPackOutput output);
        }

        @FunctionalInterface
        public interface RegistryDependentFactory<T extends DataProvider> {
            T create(FabricPackOutput output, CompletableFuture<HolderLookup.Provider> registriesFuture);
        }
    }
}
