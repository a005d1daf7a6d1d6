/*
 * Thrown item projectile whose default item is the mod's cannonball; it adds no flight or impact
 * behaviour of its own.
 */
package com.example.feudalrights.entity;

import com.example.feudalrights.registry.ModItems;

import net.minecraft.class_1299;
import net.minecraft.class_1792;
import net.minecraft.class_1937;
import net.minecraft.class_3857;

public class CannonballEntity extends class_3857 {
    public CannonballEntity(class_1299<? extends class_3857> type, class_1937 world) { super(type, world); }

    @Override
    protected class_1792 method_16942() { return ModItems.CANNONBALL; }
}
