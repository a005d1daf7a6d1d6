// Stand-in for Minecraft's ChestBlockEntity (class_2595): 27 slots.
package net.minecraft;

public class class_2595 extends class_2586 implements class_1263 {
    private final class_2371<class_1799> items = class_2371.method_10213(27, class_1799.field_8037);
    /**
     * Null type here, not Minecraft's chest block entity type.
     */
    public class_2595(class_2338 pos, class_2680 state) { super(null, pos, state); }
    public int method_5439() { return items.size(); }
    public class_1799 method_5438(int slot) { return items.get(slot); }
    public void method_5447(int slot, class_1799 stack) { items.set(slot, stack); }
}
