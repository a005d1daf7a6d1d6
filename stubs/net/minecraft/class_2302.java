// Stand-in for Minecraft's CropBlock (class_2302): age 0..7, grow adds one age.
package net.minecraft;

public class class_2302 extends class_2248 {
    public static final class_2758 field_10835 = class_2758.method_11867("age", 0, 7);
    public class_2302(class_4970.class_2251 settings) { super(settings); method_9590(method_9564().method_11657(field_10835, 0)); }
    public int method_9827() { return 7; }
    public int method_9829(class_2680 state) { return state.method_11654(field_10835); }
    public class_2680 method_9828(int age) { return method_9564().method_11657(field_10835, age); }
    public boolean method_9825(class_2680 state) { return method_9829(state) >= method_9827(); }
    /**
     * Adds one age per call; Minecraft's CropBlock adds a random 2 to 5, capped at the maximum.
     */
    public void method_9652(class_3218 world, class_5819 random, class_2338 pos, class_2680 state) { world.method_8652(pos, method_9828(Math.min(method_9829(state) + 1, method_9827())), 2); }
}
