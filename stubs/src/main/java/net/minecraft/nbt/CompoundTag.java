// Stand-in for Minecraft's CompoundTag (not the real class): named values, kept as a JSON object (the stand-in
// codecs' format), so that values stored with a codec are read back with it.
package net.minecraft.nbt;

import com.google.gson.JsonObject;
import com.mojang.serialization.Codec;

import java.util.Optional;

public class CompoundTag {
    private final JsonObject values = new JsonObject();

    public void putInt(String key, int value) {
        values.addProperty(key, value);
    }

    public int getIntOr(String key, int fallback) {
        return values.has(key) ? values.get(key).getAsInt() : fallback;
    }

    public void putBoolean(String key, boolean value) {
        values.addProperty(key, value);
    }

    public boolean getBooleanOr(String key, boolean fallback) {
        return values.has(key) ? values.get(key).getAsBoolean() : fallback;
    }

    public void putString(String key, String value) {
        values.addProperty(key, value);
    }

    public String getStringOr(String key, String fallback) {
        return values.has(key) ? values.get(key).getAsString() : fallback;
    }

    public <T> void store(String key, Codec<T> codec, T value) {
        values.add(key, codec.encode(value).getOrThrow());
    }

    public <T> Optional<T> read(String key, Codec<T> codec) {
        return values.has(key) ? codec.decode(values.get(key)).result() : Optional.empty();
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
