// Stand-in for Minecraft's WeightedList (not the real class): values with weights (the weight of a
// value is its share of the picks). Written in data as [{"data": ..., "weight": n}, ...].
package net.minecraft.util.random;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.ArrayList;
import java.util.List;

public final class WeightedList<E> {
    private final List<Weighted<E>> items;

    /**
     * Any weight is taken here, unlike the game, whose Weighted throws when the weight is
     * negative.
     */
    public record Weighted<E>(E value, int weight) {
    }

    private WeightedList(List<Weighted<E>> items) {
        this.items = List.copyOf(items);
    }

    public static <E> WeightedList<E> of(E value) {
        return new WeightedList<>(List.of(new Weighted<>(value, 1)));
    }

    public static <E> Builder<E> builder() {
        return new Builder<>();
    }

    public static <E> Codec<WeightedList<E>> codec(Codec<E> element) {
        Codec<Weighted<E>> weighted = RecordCodecBuilder.create(i -> i.group(
                element.fieldOf("data").forGetter((Weighted<E> w) -> w.value()),
                Codec.INT.fieldOf("weight").forGetter((Weighted<E> w) -> w.weight())
        ).apply(i, Weighted::new));
        return weighted.listOf().xmap(WeightedList::new, l -> l.items);
    }

    public static final class Builder<E> {
        private final List<Weighted<E>> items = new ArrayList<>();

        public Builder<E> add(E value, int weight) {
            items.add(new Weighted<>(value, weight));
            return this;
        }

        public WeightedList<E> build() {
            return new WeightedList<>(items);
        }
    }
}
