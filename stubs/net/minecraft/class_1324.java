// Stand-in for Minecraft's EntityAttributeInstance (class_1324): a base value plus additive modifiers.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_1324 {
    private final class_6880<class_1320> attribute;
    private double base;
    private final Map<class_2960, class_1322> modifiers = new LinkedHashMap<>();
    public class_1324(class_6880<class_1320> attribute, double base) { this.attribute = attribute; this.base = base; }
    public void method_6192(double v) { base = v; }
    /**
     * Any modifier other than field_6328 scales the base; vanilla also multiplies totals and
     * clamps.
     */
    public double method_6194() { double v = base; for (class_1322 m : modifiers.values()) v += m.comp_2450() == class_1322.class_1323.field_6328 ? m.comp_2449() : base * m.comp_2449(); return v; }
}
