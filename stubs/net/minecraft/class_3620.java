// Stand-in for Minecraft's MapColor (class_3620).
package net.minecraft;

public class class_3620 {
    public final int field_16011;
    private class_3620(int color) { field_16011 = color; }
    public static final class_3620 field_16008 = new class_3620(0), field_15999 = new class_3620(0x7FB238), field_16019 = new class_3620(0x4040FF),
            field_16023 = new class_3620(0x707070), field_16000 = new class_3620(0x976D4D), field_15996 = new class_3620(0x8F7748),
            field_16004 = new class_3620(0x007C00), field_16005 = new class_3620(0xA7A7A7), field_15986 = new class_3620(0xF7E9A3);
}
