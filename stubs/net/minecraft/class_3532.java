// Stand-in for Minecraft's MathHelper (class_3532).
package net.minecraft;

public class class_3532 {
    public static int method_15357(double d) { return (int) Math.floor(d); }
    public static float method_15363(float v, float min, float max) { return v < min ? min : Math.min(v, max); }
    public static double method_15350(double v, double min, double max) { return v < min ? min : Math.min(v, max); }
    public static double method_16436(double delta, double a, double b) { return a + delta * (b - a); }
    public static float method_16439(float delta, float a, float b) { return a + delta * (b - a); }
}
