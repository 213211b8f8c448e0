// Stand-in for Minecraft's RegistrySetBuilder (not the real class): the data-driven registries' bootstraps, run in
// the order they were added into a RegistryAccess.
package net.minecraft.core;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

import java.util.ArrayList;
import java.util.List;

public class RegistrySetBuilder {
    private final List<Runnable> steps = new ArrayList<>();
    private RegistryAccess target;

    @FunctionalInterface
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }

    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) {
        steps.add(() -> {
            MappedRegistry<T> registry = target.registry(key);
            bootstrap.run(new BootstrapContext<>() {
                public Holder.Reference<T> register(ResourceKey<T> entryKey, T value) {
                    return registry.registerValue(entryKey, value);
                }

                public <S> HolderGetter<S> lookup(ResourceKey<? extends Registry<? extends S>> registryKey) {
                    return target.registry(registryKey);
                }
            });
        });
        return this;
    }

    /// Runs the bootstraps into the registries of the access.
    public RegistryAccess build(RegistryAccess access) {
        target = access;
        steps.forEach(Runnable::run);
        return access;
    }
}
