/*
 * Plain item that adds nothing beyond its settings.
 */
package com.example.feudalrights.item;

import net.minecraft.class_1792;

public class BountyScrollItem extends class_1792 {
    public BountyScrollItem(class_1792.class_1793 settings) { super(settings); }
}
