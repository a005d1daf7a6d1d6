// Stand-in for Minecraft's PotionContentsComponent (class_1844): custom effects only.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1844 {
    public static final class_1844 field_49274 = new class_1844(List.of());
    private final List<class_1293> effects;
    private class_1844(List<class_1293> effects) { this.effects = effects; }
    public class_1844 method_57398(class_1293 effect) { List<class_1293> l = new ArrayList<>(effects); l.add(effect); return new class_1844(List.copyOf(l)); }
}
