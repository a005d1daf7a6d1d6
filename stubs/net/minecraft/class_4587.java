// Stand-in for Minecraft's MatrixStack (class_4587): only the push depth is tracked.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Quaternionf;

public class class_4587 {
    private int depth;
    public void method_22903() { depth++; }
    public void method_22909() { if (--depth < 0) throw new IllegalStateException("pop without push"); }
    /**
     * Translate, scale and rotate do nothing here; Minecraft's stack transforms its top entry.
     */
    public void method_22904(double x, double y, double z) {}
    public void method_46416(float x, float y, float z) {}
    public void method_22905(float x, float y, float z) {}
    public void method_22907(Quaternionf q) {}
    public class_4665 method_23760() { return new class_4665(); }
    public static final class class_4665 { public Matrix4f method_23761() { return new Matrix4f(); } }
}
