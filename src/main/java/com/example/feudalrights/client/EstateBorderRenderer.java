/*
 * Outlines the current estate each frame from the center and radius kept in shared client fields,
 * and does nothing while the center is null. The square's corners are shifted into camera space
 * and joined as four line segments.
 */
package com.example.feudalrights.client;

import com.example.feudalrights.FeudalRightsClient;

import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.minecraft.class_1921;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_4587;
import net.minecraft.class_4588;

/** Outlines the estate the player stands in as a square at the player's feet. */
public class EstateBorderRenderer {
    public static void render(WorldRenderContext context) {
        class_2338 center = FeudalRightsClient.clientEstateCenter;
        if (center == null) return;
        int r = FeudalRightsClient.clientEstateRadius;
        class_243 cam = context.camera().method_19326();
        // Coordinates are made camera-relative to match the context's matrices, and the 0.05 lift
        // keeps the line just above the ground the player stands on.
        float y = (float) (class_310.method_1551().field_1724.method_23318() + 0.05 - cam.field_1351);
        float x1 = (float) (center.method_10263() - r - cam.field_1352), x2 = (float) (center.method_10263() + r - cam.field_1352);
        float z1 = (float) (center.method_10260() - r - cam.field_1350), z2 = (float) (center.method_10260() + r - cam.field_1350);
        float[][] corners = {{x1, z1}, {x2, z1}, {x2, z2}, {x1, z2}};

        class_4588 lines = context.consumers().getBuffer(class_1921.method_23594());
        class_4587.class_4665 entry = context.matrixStack().method_23760();
        for (int i = 0; i < 4; i++) {
            // Edge i joins corner i to corner (i + 1) % 4, so the fourth edge closes the square;
            // the normal is the edge's direction as signs, for example (1, 0) along the first
            // edge.
            float[] a = corners[i], b = corners[(i + 1) % 4];
            float nx = Math.signum(b[0] - a[0]), nz = Math.signum(b[1] - a[1]);
            for (float[] p : new float[][]{a, b}) {
                lines.method_22918(entry.method_23761(), p[0], y, p[1]);
                lines.method_39415(0xFFFFD700);
                lines.method_60831(entry, nx, 0, nz);
            }
        }
    }
}
