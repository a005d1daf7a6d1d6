// Stand-in for Minecraft's BlockView (class_1922).
package net.minecraft;

public interface class_1922 {
    class_2680 method_8320(class_2338 pos);
    class_2586 method_8321(class_2338 pos);
}
