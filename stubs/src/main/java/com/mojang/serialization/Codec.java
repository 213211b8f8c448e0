// Stand-in for DataFixerUpper's Codec (not the real interface): encodes values to and decodes them from Gson's JSON tree.
package com.mojang.serialization;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Function;

/**
 * Reads and writes Gson JSON only, where DFU's Codec works through any DynamicOps and pairs each
 * decoded value with the rest of the input.
 */
public interface Codec<A> {
    DataResult<A> decode(JsonElement input);

    DataResult<JsonElement> encode(A value);

    /**
     * The ops argument is ignored here.
     */
    default DataResult<A> parse(JsonOps ops, JsonElement input) {
        return decode(input);
    }

    default DataResult<JsonElement> encodeStart(JsonOps ops, A value) {
        return encode(value);
    }

    static <A> Codec<A> of(Function<JsonElement, DataResult<A>> decoder, Function<A, DataResult<JsonElement>> encoder) {
        return new Codec<>() {
            public DataResult<A> decode(JsonElement input) {
                try {
                    return input == null ? DataResult.error("Missing value") : decoder.apply(input);
                } catch (RuntimeException e) {
                    return DataResult.error("Not a valid value: " + input + " (" + e.getMessage() + ")");
                }
            }

            public DataResult<JsonElement> encode(A value) {
                return encoder.apply(value);
            }
        };
    }

    private static <A> Codec<A> primitive(String kind, Function<JsonPrimitive, A> read, Function<A, JsonPrimitive> write) {
        return of(json -> json.isJsonPrimitive() ? DataResult.success(read.apply(json.getAsJsonPrimitive()))
                : DataResult.error("Not a " + kind + ": " + json), value -> DataResult.success(write.apply(value)));
    }

    Codec<String> STRING = primitive("string", p -> {
        if (!p.isString()) throw new IllegalArgumentException("not a string");
        return p.getAsString();
    }, JsonPrimitive::new);
    /**
     * Fails on fractional or out-of-range numbers, where DFU's INT narrows any number with
     * intValue.
     */
    Codec<Integer> INT = primitive("int", p -> p.getAsBigDecimal().intValueExact(), JsonPrimitive::new);
    Codec<Long> LONG = primitive("long", p -> p.getAsBigDecimal().longValueExact(), JsonPrimitive::new);
    Codec<Double> DOUBLE = primitive("number", p -> Double.parseDouble(p.getAsString()), JsonPrimitive::new);
    Codec<Float> FLOAT = primitive("number", p -> Float.parseFloat(p.getAsString()), JsonPrimitive::new);
    Codec<Boolean> BOOL = primitive("bool", p -> {
        if (!p.isBoolean()) throw new IllegalArgumentException("not a bool");
        return p.getAsBoolean();
    }, JsonPrimitive::new);

    default Codec<List<A>> listOf() {
        Codec<A> element = this;
        return of(json -> {
            if (!json.isJsonArray()) return DataResult.error("Not a list: " + json);
            List<A> list = new ArrayList<>();
            for (JsonElement e : json.getAsJsonArray()) {
                DataResult<A> r = element.decode(e);
                if (r.isError()) return DataResult.error(r.message());
                list.add(r.getOrThrow());
            }
            return DataResult.success(List.copyOf(list));
        }, list -> {
            JsonArray array = new JsonArray();
            for (A a : list) {
                DataResult<JsonElement> r = element.encode(a);
                if (r.isError()) return r;
                array.add(r.getOrThrow());
            }
            return DataResult.success(array);
        });
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return of(json -> self.decode(json).map(to), s -> self.encode(from.apply(s)));
    }

    default MapCodec<A> fieldOf(String name) {
        return MapCodec.field(name, this, null, false);
    }

    /**
     * Encoding writes the field even when the value equals the default, where DFU leaves such a
     * field out.
     */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return MapCodec.field(name, this, defaultValue, true);
    }

    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        return MapCodec.field(name, xmap(Optional::of, o -> o.orElse(null)), Optional.empty(), true);
    }
}
