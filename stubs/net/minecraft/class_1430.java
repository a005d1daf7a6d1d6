// Stand-in for Minecraft's CowEntity (class_1430); breeds with wheat.
package net.minecraft;

public class class_1430 extends class_1429 {
    public class_1430(class_1299<? extends class_1430> type, class_1937 world) { super(type, world); }
    @Override public boolean method_6481(class_1799 stack) { return stack.method_31574(class_1802.field_8861); }
}
