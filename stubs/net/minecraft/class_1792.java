// Stand-in for Minecraft's Item (class_1792) and its Settings.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1792 implements class_1935 {
    static final Map<class_2248, class_1792> BLOCK_ITEMS = new HashMap<>();
    final Map<class_9331<?>, Object> components;
    public class_1792(class_1793 settings) { components = settings.components; }
    @Override public class_1792 method_8389() { return this; }
    public String method_7876() { class_2960 id = class_7923.field_41178.method_10221(this); return "item." + id.method_12836() + "." + id.method_12832(); }
    public class_2561 method_7848() { return class_2561.method_43471(method_7876()); }
    public class_2561 method_7864(class_1799 stack) { return method_7848(); }
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) { return class_1271.method_22430(user.method_5998(hand)); }
    public class_1269 method_7884(class_1838 context) { return class_1269.field_5811; }
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) { return class_1269.field_5811; }
    @Override public String toString() { class_2960 id = class_7923.field_41178.method_10221(this); return id == null ? super.toString() : id.method_12832(); }

    public interface class_9635 { class_9635 field_51353 = new class_9635() {}; }

    public static class class_1793 {
        /**
         * Only stack size 64 and common rarity are preset; the game's Item.Settings starts from a
         * larger set of default components.
         */
        final Map<class_9331<?>, Object> components = new HashMap<>(Map.of(class_9334.field_50071, 64, class_9334.field_50073, class_1814.field_8906));
        public <T> class_1793 method_57349(class_9331<T> type, T value) { components.put(type, value); return this; }
        public class_1793 method_7889(int max) { return method_57349(class_9334.field_50071, max); }
        public class_1793 method_7895(int dmg) { method_7889(1); method_57349(class_9334.field_49629, 0); return method_57349(class_9334.field_50072, dmg); }
        public class_1793 method_7894(class_1814 r) { return method_57349(class_9334.field_50073, r); }
        public class_1793 method_19265(class_4174 food) { return method_57349(class_9334.field_50075, food); }
        public class_1793 method_57348(class_9285 mods) { return method_57349(class_9334.field_49636, mods); }
    }
}
