// Stand-in for Fabric API's AttachmentType (not the real interface): the id, initializer, codec and sync codec of
// a value attached to entities.
package net.fabricmc.fabric.api.attachment.v1;

import com.mojang.serialization.Codec;
import net.minecraft.resources.Identifier;

import java.util.function.Supplier;

public final class AttachmentType<A> {
    private final Identifier identifier;
    final Supplier<A> initializer;
    final Codec<A> persistenceCodec;
    final boolean copyOnDeath;
    final boolean synced;

    AttachmentType(Identifier identifier, Supplier<A> initializer, Codec<A> persistenceCodec, boolean copyOnDeath, boolean synced) {
        this.identifier = identifier;
        this.initializer = initializer;
        this.persistenceCodec = persistenceCodec;
        this.copyOnDeath = copyOnDeath;
        this.synced = synced;
    }

    public Identifier identifier() {
        return identifier;
    }

    public Supplier<A> initializer() {
        return initializer;
    }

    public Codec<A> persistenceCodec() {
        return persistenceCodec;
    }

    public boolean copyOnDeath() {
        return copyOnDeath;
    }

    /// Whether the server's value is copied to the client's copy of the target.
    public boolean isSynced() {
        return synced;
    }
}
