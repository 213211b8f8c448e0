// Stand-in for Minecraft's MappedRegistry (not the real class): the one Registry implementation, kept in insertion order.
package net.minecraft.core;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Stream;

public class MappedRegistry<T> implements Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<Identifier, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
    private final Map<TagKey<T>, List<Holder<T>>> tags = new LinkedHashMap<>();

    public MappedRegistry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    @Override
    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    @Override
    public Holder.Reference<T> registerValue(ResourceKey<T> entryKey, T value) {
        Holder.Reference<T> ref = byId.get(entryKey.identifier());
        if (ref != null && ref.isBound()) {
            throw new IllegalStateException("Duplicate registration " + entryKey.identifier() + " in " + key.identifier());
        }
        if (ref == null) {
            ref = new Holder.Reference<>(entryKey, this, value);
            byId.put(entryKey.identifier(), ref);
        } else {
            ref.bindValue(value);
        }
        byValue.put(value, ref);
        return ref;
    }

    @Override
    public Identifier getKey(T value) {
        Holder.Reference<T> ref = byValue.get(value);
        return ref == null ? null : ref.key().identifier();
    }

    @Override
    public Optional<ResourceKey<T>> getResourceKey(T value) {
        return Optional.ofNullable(byValue.get(value)).map(Holder.Reference::key);
    }

    @Override
    public Optional<Holder.Reference<T>> get(Identifier id) {
        return Optional.ofNullable(byId.get(id)).filter(Holder.Reference::isBound);
    }

    @Override
    public Optional<Holder.Reference<T>> get(ResourceKey<T> entryKey) {
        return get(entryKey.identifier());
    }

    /// A key handed out before its value is registered, as a bootstrap's getter does.
    @Override
    public Holder.Reference<T> getOrThrow(ResourceKey<T> entryKey) {
        // An absent key never throws here: an unbound holder is made, stored and returned; the
        // game's registry throws for an absent key.
        return byId.computeIfAbsent(entryKey.identifier(), id -> new Holder.Reference<>(entryKey, this, null));
    }

    @Override
    public HolderSet.Named<T> getOrThrow(TagKey<T> tag) {
        return new HolderSet.Named<>(tag, () -> getTagOrEmpty(tag));
    }

    public List<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
        return tags.getOrDefault(tag, List.of());
    }

    @Override
    public Stream<Holder.Reference<T>> listElements() {
        return byId.values().stream().filter(Holder.Reference::isBound);
    }

    @Override
    public Set<Identifier> keySet() {
        return byId.keySet();
    }

    @Override
    public Stream<T> stream() {
        return listElements().map(Holder.Reference::value);
    }

    @Override
    public Iterator<T> iterator() {
        return stream().iterator();
    }
}
