// Stand-in for Fabric API's Event (not the real class): listeners kept in order, called through one invoker.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;

public final class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;

    /// invoker: builds the one callback that calls each of the listeners it is given.
    public Event(Function<List<T>, T> invoker) {
        this.invoker = invoker.apply(Collections.unmodifiableList(listeners));
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    public T invoker() {
        return invoker;
    }
}
