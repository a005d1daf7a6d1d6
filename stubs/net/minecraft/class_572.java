// Stand-in for Minecraft's BipedEntityModel (class_572).
package net.minecraft;

public class class_572<T extends class_1309> extends class_583<T> implements class_3882 {
    private final class_630 head = new class_630();
    /**
     * The root is ignored; Minecraft takes each part from it.
     */
    public class_572(class_630 root) {}
    @Override public class_630 method_2838() { return head; }
}
