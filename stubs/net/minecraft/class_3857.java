// Stand-in for Minecraft's ThrownItemEntity (class_3857).
package net.minecraft;

public abstract class class_3857 extends class_1297 {
    private class_1799 item = class_1799.field_8037;
    protected class_3857(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }
    protected abstract class_1792 method_16942();
    /**
     * Adds no random spread and none of the shooter's motion, unlike Minecraft.
     */
    public void method_24919(class_1297 shooter, float pitch, float yaw, float roll, float speed, float divergence) { double p = pitch * Math.PI / 180, y = yaw * Math.PI / 180; method_18800(-Math.sin(y) * Math.cos(p) * speed, -Math.sin((pitch + roll) * Math.PI / 180) * speed, Math.cos(y) * Math.cos(p) * speed); }
    public void method_16940(class_1799 stack) { item = stack.method_7972(); }
}
