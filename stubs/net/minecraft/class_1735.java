// Stand-in for Minecraft's Slot (class_1735).
package net.minecraft;

public class class_1735 {
    public final class_1263 field_7871;
    private final int field_7875;
    public int field_7874;
    public final int field_7873, field_7872;
    public class_1735(class_1263 inventory, int index, int x, int y) { field_7871 = inventory; field_7875 = index; field_7873 = x; field_7872 = y; }
    public boolean method_7680(class_1799 s) { return true; }
    public int method_34266() { return field_7875; }
    public class_1799 method_7677() { return field_7871.method_5438(field_7875); }
}
