// Stand-in for Minecraft's VertexConsumer (class_4588).
package net.minecraft;

import org.joml.Matrix4f;

public interface class_4588 {
    class_4588 method_22912(float x, float y, float z);
    default class_4588 method_22918(Matrix4f m, float x, float y, float z) { return method_22912(x, y, z); }
    default class_4588 method_39415(int argb) { return this; }
    /**
     * Adds no vertex in this stub; Minecraft transforms the point and adds one.
     */
    default class_4588 method_60831(class_4587.class_4665 e, float x, float y, float z) { return this; }
}
