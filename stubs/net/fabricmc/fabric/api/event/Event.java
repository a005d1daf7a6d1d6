// Stand-in for Fabric API's Event: listeners in order, and an invoker built over them.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class Event<T> {
    private final List<T> listeners = new ArrayList<>();
    private final T invoker;
    public Event(Function<List<T>, T> invokerFactory) { invoker = invokerFactory.apply(listeners); }
    public void register(T listener) { listeners.add(listener); }
    public T invoker() { return invoker; }
}
