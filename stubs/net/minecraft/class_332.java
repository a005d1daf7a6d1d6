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
    /** Every draw in order, with its place. */
    public final List<String> drawn = new ArrayList<>();
    private final class_4587 matrices = new class_4587();
    public class_4587 method_51448() { return matrices; }
    public void method_25294(int x1, int y1, int x2, int y2, int color) { fills.add(new Fill(x1, y1, x2, y2, color)); drawn.add("fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + " #" + Integer.toHexString(color)); }
    /**
     * Draws one solid fill, unlike Minecraft, which draws only the box's four one-pixel edges.
     */
    public void method_49601(int x, int y, int w, int h, int color) { method_25294(x, y, x + w, y + h, color); }
    public void method_25290(class_2960 id, int x, int y, float u, float v, int w, int h, int tw, int th) { textures.add(id); drawn.add("texture " + id + " at " + x + "," + y + " " + w + "x" + h); }
    public int method_51433(class_327 r, String s, int x, int y, int color, boolean shadow) { text(s, x, y); return x + r.method_1727(s); }
    void text(String s, int x, int y) { texts.add(s); drawn.add("text \"" + s + "\" at " + x + "," + y); }
    public int method_51439(class_327 r, class_2561 t, int x, int y, int color, boolean shadow) { return method_51433(r, t.getString(), x, y, color, shadow); }
    /**
     * This and the next method start the text at x, unlike Minecraft, which centres it on x.
     */
    public void method_25300(class_327 r, String s, int x, int y, int color) { method_51433(r, s, x, y, color, true); }
    public void method_27534(class_327 r, class_2561 t, int x, int y, int color) { method_51433(r, t.getString(), x, y, color, true); }
    public void method_51427(class_1799 stack, int x, int y) { items.add(stack); drawn.add("item " + stack + " at " + x + "," + y); }
}
