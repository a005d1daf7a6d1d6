// Stand-in for Minecraft's NbtComponent (class_9279): custom data, copied in and out.
package net.minecraft;

public final class class_9279 {
    public static final class_9279 field_49302 = new class_9279(new class_2487());
    private final class_2487 nbt;
    private class_9279(class_2487 nbt) { this.nbt = nbt; }
    public static class_9279 method_57456(class_2487 nbt) { return new class_9279(nbt.method_10707()); }
    public class_2487 method_57461() { return nbt.method_10707(); }
    /**
     * The edited compound is stored even when it ends up empty, whereas Minecraft removes the
     * component from the stack then.
     */
    public static void method_57452(class_9331<class_9279> type, class_1799 stack, java.util.function.Consumer<class_2487> setter) { class_2487 n = stack.method_57825(type, field_49302).method_57461(); setter.accept(n); stack.method_57379(type, method_57456(n)); }
    @Override public boolean equals(Object o) { return o instanceof class_9279 c && c.nbt.equals(nbt); }
    @Override public int hashCode() { return nbt.hashCode(); }
}
