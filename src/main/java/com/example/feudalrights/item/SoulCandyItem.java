/*
 * Plain item with no behaviour beyond its settings.
 */
package com.example.feudalrights.item;

import net.minecraft.class_1792;

public class SoulCandyItem extends class_1792 {
    public SoulCandyItem(class_1792.class_1793 settings) { super(settings); }
}
