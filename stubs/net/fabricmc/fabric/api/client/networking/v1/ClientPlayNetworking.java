// Stand-in for Fabric API's ClientPlayNetworking over the in-process connection.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();
    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> id, PlayPayloadHandler<T> handler) { return RECEIVERS.putIfAbsent(id.comp_2242(), handler) == null; }
    /** Sends to the server as the player this client is connected as. */
    public static void send(class_8710 payload) { ServerPlayNetworking.receive(class_310.method_1551().connection, PayloadTypeRegistry.playC2S().roundTrip(payload)); }
    /** The client side of the connection: runs the receiver on the client connected as that player. */
    @SuppressWarnings("unchecked")
    public static <T extends class_8710> void deliver(class_3222 player, T payload) {
        PlayPayloadHandler<T> h = (PlayPayloadHandler<T>) RECEIVERS.get(payload.method_56479().comp_2242());
        if (h != null) class_310.on(player, client -> h.receive(payload, new Context() {
            public class_310 client() { return client; }
            public class_746 player() { return client.field_1724; }
            public PacketSender responseSender() { return ClientPlayNetworking::send; }
        }));
    }
    public interface PlayPayloadHandler<T extends class_8710> { void receive(T payload, Context context); }
    public interface Context { class_310 client(); class_746 player(); PacketSender responseSender(); }
}
