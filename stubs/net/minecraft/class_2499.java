// Stand-in for Minecraft's NbtList (class_2499).
package net.minecraft;

import java.util.ArrayList;

public class class_2499 extends ArrayList<class_2520> implements class_2520 {
    /**
     * Negative index throws here; Minecraft returns an empty compound.
     */
    public class_2487 method_10602(int i) { return i < size() && get(i) instanceof class_2487 c ? c : new class_2487(); }
    public String method_10608(int i) { return i < size() && get(i) instanceof class_2519 s ? s.method_10714() : ""; }
    @Override public class_2499 method_10707() { class_2499 l = new class_2499(); forEach(e -> l.add(e.method_10707())); return l; }
}
