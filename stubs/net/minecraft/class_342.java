// Stand-in for Minecraft's TextFieldWidget (class_342).
package net.minecraft;

public class class_342 extends class_339 {
    private String text = ""; private int maxLength = 32;
    public class_342(class_327 r, int x, int y, int w, int h, class_2561 message) { super(x, y, w, h, message); }
    public void method_1852(String t) { text = t.length() > maxLength ? t.substring(0, maxLength) : t; }
    public String method_1882() { return text; }
    /**
     * Text already set stays uncut, unlike Minecraft, which trims it.
     */
    public void method_1880(int max) { maxLength = max; }
    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { if (field_22764) context.text(text, field_22760, field_22761); }
}
