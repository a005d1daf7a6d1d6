/*
 * Beastmaster actions for a server player, each searching for entities around the player's
 * bounding box. They spawn two owned wolves, mount the nearest animal, and buff the player's pets.
 */
package com.example.feudalrights.handler;

import java.util.Comparator;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1299;
import net.minecraft.class_1321;
import net.minecraft.class_1429;
import net.minecraft.class_1493;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class BeastmasterHandler {
    /** Two wolves tamed by the player appear at their feet. */
    public static void summonWolves(class_3222 p) {
        class_3218 w = p.method_51469();
        for (int i = 0; i < 2; i++) {
            // Both wolves are placed at the same spot, facing the player's yaw with pitch 0.
            class_1493 wolf = class_1299.field_6055.method_5883(w);
            wolf.method_5808(p.method_23317(), p.method_23318(), p.method_23321(), p.method_36454(), 0);
            // Setting the owner makes the wolf tamed by this player before it enters the world.
            wolf.method_6170(p);
            w.method_8649(wolf);
        }
    }

    /** Mounts the nearest animal within 5 blocks. */
    public static void rideClosestMob(class_3222 p) {
        // Expanding the box by 5 gives a cube; the predicate trims it to a sphere, because
        // distances are compared squared and 25 is 5 squared.
        p.method_51469().method_8390(class_1429.class, p.method_5829().method_1014(5.0), a -> p.method_5858(a) <= 25.0)
                .stream().min(Comparator.comparingDouble(p::method_5858))
                .ifPresentOrElse(p::method_5804, () -> p.method_7353(class_2561.method_43471("message.feudalrights.beast.no_mount"), true));
    }

    /** Strength and speed for 30 seconds for the player's tamed pets within 32 blocks. */
    public static void buffPets(class_3222 p) {
        // Only the box limits this search, so a pet in a corner of the 32-block expansion can be
        // farther than 32 blocks away.
        p.method_51469().method_8390(class_1321.class, p.method_5829().method_1014(32.0), t -> t.method_6171(p)).forEach(t -> {
            // 600 ticks is 30 seconds; amplifier 1 is level two.
            t.method_6092(new class_1293(class_1294.field_5910, 600, 1));
            t.method_6092(new class_1293(class_1294.field_5904, 600, 1));
        });
    }
}
