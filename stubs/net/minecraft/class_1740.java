// Stand-in for Minecraft's ArmorMaterials (class_1740).
package net.minecraft;

import java.util.List;
import java.util.Map;

public class class_1740 {
    public static final class_6880<class_1741> field_7895 = register("gold", 2, 0f),
            field_7892 = register("iron", 2, 0f), field_7889 = register("diamond", 3, 2f), field_21977 = register("netherite", 3, 3f);
    /**
     * Protection comes from a formula and enchantability is fixed at 10, unlike vanilla's
     * per-material values.
     */
    private static class_6880<class_1741> register(String id, int defense, float toughness) {
        Map<class_1738.class_8051, Integer> d = Map.of(class_1738.class_8051.field_41934, defense, class_1738.class_8051.field_41935, defense * 2, class_1738.class_8051.field_41936, defense + 1, class_1738.class_8051.field_41937, defense);
        return class_2378.method_47985(class_7923.field_48976, class_2960.method_60656(id), new class_1741(d, 10, null, () -> class_1856.method_8091(), List.of(new class_1741.class_9196(class_2960.method_60656(id))), toughness, 0f));
    }
}
