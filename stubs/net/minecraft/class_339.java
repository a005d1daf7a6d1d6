// Stand-in for Minecraft's ClickableWidget (class_339).
package net.minecraft;

public abstract class class_339 implements class_364, class_4068 {
    protected int field_22760, field_22761, field_22758, field_22759;
    private class_2561 message;
    public boolean field_22763 = true, field_22764 = true;
    protected class_339(int x, int y, int w, int h, class_2561 message) { field_22760 = x; field_22761 = y; field_22758 = w; field_22759 = h; this.message = message; }
    public class_2561 method_25369() { return message; }
    private boolean focused;
    public boolean method_25370() { return focused; }
    /**
     * Records just the message at the widget's corner, where Minecraft's widgets draw themselves.
     */
    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { if (field_22764) context.text(message.getString(), field_22760, field_22761); }
}
