package com.example.feudalrights.handler;

import net.minecraft.class_2390;
import net.minecraft.class_2394;
import net.minecraft.class_243;
import net.minecraft.class_3218;
import org.joml.Vector3f;

/** Particle shapes drawn on the server world. */
public class VisualsHandler {
    private static void dot(class_3218 w, class_2394 p, double x, double y, double z) { w.method_14199(p, x, y, z, 1, 0, 0, 0, 0); }

    /** A flat ring of the given radius around pos. */
    public static void spawnShockwave(class_3218 w, class_243 pos, float radius, class_2394 particle) {
        int n = Math.max(8, (int) (radius * 12));
        for (int i = 0; i < n; i++) {
            double a = 2 * Math.PI * i / n;
            dot(w, particle, pos.field_1352 + Math.cos(a) * radius, pos.field_1351 + 0.1, pos.field_1350 + Math.sin(a) * radius);
        }
    }

    /** Two strands winding twice around pos up to the given height. */
    public static void spawnHelix(class_3218 w, class_243 pos, float radius, float height, class_2394 particle) {
        int n = 40;
        for (int i = 0; i < n; i++) {
            double t = (double) i / n, a = t * 4 * Math.PI;
            for (int s = 0; s < 2; s++) {
                double b = a + s * Math.PI;
                dot(w, particle, pos.field_1352 + Math.cos(b) * radius, pos.field_1351 + t * height, pos.field_1350 + Math.sin(b) * radius);
            }
        }
    }

    /** Particles along dir from pos, widening by spread per block of length. */
    public static void spawnCone(class_3218 w, class_243 pos, class_243 dir, float length, float spread, class_2394 particle) {
        class_243 d = dir.method_1029();
        for (double s = 0.25; s <= length; s += 0.25) {
            class_243 c = pos.method_1019(d.method_1021(s));
            double r = s * spread;
            w.method_14199(particle, c.field_1352, c.field_1351 + 1, c.field_1350, 3, r, r, r, 0);
        }
    }

    /** count points spread evenly over a sphere of radius 1 around center. */
    public static void spawnSphere(class_3218 w, class_243 center, int count, class_2394 particle) {
        double golden = Math.PI * (3 - Math.sqrt(5));
        for (int i = 0; i < count; i++) {
            double y = count == 1 ? 0 : 1 - 2.0 * i / (count - 1), r = Math.sqrt(1 - y * y), a = golden * i;
            dot(w, particle, center.field_1352 + Math.cos(a) * r, center.field_1351 + 1 + y, center.field_1350 + Math.sin(a) * r);
        }
    }

    public static class_2390 getColoredDust(float r, float g, float b, float size) { return new class_2390(new Vector3f(r, g, b), size); }
}
