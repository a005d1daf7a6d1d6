// Stand-in for Minecraft's ClientWorld (class_638): sees the integrated server world's blocks and entities.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_638 extends class_1937 {
    final class_3218 server;
    final List<class_742> players = new ArrayList<>();
    public class_638(class_3218 server) { super(true, server); this.server = server; }
    @Override public MinecraftServer method_8503() { return null; }
    @Override public List<class_742> method_18456() { return players; }
    private final class_631 chunkManager = new class_631(this);
    public class_631 method_2935() { return chunkManager; }
    /**
     * Reads the server's clock directly, while the game's client world keeps its own, synced by
     * packets.
     */
    @Override public long method_8510() { return server.method_8510(); }
}
