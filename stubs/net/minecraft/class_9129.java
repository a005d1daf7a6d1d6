// Stand-in for Minecraft's RegistryByteBuf (class_9129).
package net.minecraft;

public class class_9129 extends class_2540 {
    private final class_5455 registries;
    public class_9129(class_5455 registries) { this.registries = registries; }
}
