// Stand-in for Minecraft's Block (class_2248).
package net.minecraft;

import java.util.HashMap;

public class class_2248 extends class_4970 implements class_1935 {
    class_3610 fluid = class_3610.EMPTY;
    private class_2680 defaultState = new class_2680(this, new HashMap<>());
    public class_2248(class_4970.class_2251 settings) { super(settings); }
    public class_2680 method_9564() { return defaultState; }
    protected final void method_9590(class_2680 state) { defaultState = state; }
    /**
     * Does nothing, as Minecraft's Block.onPlaced also does.
     */
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {}
    public String method_9539() { class_2960 id = class_7923.field_41175.method_10221(this); return "block." + id.method_12836() + "." + id.method_12832(); }
    public class_5250 method_9518() { return class_2561.method_43471(method_9539()); }
    @Override public class_1792 method_8389() { return class_1792.BLOCK_ITEMS.getOrDefault(this, class_1802.field_8162); }
    /**
     * Gives just the registry id; Minecraft's Block wraps it as Block{id}.
     */
    @Override public String toString() { class_2960 id = class_7923.field_41175.method_10221(this); return id == null ? super.toString() : id.toString(); }
}
