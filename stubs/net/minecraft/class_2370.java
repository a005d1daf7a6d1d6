// Stand-in for Minecraft's SimpleRegistry (class_2370): a map of ids and values.
package net.minecraft;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public class class_2370<T> implements class_7922<T> {
    private final class_5321<? extends class_2378<T>> key;
    private final Map<class_2960, class_6880.class_6883<T>> byId = new LinkedHashMap<>();
    private final Map<T, class_6880.class_6883<T>> byValue = new LinkedHashMap<>();
    public class_2370(class_5321<? extends class_2378<T>> key) { this.key = key; }
    public class_5321<? extends class_2378<T>> method_30517() { return key; }
    public class_6880.class_6883<T> add(class_2960 id, T value) {
        if (byId.containsKey(id)) throw new IllegalStateException("Duplicate registration " + id);
        class_6880.class_6883<T> ref = new class_6880.class_6883<>(class_5321.method_29179(key, id), value);
        // A value registered under a second id just replaces its reverse entry here; Minecraft's
        // SimpleRegistry rejects a duplicate value.
        byId.put(id, ref); byValue.put(value, ref); return ref;
    }
    public T method_10223(class_2960 id) { var r = byId.get(id); return r == null ? null : r.comp_349(); }
    public class_2960 method_10221(T value) { var r = byValue.get(value); return r == null ? null : r.method_40237().method_29177(); }
    public Optional<class_6880.class_6883<T>> method_40264(class_5321<T> key) { return Optional.ofNullable(byId.get(key.method_29177())); }
    public Iterator<T> iterator() { return byValue.keySet().iterator(); }
}
