// Stand-in for Fabric API's ServerPlayConnectionEvents.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_3244;
import net.minecraft.server.MinecraftServer;

public final class ServerPlayConnectionEvents {
    public static final Event<Join> JOIN = new Event<>(l -> (h, s, server) -> l.forEach(x -> x.onPlayReady(h, s, server)));
    public interface Join { void onPlayReady(class_3244 handler, PacketSender sender, MinecraftServer server); }
}
