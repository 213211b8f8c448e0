// Stand-in for Fabric API's AttachmentTarget (not the real interface): values kept per target, by attachment type.
package net.fabricmc.fabric.api.attachment.v1;

import java.util.function.UnaryOperator;

public interface AttachmentTarget {
    /// The value, or null when none is attached.
    <A> A getAttached(AttachmentType<A> type);

    /// Attaches the value (null removes it) and gives back the one it replaces.
    <A> A setAttached(AttachmentType<A> type, A value);

    default boolean hasAttached(AttachmentType<?> type) {
        return getAttached(type) != null;
    }

    default <A> A getAttachedOrElse(AttachmentType<A> type, A defaultValue) {
        A value = getAttached(type);
        return value != null ? value : defaultValue;
    }

    default <A> A getAttachedOrCreate(AttachmentType<A> type) {
        A value = getAttached(type);
        if (value == null && type.initializer() != null) {
            value = type.initializer().get();
            setAttached(type, value);
        }
        return value;
    }

    default <A> A getAttachedOrThrow(AttachmentType<A> type) {
        A value = getAttached(type);
        if (value == null) throw new NullPointerException("No value attached for " + type.identifier());
        return value;
    }

    default <A> A removeAttached(AttachmentType<A> type) {
        return setAttached(type, null);
    }

    /// The modifier is given the attached value, or null when none is.
    default <A> A modifyAttached(AttachmentType<A> type, UnaryOperator<A> modifier) {
        A value = modifier.apply(getAttached(type));
        setAttached(type, value);
        return value;
    }
}
