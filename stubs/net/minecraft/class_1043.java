// Stand-in for Minecraft's NativeImageBackedTexture (class_1043).
package net.minecraft;

public class class_1043 implements AutoCloseable {
    private final class_1011 image;
    public class_1043(int width, int height, boolean useMipmaps) { image = new class_1011(width, height, true); }
    public class_1011 method_4525() { return image; }
    /**
     * Uploads nothing, while Minecraft copies the image to the GPU.
     */
    public void method_4524() {}
    @Override public void close() {}
}
