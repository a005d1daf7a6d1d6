// Stand-in for Minecraft's PressableWidget (class_4264).
package net.minecraft;

public abstract class class_4264 extends class_339 {
    protected class_4264(int x, int y, int w, int h, class_2561 message) { super(x, y, w, h, message); }
    public abstract void method_25306();
    /**
     * Any mouse button presses here, unlike Minecraft, which takes only the left.
     */
    @Override public boolean method_25402(double x, double y, int button) {
        if (!field_22763 || !field_22764 || x < field_22760 || y < field_22761 || x >= field_22760 + field_22758 || y >= field_22761 + field_22759) return false;
        method_25306();
        return true;
    }
}
