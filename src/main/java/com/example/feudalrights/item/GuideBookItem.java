/*
 * Plain item with no behaviour beyond its settings.
 */
package com.example.feudalrights.item;

import net.minecraft.class_1792;

public class GuideBookItem extends class_1792 {
    public GuideBookItem(class_1792.class_1793 settings) { super(settings); }
}
