// Stand-in for Minecraft's Element (class_364).
package net.minecraft;

public interface class_364 {
    default boolean method_25402(double x, double y, int button) { return false; }
    default boolean method_25404(int key, int scanCode, int modifiers) { return false; }
}
