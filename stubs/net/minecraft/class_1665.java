// Stand-in for Minecraft's PersistentProjectileEntity (class_1665).
package net.minecraft;

public abstract class class_1665 extends class_1297 {
    public class_1666 field_7572 = class_1666.field_7592;
    private double damage = 2;
    private final class_1297 owner;
    protected class_1665(class_1299<? extends class_1665> type, class_1937 world, class_1297 owner) { super(type, world); this.owner = owner; }
    public void method_7438(double d) { damage = d; }
    public enum class_1666 { field_7592, field_7593, field_7594 }
}
