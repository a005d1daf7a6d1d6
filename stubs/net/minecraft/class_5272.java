// Stand-in for Minecraft's ModelPredicateProviderRegistry (class_5272).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_5272 {
    private static final Map<class_1792, Map<class_2960, class_1800>> ITEM_SPECIFIC = new HashMap<>();
    public static void method_27879(class_1792 item, class_2960 id, class_6395 provider) { ITEM_SPECIFIC.computeIfAbsent(item, i -> new HashMap<>()).put(id, provider); }
    /**
     * Only item-specific providers are looked up; Minecraft also falls back to its global ones.
     */
    public static class_1800 method_27878(class_1799 stack, class_2960 id) { return of(stack.method_7909()).get(id); }
    public static Map<class_2960, class_1800> of(class_1792 item) { return ITEM_SPECIFIC.getOrDefault(item, Map.of()); }
}
