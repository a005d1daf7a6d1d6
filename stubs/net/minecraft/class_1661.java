// Stand-in for Minecraft's PlayerInventory (class_1661): 36 main slots, 4 armour, 1 offhand.
package net.minecraft;

public class class_1661 implements class_1263 {
    public final class_2371<class_1799> field_7547 = class_2371.method_10213(36, class_1799.field_8037);
    public final class_2371<class_1799> field_7548 = class_2371.method_10213(4, class_1799.field_8037);
    public final class_2371<class_1799> field_7544 = class_2371.method_10213(1, class_1799.field_8037);
    public int field_7545;
    public final class_1657 field_7546;
    public class_1661(class_1657 player) { field_7546 = player; }
    public int method_5439() { return 41; }
    public class_1799 method_5438(int slot) { return slot < 36 ? field_7547.get(slot) : slot < 40 ? field_7548.get(slot - 36) : field_7544.get(0); }
    public void method_5447(int slot, class_1799 stack) { if (slot < 36) field_7547.set(slot, stack); else if (slot < 40) field_7548.set(slot - 36, stack); else field_7544.set(0, stack); }
    public class_1799 method_7391() { return field_7547.get(field_7545); }
    public boolean method_7379(class_1799 s) { for (int i = 0; i < method_5439(); i++) if (class_1799.method_31577(method_5438(i), s)) return true; return false; }
    /** Merges into matching stacks, then empty slots; true when some of the stack went in. */
    public boolean method_7394(class_1799 stack) {
        if (stack.method_7960()) return false;
        int before = stack.method_7947();
        // Only the 36 main slots are tried here; vanilla first tries the selected and offhand
        // stacks.
        for (int i = 0; i < 36 && !stack.method_7960(); i++) {
            class_1799 s = field_7547.get(i);
            if (!s.method_7960() && class_1799.method_31577(s, stack)) { int n = Math.min(stack.method_7947(), s.method_7914() - s.method_7947()); s.method_7933(n); stack.method_7934(n); }
        }
        for (int i = 0; i < 36 && !stack.method_7960(); i++) if (field_7547.get(i).method_7960()) { field_7547.set(i, stack.method_46651(Math.min(stack.method_7947(), stack.method_7914()))); stack.method_7934(field_7547.get(i).method_7947()); }
        return stack.method_7947() < before;
    }
    public void method_7398(class_1799 stack) {
        method_7394(stack);
        // The leftover copy spawns at the player's position; vanilla drops it through the player's
        // own drop method.
        if (!stack.method_7960()) field_7546.method_37908().method_8649(new class_1542(field_7546.method_37908(), field_7546.method_23317(), field_7546.method_23318(), field_7546.method_23321(), stack.method_7972()));
    }
}
