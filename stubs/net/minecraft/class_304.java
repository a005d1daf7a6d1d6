// Stand-in for Minecraft's KeyBinding (class_304): presses are counted until read.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_304 {
    private static final List<class_304> ALL = new ArrayList<>();
    private final String translationKey; private final class_3675.class_306 key;
    private int timesPressed; private boolean pressed;
    public class_304(String translationKey, class_3675.class_307 type, int code, String category) { this.translationKey = translationKey; key = type.method_1447(code); ALL.add(this); }
    /**
     * Every binding with this key counts the press, while Minecraft's key map reaches only one
     * binding per key.
     */
    public static void method_1420(class_3675.class_306 key) { for (class_304 k : ALL) if (k.key.equals(key)) k.timesPressed++; }
    public boolean method_1436() { if (timesPressed == 0) return false; timesPressed--; return true; }
}
