// Stand-in for Minecraft's WolfEntity (class_1493); breeds with bones in this stand-in.
package net.minecraft;

public class class_1493 extends class_1321 {
    public class_1493(class_1299<? extends class_1493> type, class_1937 world) { super(type, world); }
    @Override public boolean method_6481(class_1799 stack) { return stack.method_31574(class_1802.field_8606); }
}
