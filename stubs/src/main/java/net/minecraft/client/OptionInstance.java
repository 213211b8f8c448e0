// Stand-in for Minecraft's OptionInstance (not the real class): one option with its caption, its set of values, its
// current value and the setter called on change. Its button shows "caption: value"; a click moves to the next value
// (a toggle flips, a list cycles, a range steps by one and wraps round) and calls the setter.
package net.minecraft.client;

import com.mojang.serialization.Codec;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.CommonComponents;
import net.minecraft.network.chat.Component;

import java.util.List;
import java.util.function.Consumer;
import java.util.function.IntFunction;
import java.util.function.ToIntFunction;

public class OptionInstance<T> {
    private final Component caption;
    private final TooltipSupplier<T> tooltip;
    private final CaptionBasedToString<T> toString;
    private final ValueSet<T> values;
    private final Codec<T> codec;
    private final Consumer<T> onValueUpdate;
    private T value;

    public OptionInstance(String captionKey, TooltipSupplier<T> tooltip, CaptionBasedToString<T> toString,
                          ValueSet<T> values, Codec<T> codec, T initialValue, Consumer<T> onValueUpdate) {
        this.caption = Component.translatable(captionKey);
        this.tooltip = tooltip;
        this.toString = toString;
        this.values = values;
        this.codec = codec;
        this.value = initialValue;
        this.onValueUpdate = onValueUpdate;
    }

    /// The codec is the value set's.
    public OptionInstance(String captionKey, TooltipSupplier<T> tooltip, CaptionBasedToString<T> toString,
                          ValueSet<T> values, T initialValue, Consumer<T> onValueUpdate) {
        this(captionKey, tooltip, toString, values, values.codec(), initialValue, onValueUpdate);
    }

    public static OptionInstance<Boolean> createBoolean(String captionKey, boolean initialValue, Consumer<Boolean> onValueUpdate) {
        return new OptionInstance<>(captionKey, noTooltip(),
                (caption, on) -> Options.genericValueLabel(caption, on ? CommonComponents.OPTION_ON : CommonComponents.OPTION_OFF),
                new Enum<>(List.of(true, false), Codec.BOOL), Codec.BOOL, initialValue, onValueUpdate);
    }

    public static <T> TooltipSupplier<T> noTooltip() {
        return value -> null;
    }

    public T get() {
        return value;
    }

    /**
     * Every call stores the value and runs the setter, even when the value is unchanged and with
     * no check against the value set; the game's OptionInstance checks the value first and calls
     * the setter only when it changes.
     */
    public void set(T newValue) {
        value = newValue;
        onValueUpdate.accept(newValue);
    }

    public Codec<T> codec() {
        return codec;
    }

    public AbstractWidget createButton(Options options) {
        return new AbstractWidget(0, 0, 150, 20, toString.toString(caption, value)) {
            @Override
            public void onClick() {
                set(values.next(value));
                setMessage(toString.toString(caption, value));
            }

            @Override
            public String describe() {
                return "option \"" + getMessage().getString() + "\"";
            }
        };
    }

    @FunctionalInterface
    public interface TooltipSupplier<T> {
        Component apply(T value);
    }

    @FunctionalInterface
    public interface CaptionBasedToString<T> {
        Component toString(Component caption, T value);
    }

    /// The values an option may take, in order.
    public interface ValueSet<T> {
        T next(T current);

        Codec<T> codec();
    }

    public record Enum<T>(List<T> values, Codec<T> codec) implements ValueSet<T> {
        @Override
        public T next(T current) {
            return values.get((values.indexOf(current) + 1) % values.size());
        }
    }

    public record IntRange(int minInclusive, int maxInclusive) implements ValueSet<Integer> {
        @Override
        public Integer next(Integer current) {
            return current >= maxInclusive ? minInclusive : Math.max(current + 1, minInclusive);
        }

        @Override
        public Codec<Integer> codec() {
            return Codec.INT;
        }

        public <R> ValueSet<R> xmap(IntFunction<? extends R> to, ToIntFunction<? super R> from, boolean discrete) {
            IntRange range = this;
            return new ValueSet<>() {
                @Override
                public R next(R current) {
                    return to.apply(range.next(from.applyAsInt(current)));
                }

                @Override
                public Codec<R> codec() {
                    return Codec.INT.xmap(i -> to.apply(i), from::applyAsInt);
                }
            };
        }
    }
}
