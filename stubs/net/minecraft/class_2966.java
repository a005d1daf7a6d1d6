// Stand-in for Minecraft's Bootstrap (class_2966): loads the vanilla registries.
package net.minecraft;

public class class_2966 {
    /**
     * Loads only these classes, unlike Minecraft's full bootstrap.
     */
    public static void method_12851() {
        for (Class<?> c : new Class<?>[]{class_2246.class, class_1802.class, class_1299.class, class_1294.class, class_5134.class, class_1740.class, class_3417.class, class_2398.class, class_1893.class})
            try { Class.forName(c.getName()); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
    }
}
