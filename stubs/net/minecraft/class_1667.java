// Stand-in for Minecraft's ArrowEntity (class_1667).
package net.minecraft;

public class class_1667 extends class_1665 {
    /**
     * The stack and shotFrom are ignored.
     */
    public class_1667(class_1937 world, class_1309 owner, class_1799 stack, class_1799 shotFrom) { super(class_1299.field_6122, world, owner); method_5814(owner.method_23317(), owner.method_23320() - 0.1, owner.method_23321()); }
}
