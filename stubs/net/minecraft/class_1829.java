// Stand-in for Minecraft's SwordItem (class_1829).
package net.minecraft;

public class class_1829 extends class_1831 {
    public class_1829(class_1832 material, class_1792.class_1793 settings) { super(material, settings); }
    public static class_9285 method_57394(class_1832 material, int damage, float speed) { return class_1766.mods(damage + material.method_8028(), speed); }
}
