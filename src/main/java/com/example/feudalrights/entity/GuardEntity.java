/*
 * Pathing mob with 30 max health, 5 attack damage and 0.3 speed that remembers an owner's UUID and
 * carries it through saves under the Owner tag.
 */
package com.example.feudalrights.entity;

import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class GuardEntity extends class_1314 {
    private UUID ownerId;

    public GuardEntity(class_1299<? extends class_1314> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828().method_26868(class_5134.field_23716, 30).method_26868(class_5134.field_23721, 5).method_26868(class_5134.field_23719, 0.3);
    }

    public UUID getOwnerId() { return ownerId; }
    public void setOwnerId(UUID ownerId) { this.ownerId = ownerId; }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        // No tag is written while the owner is null, and reading an entity without the tag leaves
        // ownerId untouched, so an unowned guard stays null.
        if (ownerId != null) nbt.method_25927("Owner", ownerId);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        if (nbt.method_25928("Owner")) ownerId = nbt.method_25926("Owner");
    }
}
