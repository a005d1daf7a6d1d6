// Stand-in for Minecraft's ToolItem (class_1831).
package net.minecraft;

public class class_1831 extends class_1792 {
    private final class_1832 material;
    /**
     * Overwrites any durability already set; the game keeps an existing value.
     */
    public class_1831(class_1832 material, class_1792.class_1793 settings) { super(settings.method_7895(material.method_8025())); this.material = material; }
}
