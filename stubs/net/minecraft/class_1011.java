// Stand-in for Minecraft's NativeImage (class_1011): pixels kept in an array.
package net.minecraft;

public class class_1011 implements AutoCloseable {
    private final int width, height;
    private final int[] pixels;
    public class_1011(int width, int height, boolean zero) { this.width = width; this.height = height; pixels = new int[width * height]; }
    public int method_4307() { return width; }
    public int method_4323() { return height; }
    /**
     * There is no bounds check, unlike Minecraft, so an x past the width spills into the next row.
     */
    public void method_4305(int x, int y, int color) { pixels[y * width + x] = color; }
    public int method_4315(int x, int y) { return pixels[y * width + x]; }
    @Override public void close() {}
}
