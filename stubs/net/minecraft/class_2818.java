// Stand-in for Minecraft's WorldChunk (class_2818): a view of one chunk of the world's blocks.
package net.minecraft;

public class class_2818 {
    private final class_1937 world; private final class_1923 pos;
    public class_2818(class_1937 world, class_1923 pos) { this.world = world; this.pos = pos; }
    public class_1923 method_12004() { return pos; }
    public int method_12005(class_2902.class_2903 type, int x, int z) { return world.method_8624(type, pos.method_8326() + (x & 15), pos.method_8328() + (z & 15)) - 1; }
    public class_2680 method_8320(class_2338 p) { return world.method_8320(p); }
}
