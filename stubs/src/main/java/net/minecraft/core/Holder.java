// Stand-in for Minecraft's Holder (not the real interface): a value, with the registry key it was registered under.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

import java.util.Optional;

public interface Holder<T> {
    T value();

    Optional<ResourceKey<T>> unwrapKey();

    default boolean is(ResourceKey<T> key) {
        return unwrapKey().map(key::equals).orElse(false);
    }

    default boolean is(TagKey<T> tag) {
        return false;
    }

    static <T> Holder<T> direct(T value) {
        return new Direct<>(value);
    }

    record Direct<T>(T value) implements Holder<T> {
        public Optional<ResourceKey<T>> unwrapKey() {
            return Optional.empty();
        }
    }

    /// A registered entry; its value may be bound after the key is handed out, as in a bootstrap.
    final class Reference<T> implements Holder<T> {
        private final ResourceKey<T> key;
        private final MappedRegistry<T> owner;
        private T value;

        Reference(ResourceKey<T> key, MappedRegistry<T> owner, T value) {
            this.key = key;
            this.owner = owner;
            this.value = value;
        }

        void bindValue(T value) {
            this.value = value;
        }

        public ResourceKey<T> key() {
            return key;
        }

        @Override
        public T value() {
            if (value == null) throw new IllegalStateException("Trying to access unbound value " + key);
            return value;
        }

        public boolean isBound() {
            return value != null;
        }

        @Override
        public Optional<ResourceKey<T>> unwrapKey() {
            return Optional.of(key);
        }

        @Override
        public boolean is(TagKey<T> tag) {
            return owner != null && owner.getTagOrEmpty(tag).contains(this);
        }

        @Override
        public String toString() {
            // Only the key is printed here; the game's Reference also prints the bound value.
            return "Reference{" + key + "}";
        }
    }
}
