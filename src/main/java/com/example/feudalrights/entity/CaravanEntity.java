/*
 * Pathing mob that walks to a destination set through setMission and, on arrival, drops its cargo
 * as one item stack and removes itself. Without a mission it does only what the base mob does.
 */
package com.example.feudalrights.entity;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1314;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public class CaravanEntity extends class_1314 {
    private class_2338 destination;
    private int cargo;

    public CaravanEntity(class_1299<? extends class_1314> type, class_1937 world) { super(type, world); }

    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828().method_26868(class_5134.field_23716, 20).method_26868(class_5134.field_23719, 0.25);
    }

    public void setMission(class_2338 dest, int cargo) {
        this.destination = dest;
        this.cargo = cargo;
    }

    @Override
    public void method_5773() {
        super.method_5773();
        // Movement and delivery run only on the server; client copies just tick the base entity.
        if (method_37908().method_8608() || destination == null) return;
        // Within 3 blocks of the destination's center counts as arrived.
        if (method_24515().method_19771(destination, 3)) {
            method_5775(new class_1799(class_1802.field_8695, cargo));
            method_31472();
        } else if (method_5942().method_6357()) {
            // A new path is requested only when navigation is idle, aimed at the block's center at
            // speed 1.0, so a path already running is not restarted each tick.
            method_5942().method_6337(destination.method_10263() + 0.5, destination.method_10264(), destination.method_10260() + 0.5, 1.0);
        }
    }
}
