// Stand-in for Minecraft's HandledScreen (class_465): draws its background, widgets, then the stacks in its slots.
package net.minecraft;

public abstract class class_465<T extends class_1703> extends class_437 {
    protected final T field_2797;
    protected int field_2792 = 176, field_2779 = 166, field_2776, field_2800;
    protected class_465(T handler, class_1661 inventory, class_2561 title) { super(title); field_2797 = handler; }
    @Override protected void method_25426() { field_2776 = (field_22789 - field_2792) / 2; field_2800 = (field_22790 - field_2779) / 2; }
    protected abstract void method_2389(class_332 context, float delta, int mouseX, int mouseY);
    /**
     * Draws no slot highlight, tooltip or cursor stack, all of which Minecraft's handled screen
     * draws.
     */
    @Override public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        method_2389(context, delta, mouseX, mouseY);
        super.method_25394(context, mouseX, mouseY, delta);
        for (class_1735 s : field_2797.field_7761) if (!s.method_7677().method_7960()) context.method_51427(s.method_7677(), field_2776 + s.field_7873, field_2800 + s.field_7872);
    }
}
