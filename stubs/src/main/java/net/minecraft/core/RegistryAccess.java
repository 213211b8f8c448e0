// Stand-in for Minecraft's RegistryAccess (not the real interface): the server's registries by key, the static
// ones and the data-driven ones the host builds at start from the mod's bootstraps.
package net.minecraft.core;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class RegistryAccess implements HolderLookup.Provider {
    private final Map<ResourceKey<?>, Registry<?>> registries = new LinkedHashMap<>();

    public RegistryAccess() {
        for (Field f : BuiltInRegistries.class.getFields()) {
            try {
                Registry<?> r = (Registry<?>) f.get(null);
                registries.put(r.key(), r);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /// The registry for the key, made empty on first ask when it is a data-driven one.
    @SuppressWarnings("unchecked")
    public <T> MappedRegistry<T> registry(ResourceKey<? extends Registry<? extends T>> key) {
        return (MappedRegistry<T>) registries.computeIfAbsent(key, k -> new MappedRegistry<>((ResourceKey<Registry<T>>) k));
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> Optional<? extends HolderLookup.RegistryLookup<T>> lookup(ResourceKey<? extends Registry<? extends T>> key) {
        return Optional.ofNullable((HolderLookup.RegistryLookup<T>) registries.get(key));
    }
}
