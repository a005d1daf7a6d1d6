// Stand-in for Minecraft's FireballEntity (class_1674).
package net.minecraft;

public class class_1674 extends class_1297 {
    /**
     * Owner and power ignored.
     */
    public class_1674(class_1937 world, class_1309 owner, class_243 velocity, int explosionPower) { super(class_1299.field_6066, world); method_18799(velocity); }
}
