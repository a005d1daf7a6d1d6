// Stand-in for Minecraft's MobEntity (class_1308): navigation, target and persistence.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    protected final class_1408 field_6189 = new class_1408(this);
    private class_1309 target;
    private boolean persistent;
    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }
    public static class_5132.class_5133 method_26828() { return method_26827().method_26867(class_5134.field_23717).method_26867(class_5134.field_23721); }
    public class_1408 method_5942() { return field_6189; }
    public class_1309 method_5968() { return target; }
    public void method_5980(class_1309 t) { target = t; }
    public void method_5971() { persistent = true; }
    @Override public void method_5773() { super.method_5773(); field_6189.method_6360(); }
}
