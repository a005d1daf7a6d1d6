// Stand-in for Fabric API's UseBlockCallback.
package net.fabricmc.fabric.api.event.player;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3965;

public interface UseBlockCallback {
    Event<UseBlockCallback> EVENT = new Event<>(l -> (p, w, h, hit) -> {
        for (UseBlockCallback c : l) { class_1269 r = c.interact(p, w, h, hit); if (r != class_1269.field_5811) return r; }
        return class_1269.field_5811;
    });
    class_1269 interact(class_1657 player, class_1937 world, class_1268 hand, class_3965 hitResult);
}
