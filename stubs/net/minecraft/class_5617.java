// Stand-in for Minecraft's EntityRendererFactory (class_5617).
package net.minecraft;

public interface class_5617<T extends class_1297> {
    class_897<T> create(class_5618 context);

    class class_5618 {
        private final class_918 itemRenderer = new class_918();
        /**
         * Ignores the layer and returns an empty part, while the game returns that layer's baked
         * model.
         */
        public class_630 method_32167(class_5601 layer) { return new class_630(); }
    }
}
