// Stand-in for Fabric API's AttachmentRegistry (not the real class): builds attachment types.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.Identifier;

import java.util.function.Consumer;
import java.util.function.Supplier;

public final class AttachmentRegistry {
    private AttachmentRegistry() {
    }

    public static <A> AttachmentType<A> create(Identifier id, Consumer<Builder<A>> configure) {
        Builder<A> builder = new Builder<>();
        configure.accept(builder);
        return new AttachmentType<>(id, builder.initializer, builder.codec, builder.copyOnDeath, builder.synced);
    }

    public static <A> AttachmentType<A> create(Identifier id) {
        return create(id, b -> {
        });
    }

    public static final class Builder<A> {
        private Supplier<A> initializer;
        private Codec<A> codec;
        private boolean copyOnDeath;
        private boolean synced;

        public Builder<A> initializer(Supplier<A> initializer) {
            this.initializer = initializer;
            return this;
        }

        public Builder<A> persistent(Codec<A> codec) {
            this.codec = codec;
            return this;
        }

        public Builder<A> copyOnDeath() {
            this.copyOnDeath = true;
            return this;
        }

        /**
         * Keeps neither the codec nor the predicate and only marks the type as synced, whereas
         * Fabric API stores both to encode the value and to choose which players receive it.
         */
        public Builder<A> syncWith(StreamCodec<?, A> codec, AttachmentSyncPredicate predicate) {
            this.synced = true;
            return this;
        }
    }
}
