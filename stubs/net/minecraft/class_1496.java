// Stand-in for Minecraft's AbstractHorseEntity (class_1496).
package net.minecraft;

public abstract class class_1496 extends class_1429 {
    protected class_1496(class_1299<? extends class_1496> type, class_1937 world) { super(type, world); }
    public static class_5132.class_5133 method_26899() { return method_26828().method_26867(class_5134.field_23728); }
}
