// Stand-in for Minecraft's Equipment (class_5151).
package net.minecraft;

public interface class_5151 {
    class_1304 method_7685();
}
