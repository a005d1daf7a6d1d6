// Stand-in for Minecraft's VertexConsumerProvider (class_4597); its Immediate records the vertices drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public interface class_4597 {
    class_4588 getBuffer(class_1921 layer);

    class class_4598 implements class_4597 {
        public final List<float[]> vertices = new ArrayList<>();
        public class_4588 getBuffer(class_1921 layer) { return new class_4588() { public class_4588 method_22912(float x, float y, float z) { vertices.add(new float[]{x, y, z}); return this; } }; }
    }
}
