// Stand-in for Minecraft's AnimalEntity (class_1429).
package net.minecraft;

public abstract class class_1429 extends class_1296 {
    private int loveTicks;
    protected class_1429(class_1299<? extends class_1429> type, class_1937 world) { super(type, world); }
    public boolean method_6481(class_1799 stack) { return false; }
    public boolean method_6479() { return loveTicks > 0; }
    /**
     * Ignores player; Minecraft also records who fed it.
     */
    public void method_6480(class_1657 player) { loveTicks = 600; }
    @Override public void method_5773() { super.method_5773(); if (loveTicks > 0) loveTicks--; }
}
