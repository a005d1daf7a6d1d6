// Stand-in for Minecraft's DefaultAttributeContainer (class_5132) and its Builder.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_5132 {
    final Map<class_6880<class_1320>, Double> values;
    private class_5132(Map<class_6880<class_1320>, Double> values) { this.values = values; }
    /** Stand-in for the default attribute registry that Fabric's registry feeds. */
    public static void register(class_1299<? extends class_1309> type, class_5132 attributes) { class_1309.DEFAULT_ATTRIBUTES.put(type, attributes); }

    public static class class_5133 {
        private final Map<class_6880<class_1320>, Double> values = new LinkedHashMap<>();
        public class_5133 method_26868(class_6880<class_1320> a, double v) { values.put(a, v); return this; }
        public class_5133 method_26867(class_6880<class_1320> a) { return method_26868(a, a.comp_349().method_6169()); }
        public class_5132 method_26866() { return new class_5132(new LinkedHashMap<>(values)); }
    }
}
