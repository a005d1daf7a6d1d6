/*
 * Armor item that also carries a model name, fixed at construction; the class itself never reads
 * it.
 */
package com.example.feudalrights.item;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_6880;

public class CustomGeoArmorItem extends class_1738 {
    public final String modelName;

    public CustomGeoArmorItem(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings, String modelName) {
        super(material, type, settings);
        this.modelName = modelName;
    }
}
