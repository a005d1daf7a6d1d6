// Stand-in for Minecraft's Inventories (class_1262): a slot list saved as the "Items" list.
package net.minecraft;

public class class_1262 {
    public static class_2487 method_5426(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        for (int i = 0; i < stacks.size(); i++) {
            if (stacks.get(i).method_7960()) continue;
            // Writes Slot as an int, while Minecraft writes a byte and reads it back masked to
            // 0–255.
            class_2487 c = (class_2487) stacks.get(i).method_57358(registries); c.method_10569("Slot", i); list.add(c);
        }
        nbt.method_10566("Items", list);
        return nbt;
    }
    public static void method_5429(class_2487 nbt, class_2371<class_1799> stacks, class_7225.class_7874 registries) {
        for (class_2520 e : nbt.method_10554("Items", 10)) {
            class_2487 c = (class_2487) e; int slot = c.method_10550("Slot");
            if (slot < stacks.size()) stacks.set(slot, class_1799.method_57359(registries, c));
        }
    }
}
