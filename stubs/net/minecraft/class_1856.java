// Stand-in for Minecraft's Ingredient (class_1856).
package net.minecraft;

import java.util.Set;

public record class_1856(Set<class_1792> items) {
    /**
     * Duplicate items throw here, unlike Minecraft.
     */
    public static class_1856 method_8091(class_1935... items) { return new class_1856(Set.of(java.util.Arrays.stream(items).map(class_1935::method_8389).toArray(class_1792[]::new))); }
    public boolean test(class_1799 s) { return items.contains(s.method_7909()); }
}
