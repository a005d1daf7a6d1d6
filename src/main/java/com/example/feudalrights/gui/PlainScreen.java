/*
 * Shared base for screens without a handler, giving them buttons and text placed in whole-window
 * coordinates and drawing the title centred over the widgets.
 */
package com.example.feudalrights.gui;

import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_4185;

/** The plain (non-handled) screens' shared parts: the centred title, text lines and buttons (no art). */
abstract class PlainScreen extends class_437 {
    protected PlainScreen(String titleKey) { super(class_2561.method_43471(titleKey)); }

    /**
     * Unlike BlockScreen, coordinates are absolute window positions, not offsets from a panel.
     */
    protected class_4185 button(class_2561 text, int x, int y, int w, Runnable action) {
        return method_37063(class_4185.method_46430(text, b -> action.run()).method_46434(x, y, w, 20).method_46431());
    }

    protected void text(class_332 context, class_2561 text, int x, int y) { context.method_51439(field_22793, text, x, y, 0xFFFFFF, false); }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // Drawn after super so the title is painted over the background.
        context.method_27534(field_22793, field_22785, field_22789 / 2, 12, 0xFFFFFF);
    }
}
