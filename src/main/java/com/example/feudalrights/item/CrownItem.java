/*
 * Armor item that takes its material, slot type and settings from the caller and adds no
 * behaviour.
 */
package com.example.feudalrights.item;

import net.minecraft.class_1738;
import net.minecraft.class_1741;
import net.minecraft.class_1792;
import net.minecraft.class_6880;

public class CrownItem extends class_1738 {
    public CrownItem(class_6880<class_1741> material, class_1738.class_8051 type, class_1792.class_1793 settings) { super(material, type, settings); }
}
