// Stand-in for Minecraft's TextRenderer (class_327): fixed 6-pixel glyphs.
package net.minecraft;

public class class_327 {
    public int method_1727(String s) { return s.length() * 6; }
}
