// Stand-in for Minecraft's NbtCompound (class_2487): a map of named values.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class class_2487 implements class_2520 {
    private final Map<String, Object> map = new LinkedHashMap<>();
    private <T> T get(String k, Class<T> c, T def) { Object v = map.get(k); return c.isInstance(v) ? c.cast(v) : def; }
    public boolean method_10545(String k) { return map.containsKey(k); }
    public Set<String> method_10541() { return map.keySet(); }
    public class_2520 method_10566(String k, class_2520 v) { map.put(k, v); return v; }
    public void method_10569(String k, int v) { map.put(k, v); }
    public void method_10544(String k, long v) { map.put(k, v); }
    public void method_10556(String k, boolean v) { map.put(k, v); }
    public void method_10582(String k, String v) { map.put(k, v); }
    public void method_25927(String k, UUID v) { map.put(k, v); }
    public void method_10539(String k, int[] v) { map.put(k, v.clone()); }
    public void method_10564(String k, long[] v) { map.put(k, v.clone()); }
    /**
     * Reads only a value stored by the int setter; Minecraft's NbtCompound also converts other
     * number tags, such as a long.
     */
    public int method_10550(String k) { return get(k, Integer.class, 0); }
    public long method_10537(String k) { return get(k, Long.class, 0L); }
    public boolean method_10577(String k) { return get(k, Boolean.class, false); }
    public String method_10558(String k) { return get(k, String.class, ""); }
    public UUID method_25926(String k) { return get(k, UUID.class, null); }
    public boolean method_25928(String k) { return map.get(k) instanceof UUID; }
    public int[] method_10561(String k) { return get(k, int[].class, new int[0]); }
    public long[] method_10565(String k) { return get(k, long[].class, new long[0]); }
    public class_2487 method_10562(String k) { return get(k, class_2487.class, new class_2487()); }
    /**
     * Ignores the element type; Minecraft returns an empty list when the stored list holds another
     * tag type.
     */
    public class_2499 method_10554(String k, int type) { return get(k, class_2499.class, new class_2499()); }
    @Override public class_2487 method_10707() {
        class_2487 c = new class_2487();
        map.forEach((k, v) -> c.map.put(k, v instanceof class_2520 e ? e.method_10707() : v));
        return c;
    }
    @Override public boolean equals(Object o) { return o instanceof class_2487 c && c.map.equals(map); }
    @Override public int hashCode() { return map.hashCode(); }
    @Override public String toString() { return map.toString(); }
}
