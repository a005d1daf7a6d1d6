// Stand-in for Fabric API's WorldRenderEvents.
package net.fabricmc.fabric.api.client.rendering.v1;

import net.fabricmc.fabric.api.event.Event;

public final class WorldRenderEvents {
    public static final Event<AfterTranslucent> AFTER_TRANSLUCENT = new Event<>(l -> c -> l.forEach(x -> x.afterTranslucent(c)));
    public interface AfterTranslucent { void afterTranslucent(WorldRenderContext context); }
}
