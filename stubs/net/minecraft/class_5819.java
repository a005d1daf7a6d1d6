// Stand-in for Minecraft's Random (class_5819), backed by java.util.Random.
package net.minecraft;

public interface class_5819 {
    java.util.Random random();
    static class_5819 method_43053() { java.util.Random r = new java.util.Random(); return () -> r; }
    default int method_43048(int bound) { return random().nextInt(bound); }
    default boolean method_43056() { return random().nextBoolean(); }
    default float method_43057() { return random().nextFloat(); }
}
