// Stand-in for DataFixerUpper's MapCodec (not the real class): reads and writes named fields of one JSON object.
package com.mojang.serialization;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Optional;
import java.util.function.Function;

/**
 * Decodes from and encodes into a JsonObject directly, where DFU's MapCodec works on a MapLike
 * through DynamicOps and can list its keys.
 */
public abstract class MapCodec<A> {
    public abstract DataResult<A> decode(JsonObject input);

    public abstract DataResult<JsonObject> encode(A value, JsonObject into);

    static <A> MapCodec<A> field(String name, Codec<A> codec, A defaultValue, boolean optional) {
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject input) {
                if (!input.has(name)) {
                    return optional ? DataResult.success(defaultValue) : DataResult.error("No key " + name + " in " + input);
                }
                return codec.decode(input.get(name));
            }

            public DataResult<JsonObject> encode(A value, JsonObject into) {
                if (value == null || value instanceof Optional<?> o && o.isEmpty()) return DataResult.success(into);
                return codec.encode(value).map(json -> {
                    into.add(name, json);
                    return into;
                });
            }
        };
    }

    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> getter) {
        return new RecordCodecBuilder<>(this, getter);
    }

    public MapCodec<A> orElse(A fallback) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            public DataResult<A> decode(JsonObject input) {
                DataResult<A> r = self.decode(input);
                return r.isError() ? DataResult.success(fallback) : r;
            }

            public DataResult<JsonObject> encode(A value, JsonObject into) {
                return self.encode(value, into);
            }
        };
    }

    public <S> MapCodec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        MapCodec<A> self = this;
        return new MapCodec<>() {
            public DataResult<S> decode(JsonObject input) {
                return self.decode(input).map(to);
            }

            public DataResult<JsonObject> encode(S value, JsonObject into) {
                return self.encode(from.apply(value), into);
            }
        };
    }

    public Codec<A> codec() {
        return Codec.of(json -> json.isJsonObject() ? decode(json.getAsJsonObject()) : DataResult.error("Not an object: " + json),
                value -> encode(value, new JsonObject()).map(o -> (JsonElement) o));
    }
}
