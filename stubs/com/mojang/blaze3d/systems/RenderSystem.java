// Stand-in for Blaze3D's RenderSystem: no GPU here, every call is a no-op.
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.class_5944;

public final class RenderSystem {
    public static void setShader(Supplier<class_5944> shader) {}
    public static void setShaderColor(float r, float g, float b, float a) {}
    public static void enableBlend() {}
    public static void disableBlend() {}
    public static void enableDepthTest() {}
    public static void disableDepthTest() {}
}
