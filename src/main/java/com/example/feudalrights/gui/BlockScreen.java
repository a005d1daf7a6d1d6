package com.example.feudalrights.gui;

import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;
import net.minecraft.class_4185;
import net.minecraft.class_465;

/** The block screens' shared drawing (no art: a plain panel, slot frames, the title) and translated buttons. */
abstract class BlockScreen<H extends BlockScreenHandler> extends class_465<H> {
    protected class_342 textField;

    protected BlockScreen(H handler, class_1661 inv, class_2561 title, int width, int height) {
        super(handler, inv, title);
        field_2792 = width;
        field_2779 = height;
    }

    protected class_4185 button(String key, int x, int y, int w, Runnable action) {
        return method_37063(class_4185.method_46430(class_2561.method_43471(key), b -> action.run()).method_46434(field_2776 + x, field_2800 + y, w, 20).method_46431());
    }

    protected void text(class_332 context, class_2561 text, int x, int y) { context.method_51439(field_22793, text, field_2776 + x, field_2800 + y, 0x404040, false); }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        context.method_25294(field_2776, field_2800, field_2776 + field_2792, field_2800 + field_2779, 0xFFC6C6C6);
        for (class_1735 s : field_2797.field_7761) context.method_25294(field_2776 + s.field_7873 - 1, field_2800 + s.field_7872 - 1, field_2776 + s.field_7873 + 17, field_2800 + s.field_7872 + 17, 0xFF8B8B8B);
        text(context, field_22785, 8, 6);
    }

    // While the text field has focus, keys go to it (otherwise the inventory key would close the screen); Esc still closes.
    @Override
    public boolean method_25404(int key, int scanCode, int modifiers) {
        if (textField != null && textField.method_25370() && key != 256) { textField.method_25404(key, scanCode, modifiers); return true; }
        return super.method_25404(key, scanCode, modifiers);
    }
}
