// Stand-in for Minecraft's PotionEntity (class_1686): a thrown potion; no splash.
package net.minecraft;

public class class_1686 extends class_3857 {
    public class_1686(class_1937 world, class_1309 owner) { super(class_1299.field_6045, world); method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321()); }
    @Override protected class_1792 method_16942() { return class_1802.field_8436; }
}
