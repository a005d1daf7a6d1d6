// Stand-in for Minecraft's DynamicRegistryManager (class_5455): every registry by its key.
package net.minecraft;

public interface class_5455 extends class_7225.class_7874 {
    @SuppressWarnings("unchecked")
    default <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) { return (class_2378<E>) class_7923.byKey(key.method_29177()); }
    class_5455 INSTANCE = new class_5455() {};
}
