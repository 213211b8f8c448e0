// Stand-in for Minecraft's Registry (not the real interface): a store of values by id, with their holders and tags.
package net.minecraft.core;

import com.google.gson.JsonPrimitive;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public interface Registry<T> extends HolderLookup.RegistryLookup<T>, Iterable<T> {
    @Override
    ResourceKey<? extends Registry<T>> key();

    Holder.Reference<T> registerValue(ResourceKey<T> key, T value);

    Identifier getKey(T value);

    Optional<ResourceKey<T>> getResourceKey(T value);

    Optional<Holder.Reference<T>> get(Identifier id);

    Set<Identifier> keySet();

    Stream<T> stream();

    default T getValue(Identifier id) {
        return get(id).map(Holder.Reference::value).orElse(null);
    }

    default T getValue(ResourceKey<T> key) {
        return getValue(key.identifier());
    }

    default Optional<T> getOptional(Identifier id) {
        return Optional.ofNullable(getValue(id));
    }

    default boolean containsKey(Identifier id) {
        return get(id).isPresent();
    }

    default Holder<T> wrapAsHolder(T value) {
        return getResourceKey(value).<Holder<T>>flatMap(this::get).orElseGet(() -> Holder.direct(value));
    }

    /// Writes an entry as its id and reads it back by id.
    default Codec<T> byNameCodec() {
        return Codec.of(json -> {
            T value = getValue(Identifier.parse(json.getAsString()));
            return value == null ? DataResult.error("Unknown registry key in " + key() + ": " + json) : DataResult.success(value);
        }, value -> DataResult.success(new JsonPrimitive(getKey(value).toString())));
    }

    default ResourceKey<T> keyOf(Identifier id) {
        return ResourceKey.create(key(), id);
    }

    static <T> T register(Registry<? super T> registry, String id, T value) {
        // The string goes through Identifier.parse here; the game's Registry instead puts the name
        // in the minecraft namespace.
        return register(registry, Identifier.parse(id), value);
    }

    @SuppressWarnings("unchecked")
    static <T> T register(Registry<? super T> registry, Identifier id, T value) {
        Registry<Object> r = (Registry<Object>) registry;
        r.registerValue(r.keyOf(id), value);
        return value;
    }

    @SuppressWarnings("unchecked")
    static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        registry.registerValue(key, value);
        return value;
    }

    static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, Identifier id, T value) {
        return registry.registerValue(registry.keyOf(id), value);
    }

    static <T> Holder.Reference<T> registerForHolder(Registry<T> registry, ResourceKey<T> key, T value) {
        return registry.registerValue(key, value);
    }
}
