// Stand-in for Minecraft's OverlayTexture (class_4608).
package net.minecraft;

public class class_4608 {
    public static final int field_21444 = 0;
}
