/*
 * Paints the stamina bar at the top left of the HUD each frame and, while the shared toggle is on,
 * the minimap below it.
 */
package com.example.feudalrights.client;

import com.example.feudalrights.FeudalRightsClient;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_9779;

/** Top-left HUD: the stamina bar (100 px = max 100) and, below it, the minimap. */
public class FeudalHudOverlay implements HudRenderCallback {
    @Override
    public void onHudRender(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (client.field_1724 == null) return;
        // The background spans x 9 to 111 and y 9 to 15, one pixel beyond a full 100 px bar on
        // every side; stamina 42 fills x 10 to 52.
        context.method_25294(9, 9, 111, 15, 0xFF2D2218);
        context.method_25294(10, 10, 10 + (int) FeudalRightsClient.clientStamina, 14, 0xFFE0B040);
        if (FeudalRightsClient.showMinimap) MapRenderer.renderMap(context, client, 60, 72, 1.5, 100, 100, 0, 0);
    }
}
