// Stand-in for Minecraft's ItemStack (class_1799): item, count and components.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.util.HashMap;
import java.util.Map;

public final class class_1799 implements class_9322 {
    public static final class_1799 field_8037 = new class_1799((class_1792) null, 0);
    /**
     * Only count and item id go through this codec; components are not sent, unlike the game's
     * stack codec.
     */
    public static final class_9139<ByteBuf, class_1799> field_49268 = class_9139.method_56437((b, s) -> {
        b.writeInt(s.method_7960() ? 0 : s.count);
        if (!s.method_7960()) class_9135.field_48554.encode(b, class_7923.field_41178.method_10221(s.item).toString());
    }, b -> { int n = b.readInt(); return n <= 0 ? field_8037 : new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(class_9135.field_48554.decode(b))), n); });
    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new HashMap<>();

    public class_1799(class_1935 item) { this(item, 1); }
    public class_1799(class_1935 item, int count) { this.item = item == null ? null : item.method_8389(); this.count = count; }
    public class_1792 method_7909() { return method_7960() ? class_1802.field_8162 : item; }
    public boolean method_7960() { return item == null || item == class_1802.field_8162 || count <= 0; }
    public boolean method_31574(class_1792 i) { return method_7909() == i; }
    public int method_7947() { return method_7960() ? 0 : count; }
    public void method_7933(int n) { count += n; }
    public void method_7934(int n) { count -= n; }
    public int method_7914() { return method_57825(class_9334.field_50071, 1); }
    public class_1799 method_7971(int n) { int k = Math.min(n, method_7947()); class_1799 s = method_46651(k); method_7934(k); return s; }
    public class_1799 method_46651(int c) { if (method_7960()) return field_8037; class_1799 s = new class_1799(item, c); s.components.putAll(components); return s; }
    public class_1799 method_7972() { return method_46651(count); }
    public static boolean method_31577(class_1799 a, class_1799 b) { return a.method_7909() == b.method_7909() && a.merged().equals(b.merged()); }
    private Map<class_9331<?>, Object> merged() { Map<class_9331<?>, Object> m = new HashMap<>(item == null ? Map.of() : item.components); m.putAll(components); m.values().removeIf(v -> v == REMOVED); return m; }
    private static final Object REMOVED = new Object();

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<? extends T> type) { Object v = components.containsKey(type) ? components.get(type) : item == null ? null : item.components.get(type); return v == REMOVED ? null : (T) v; }
    @SuppressWarnings("unchecked")
    public <T> T method_57379(class_9331<? super T> type, T value) { return (T) components.put(type, value == null ? REMOVED : value); }

    /**
     * Unlike the game, an unbreakable component is not checked; any positive max damage makes the
     * stack damageable.
     */
    public boolean method_7963() { return method_57825(class_9334.field_50072, 0) > 0; }
    public int method_7936() { return method_57825(class_9334.field_50072, 0); }
    /**
     * The game clamps damage to the range 0 to max damage on read and write; here it is stored and
     * returned as given, so 500 on a 384-durability bow stays 500.
     */
    public int method_7919() { return method_57825(class_9334.field_49629, 0); }
    public void method_7974(int d) { method_57379(class_9334.field_49629, d); }
    public class_2561 method_7964() { class_2561 n = method_57824(class_9334.field_49631); return n != null ? n : method_7909().method_7848(); }
    public void method_7978(class_6880<class_1887> e, int level) { method_57379(class_9334.field_49633, method_57825(class_9334.field_49633, class_9304.field_49385).with(e, level)); }

    /** Saves item, count and custom data (the components this project stores). */
    public class_2520 method_57358(class_7225.class_7874 registries) {
        class_2487 n = new class_2487();
        n.method_10582("id", class_7923.field_41178.method_10221(item).toString());
        n.method_10569("count", count);
        class_9279 data = method_57824(class_9334.field_49628);
        if (data != null) n.method_10566("custom_data", data.method_57461());
        return n;
    }
    public static class_1799 method_57359(class_7225.class_7874 registries, class_2487 n) {
        class_1792 i = class_7923.field_41178.method_10223(class_2960.method_60654(n.method_10558("id")));
        if (i == null) return field_8037;
        class_1799 s = new class_1799(i, n.method_10550("count"));
        if (n.method_10545("custom_data")) s.method_57379(class_9334.field_49628, class_9279.method_57456(n.method_10562("custom_data")));
        return s;
    }
    @Override public String toString() { return method_7947() + " " + method_7909(); }
}
