// Stand-in for Minecraft's Screen (class_437): its widgets, drawn and clicked in order.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 implements class_364, class_4068 {
    protected final class_2561 field_22785;
    public class_310 field_22787;
    protected class_327 field_22793;
    public int field_22789, field_22790;
    private final List<class_364> children = new ArrayList<>();
    protected class_437(class_2561 title) { field_22785 = title; }
    public final void method_25423(class_310 client, int width, int height) { field_22787 = client; field_22793 = client.field_1772; field_22789 = width; field_22790 = height; children.clear(); method_25426(); }
    protected void method_25426() {}
    public void method_25432() {}
    public void method_25419() { field_22787.method_1507(null); }
    public List<? extends class_364> method_25396() { return children; }
    protected <T extends class_364> T method_37063(T child) { children.add(child); return child; }
    protected void method_41843() { children.clear(); method_25426(); }
    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) { for (class_364 c : List.copyOf(children)) if (c instanceof class_4068 d) d.method_25394(context, mouseX, mouseY, delta); }
    /**
     * Returns at the first child that takes the click; Minecraft's screen also focuses that child
     * and starts dragging, which this stub does not.
     */
    @Override public boolean method_25402(double x, double y, int button) { for (class_364 c : List.copyOf(children)) if (c.method_25402(x, y, button)) return true; return false; }
}
