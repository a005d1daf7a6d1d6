// Stand-in for Minecraft's FluidTags (class_3486).
package net.minecraft;

public class class_3486 {
    public static final class_6862<Object> field_15517 = class_6862.method_40092(null, class_2960.method_60656("water"));
}
