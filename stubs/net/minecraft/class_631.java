// Stand-in for Minecraft's ClientChunkManager (class_631): a chunk is loaded once it holds a block.
package net.minecraft;

public class class_631 {
    private final class_1937 world;
    public class_631(class_1937 world) { this.world = world; }
    public boolean method_12123(int x, int z) { return world.hasChunk(x, z); }
}
