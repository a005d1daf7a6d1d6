// Stand-in for Minecraft's ItemEnchantmentsComponent (class_9304): enchantment entries and levels.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_9304 {
    public static final class_9304 field_49385 = new class_9304(Map.of());
    private final Map<class_6880<class_1887>, Integer> levels;
    class_9304(Map<class_6880<class_1887>, Integer> levels) { this.levels = levels; }
    public int method_57536(class_6880<class_1887> e) { return levels.getOrDefault(e, 0); }
    /**
     * Keeps any level as given, while the game drops levels under 1 and caps the rest at 255.
     */
    class_9304 with(class_6880<class_1887> e, int level) { Map<class_6880<class_1887>, Integer> m = new LinkedHashMap<>(levels); m.put(e, level); return new class_9304(m); }
}
