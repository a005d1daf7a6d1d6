// Stand-in for Fabric API's ServerPlayNetworking over the in-process connection.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { return RECEIVERS.putIfAbsent(id.comp_2242(), handler) == null; }
    public static void send(class_3222 player, class_8710 payload) {
        class_8710 copy = PayloadTypeRegistry.playS2C().roundTrip(payload);
        player.received.add(copy);
        // Hands the copy straight to ClientPlayNetworking.deliver, while in Fabric API the packet
        // goes through the player's network handler.
        ClientPlayNetworking.deliver(player, copy);
    }
    /** The server side of the connection: hands a payload the player's client sent to its receiver. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void receive(class_3222 player, T payload) {
        PlayPayloadHandler<T> h = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().comp_2242());
        if (h != null) h.receive(payload, new Context() {
            public class_3222 player() { return player; }
            public PacketSender responseSender() { return p -> send(player, p); }
        });
    }
    public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
    public interface Context {
        class_3222 player();
        default MinecraftServer server() { return player().method_5682(); }
        PacketSender responseSender();
    }
}
