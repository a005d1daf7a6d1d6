// Stand-in for Minecraft's Registry (class_2378).
package net.minecraft;

import java.util.Optional;

public interface class_2378<T> extends Iterable<T> {
    class_5321<? extends class_2378<T>> method_30517();
    T method_10223(class_2960 id);
    class_2960 method_10221(T value);
    Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key);
    class_6880.class_6883<T> add(class_2960 id, T value);
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) { registry.add(id, value); return value; }
    static <T> class_6880.class_6883<T> method_47985(class_2378<T> registry, class_2960 id, T value) { return registry.add(id, value); }
}
