// Stand-in for Minecraft's SimpleNamedScreenHandlerFactory (class_747).
package net.minecraft;

public record class_747(class_1270 base, class_2561 name) implements class_3908 {
    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) { return base.createMenu(syncId, inv, player); }
    public class_2561 method_5476() { return name; }
}
