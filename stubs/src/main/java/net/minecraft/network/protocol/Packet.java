// Stand-in for Minecraft's Packet (not the real interface): something the server sends a client. Nothing is sent
// here; the connection prints it, e.g. "[packet -> Steve] SetTitleText text=...".
package net.minecraft.network.protocol;

import net.minecraft.network.chat.Component;

import java.lang.reflect.RecordComponent;

public interface Packet<T> {
    /// The packet's name without "Clientbound"/"Packet", then its record fields.
    default String describe() {
        String name = getClass().getSimpleName().replaceFirst("^Clientbound", "").replaceFirst("Packet$", "");
        StringBuilder sb = new StringBuilder(name);
        if (getClass().isRecord()) {
            for (RecordComponent c : getClass().getRecordComponents()) {
                try {
                    Object v = c.getAccessor().invoke(this);
                    sb.append(' ').append(c.getName()).append('=').append(v instanceof Component t ? t.getString() : String.valueOf(v));
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return sb.toString();
    }
}
