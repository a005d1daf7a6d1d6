// Stand-in for Minecraft's DrawContext (class_332): records the fills, texts and items drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Fill(int x1, int y1, int x2, int y2, int color) {}
    public final List<Fill> fills = new ArrayList<>();
    public final List<String> texts = new ArrayList<>();
    public final List<class_1799> items = new ArrayList<>();
    public final List<class_2960> textures = new ArrayList<>();
    private final class_4587 matrices = new class_4587();
    public class_4587 method_51448() { return matrices; }
    public void method_25294(int x1, int y1, int x2, int y2, int color) { fills.add(new Fill(x1, y1, x2, y2, color)); }
    public void method_49601(int x, int y, int w, int h, int color) { fills.add(new Fill(x, y, x + w, y + h, color)); }
    public void method_25290(class_2960 id, int x, int y, float u, float v, int w, int h, int tw, int th) { textures.add(id); }
    public int method_51433(class_327 r, String s, int x, int y, int color, boolean shadow) { texts.add(s); return x + r.method_1727(s); }
    public int method_51439(class_327 r, class_2561 t, int x, int y, int color, boolean shadow) { return method_51433(r, t.getString(), x, y, color, shadow); }
    public void method_25300(class_327 r, String s, int x, int y, int color) { method_51433(r, s, x, y, color, true); }
    public void method_27534(class_327 r, class_2561 t, int x, int y, int color) { method_51433(r, t.getString(), x, y, color, true); }
    public void method_51427(class_1799 stack, int x, int y) { items.add(stack); }
}
