// Stand-in for Minecraft's NbtString (class_2519).
package net.minecraft;

public record class_2519(String value) implements class_2520 {
    public static class_2519 method_23256(String s) { return new class_2519(s); }
    public String method_10714() { return value; }
    @Override public class_2520 method_10707() { return this; }
}
