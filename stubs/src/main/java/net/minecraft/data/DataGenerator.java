// Stand-in for Minecraft's DataGenerator (not the real class): the providers added to its packs, run one after the
// other into the output folder; each prints how many files it wrote.
package net.minecraft.data;

import net.minecraft.EventLog;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    protected final Path outputFolder;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    public void run() {
        for (DataProvider provider : providers) {
            int[] files = {0};
            provider.run((path, data) -> {
                CachedOutput.NO_CACHE.writeIfNeeded(path, data);
                files[0]++;
            }).join();
            EventLog.print("[datagen] " + provider.getName() + ": " + files[0] + " files");
        }
    }

    public class PackGenerator {
        protected final PackOutput output;

        protected PackGenerator(PackOutput output) {
            this.output = output;
        }

        public <T extends DataProvider> T addProvider(DataProvider.Factory<T> factory) {
            T provider = factory.create(output);
            providers.add(provider);
            return provider;
        }
    }
}
