// Stand-in for Minecraft's ClientPlayerEntity (class_746): the client's copy of its server player,
// sharing that player's inventory (the stand-in's inventory sync).
package net.minecraft;

public class class_746 extends class_742 {
    private final class_3222 server;
    public class_746(class_638 world, class_3222 server) { super(world, server.method_5477().getString()); this.server = server; method_5826(server.method_5667()); }
    @Override public class_1661 method_31548() { return server.method_31548(); }
    @Override public void method_5773() { super.method_5773(); method_5808(server.method_23317(), server.method_23318(), server.method_23321(), server.method_36454(), server.method_36455()); method_5660(server.method_5715()); }
}
