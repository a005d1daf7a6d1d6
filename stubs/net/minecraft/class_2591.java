// Stand-in for Minecraft's BlockEntityType (class_2591).
package net.minecraft;

import java.util.Set;

public class class_2591<T extends class_2586> {
    private final class_5559<? extends T> factory;
    private final Set<class_2248> blocks;
    public class_2591(class_5559<? extends T> factory, Set<class_2248> blocks) { this.factory = factory; this.blocks = blocks; }

    public interface class_5559<T extends class_2586> { T create(class_2338 pos, class_2680 state); }

    public static final class class_2592<T extends class_2586> {
        private final class_5559<? extends T> factory;
        private final Set<class_2248> blocks;
        private class_2592(class_5559<? extends T> factory, Set<class_2248> blocks) { this.factory = factory; this.blocks = blocks; }
        /**
         * Set.of throws on a repeated block; Minecraft's builder copies into an immutable set,
         * dropping repeats.
         */
        public static <T extends class_2586> class_2592<T> method_20528(class_5559<? extends T> factory, class_2248... blocks) { return new class_2592<>(factory, Set.of(blocks)); }
        public class_2591<T> method_11034(com.mojang.datafixers.types.Type<?> type) { return new class_2591<>(factory, blocks); }
    }
}
