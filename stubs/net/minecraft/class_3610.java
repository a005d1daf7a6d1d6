// Stand-in for Minecraft's FluidState (class_3610).
package net.minecraft;

public record class_3610(class_6862<?> tag) {
    public static final class_3610 EMPTY = new class_3610(null);
    public boolean method_15767(class_6862<?> t) { return tag == t; }
}
