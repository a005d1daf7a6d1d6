/*
 * Defines the mod's armor materials and registers them as static registry entries. Each call to
 * register turns per-slot defense values into a map and registers a material under the
 * feudalrights namespace. It returns the entry that armor items take as their material.
 */
package com.example.feudalrights.item;

import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import com.example.feudalrights.registry.ModItems;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_1856;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7923;

/** Registered when ModItems first reads a field; the repair item is looked up lazily. */
public class ModArmorMaterials {
    /**
     * After the name come helmet, chest, legs and boots defense, then enchantability, toughness,
     * knockback resistance and the repair item.
     */
    public static final class_6880<class_1741> STEEL = register("steel", 2, 6, 5, 2, 9, 0f, 0f, () -> ModItems.STEEL_INGOT);
    public static final class_6880<class_1741> STORM_LORD = register("storm_lord", 3, 8, 6, 3, 15, 2f, 0f, () -> ModItems.SAPPHIRE);
    public static final class_6880<class_1741> ABYSSAL_WARLORD = register("abyssal_warlord", 3, 8, 6, 3, 15, 3f, 0.1f, () -> ModItems.SHARD_SOUL);
    public static final class_6880<class_1741> BEAST_TRACKER = register("beast_tracker", 2, 6, 5, 2, 15, 0.5f, 0f, () -> ModItems.MINOTAUR_HIDE);
    /**
     * A full set totals 4 + 9 + 7 + 4 = 24 defense, the highest of these materials.
     */
    public static final class_6880<class_1741> DRAGONITE = register("dragonite", 4, 9, 7, 4, 18, 3f, 0.1f, () -> ModItems.DRAGON_SCALES);
    public static final class_6880<class_1741> HEAVY_STEEL = register("heavy_steel", 3, 7, 6, 3, 9, 1f, 0.05f, () -> ModItems.STEEL_PLATE);
    public static final class_6880<class_1741> MERCENARY_LEATHER = register("mercenary_leather", 2, 4, 3, 1, 15, 0f, 0f, () -> ModItems.LEATHER_STRAP);
    public static final class_6880<class_1741> SWASHBUCKLER = register("swashbuckler", 2, 5, 4, 2, 15, 0f, 0f, () -> ModItems.LINEN_CLOTH);

    private static class_6880<class_1741> register(String name, int helmet, int chest, int legs, int boots, int enchantability, float toughness, float knockback, Supplier<class_1792> repair) {
        // Map.of pairs each slot type with its value; the four types are distinct, so this never
        // fails on duplicate keys.
        Map<class_1738.class_8051, Integer> defense = Map.of(class_1738.class_8051.field_41934, helmet, class_1738.class_8051.field_41935, chest,
                class_1738.class_8051.field_41936, legs, class_1738.class_8051.field_41937, boots);
        // The same id names both the registry entry and the material's single texture layer.
        class_2960 id = class_2960.method_60655("feudalrights", name);
        // The repair ingredient is built each time the material's supplier is called, and all
        // eight materials share one equip sound.
        return class_2378.method_47985(class_7923.field_48976, id, new class_1741(defense, enchantability, class_3417.field_15191,
                () -> class_1856.method_8091(repair.get()), List.of(new class_1741.class_9196(id)), toughness, knockback));
    }
}
