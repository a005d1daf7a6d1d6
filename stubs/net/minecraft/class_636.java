// Stand-in for Minecraft's ClientPlayerInteractionManager (class_636): Fabric's client-side use callbacks, then the
// server's handling of the use (the packet the client would send).
package net.minecraft;

import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_636 {
    private final class_310 client;
    public class_636(class_310 client) { this.client = client; }
    /**
     * Returns the server handler's result directly, while the game also runs the use on the client
     * and sends a packet for it.
     */
    public class_1269 method_2896(class_746 player, class_1268 hand, class_3965 hit) {
        class_1269 r = UseBlockCallback.EVENT.invoker().interact(player, client.field_1687, hand, hit);
        if (r != class_1269.field_5811) return r;
        class_3222 p = client.connection;
        return p.field_13974.method_14262(p, p.method_51469(), p.method_5998(hand), hand, hit);
    }
    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        class_1271<class_1799> r = UseItemCallback.EVENT.invoker().interact(player, client.field_1687, hand);
        if (r.method_5467() != class_1269.field_5811) return r.method_5467();
        class_3222 p = client.connection;
        return p.field_13974.method_14256(p, p.method_51469(), p.method_5998(hand), hand);
    }
}
