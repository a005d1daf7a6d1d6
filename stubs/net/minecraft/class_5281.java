// Stand-in for Minecraft's StructureWorldAccess (class_5281): the world as a feature sees it.
package net.minecraft;

public interface class_5281 extends class_1922 {
    boolean method_8652(class_2338 pos, class_2680 state, int flags);
    boolean method_8649(class_1297 entity);
    int method_8624(class_2902.class_2903 type, int x, int z);
    int method_31607();
    int method_31600();
    class_3218 method_8410();
    class_5819 method_8409();
}
