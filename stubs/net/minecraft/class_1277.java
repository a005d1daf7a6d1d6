// Stand-in for Minecraft's SimpleInventory (class_1277).
package net.minecraft;

public class class_1277 implements class_1263 {
    public final class_2371<class_1799> field_5828;
    public class_1277(int size) { field_5828 = class_2371.method_10213(size, class_1799.field_8037); }
    public int method_5439() { return field_5828.size(); }
    public class_1799 method_5438(int slot) { return field_5828.get(slot); }
    /**
     * Does not cap the count to the slot maximum, which Minecraft does before notifying listeners.
     */
    public void method_5447(int slot, class_1799 stack) { field_5828.set(slot, stack); method_5431(); }
    public class_2371<class_1799> method_54454() { return field_5828; }
    private final java.util.List<class_1265> listeners = new java.util.ArrayList<>();
    public void method_5489(class_1265 listener) { listeners.add(listener); }
    public void method_5431() { for (class_1265 l : listeners) l.method_5453(this); }
}
