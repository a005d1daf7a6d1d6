/*
 * Plain mob type with 50 max health and 0.2 movement speed; it sets no attack damage and adds no
 * behaviour beyond the base mob.
 */
package com.example.feudalrights.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1937;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class RamEntity extends class_1308 {
    public RamEntity(class_1299<? extends class_1308> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828().method_26868(class_5134.field_23716, 50).method_26868(class_5134.field_23719, 0.2);
    }
}
