/*
 * Hostile mob type with 100 max health, 12 attack damage and 0.2 movement speed set over the
 * default hostile attributes; it adds no behaviour of its own.
 */
package com.example.feudalrights.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1588;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class StoneGolemEntity extends class_1588 {
    public StoneGolemEntity(class_1299<? extends class_1588> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 createAttributes() {
        return class_1588.method_26918().method_26868(class_5134.field_23716, 100).method_26868(class_5134.field_23721, 12).method_26868(class_5134.field_23719, 0.2);
    }
}
