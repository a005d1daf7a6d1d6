// Stand-in for Minecraft's HungerManager (class_1702).
package net.minecraft;

public class class_1702 {
    private int food = 20; private float saturation = 5;
    public void method_7585(int f, float s) { food = Math.min(f + food, 20); saturation = Math.min(saturation + s, food); }
    public int method_7586() { return food; }
    public void method_7580(int f) { food = f; }
}
