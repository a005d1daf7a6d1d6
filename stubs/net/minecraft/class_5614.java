// Stand-in for Minecraft's BlockEntityRendererFactory (class_5614).
package net.minecraft;

public interface class_5614<T extends class_2586> {
    class_827<T> create(class_5615 context);

    class class_5615 {
        /**
         * Each context builds its own item renderer, while the game's contexts share the client's
         * one.
         */
        private final class_918 itemRenderer = new class_918();
        public class_918 method_43335() { return itemRenderer; }
    }
}
