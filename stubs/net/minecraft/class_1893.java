// Stand-in for Minecraft's Enchantments (class_1893): keys, with entries in the stand-in's enchantment registry.
package net.minecraft;

public class class_1893 {
    public static final class_5321<class_1887> field_9119 = key("unbreaking", 3), field_9124 = key("fire_aspect", 2), field_9118 = key("sharpness", 5);
    private static class_5321<class_1887> key(String id, int max) {
        class_2378.method_10230(class_7923.ENCHANTMENT, class_2960.method_60656(id), new class_1887(max));
        return class_5321.method_29179(class_7924.field_41265, class_2960.method_60656(id));
    }
}
