// Stand-in for Minecraft's ItemRenderer (class_918): records the stacks it is asked to draw.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_918 {
    public final List<class_1799> rendered = new ArrayList<>();
    public void method_23177(class_1309 entity, class_1799 stack, class_811 mode, boolean leftHanded, class_4587 matrices, class_4597 consumers, class_1937 world, int light, int overlay, int seed) { rendered.add(stack); }
    public void method_23178(class_1799 stack, class_811 mode, int light, int overlay, class_4587 matrices, class_4597 consumers, class_1937 world, int seed) { rendered.add(stack); }
}
