// Stand-in for Minecraft's DustParticleEffect (class_2390).
package net.minecraft;

import org.joml.Vector3f;

public record class_2390(Vector3f color, float scale) implements class_2394 {
    /**
     * Unregistered, unlike Minecraft's registered dust type.
     */
    public static final class_2396<class_2390> TYPE = new class_2396<>(false) {};
    public class_2396<class_2390> method_10295() { return TYPE; }
}
