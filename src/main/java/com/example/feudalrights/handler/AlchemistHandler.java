/*
 * Three alchemist actions for a server player: throwing a potion, swapping a looked-at block
 * through a fixed table, and turning held iron ingots into gold. A failed swap or swap of the held
 * item only sends an action-bar message and changes nothing.
 */
package com.example.feudalrights.handler;

import java.util.Map;

import net.minecraft.class_1268;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1686;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1844;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_9334;

public class AlchemistHandler {
    public static void throwAcid(class_3222 p) {
        // Builds a throwable potion stack holding one custom effect of 200 ticks at amplifier 1,
        // then gives it to a new potion entity owned by the player.
        class_1799 stack = new class_1799(class_1802.field_8436);
        stack.method_57379(class_9334.field_49651, class_1844.field_49274.method_57398(new class_1293(class_1294.field_5899, 200, 1)));
        class_1686 potion = new class_1686(p.method_51469(), p);
        potion.method_16940(stack);
        // The pitch offset of -20 throws it in an upward arc from where the player looks, at speed
        // 0.5 with divergence 1.
        potion.method_24919(p, p.method_36455(), p.method_36454(), -20.0f, 0.5f, 1.0f);
        p.method_51469().method_8649(potion);
    }

    /** The block looked at (within 5 blocks) becomes its partner in the table. */
    public static void transmuteBlock(class_3222 p) {
        // The table is rebuilt on every call; Map.of allows one target per source block and
        // rejects duplicate keys.
        Map<class_2248, class_2248> table = Map.of(
                class_2246.field_10445, class_2246.field_10340,  // cobblestone -> stone
                class_2246.field_10566, class_2246.field_10219,  // dirt -> grass block
                class_2246.field_10212, class_2246.field_10571); // iron ore -> gold ore
        class_3218 w = p.method_51469();
        // A ray of 5 blocks from the player that ignores fluids; only a block hit is considered.
        if (p.method_5745(5.0, 0f, false) instanceof class_3965 hit) {
            class_2338 pos = hit.method_17777();
            class_2248 to = table.get(w.method_8320(pos).method_26204());
            if (to != null) {
                // Places the target block's default state, so properties of the old block are not
                // carried over.
                w.method_8501(pos, to.method_9564());
                return;
            }
        }
        p.method_7353(class_2561.method_43471("message.feudalrights.alchemist.transmute_fail"), true);
    }

    /** Iron ingots in the main hand become as many gold ingots. */
    public static void midasTouch(class_3222 p) {
        class_1799 hand = p.method_6047();
        if (hand.method_7909() == class_1802.field_8620) {
            // The whole stack is replaced by a new one of the same count: 37 iron ingots become 37
            // gold ingots, and any data on the iron stack is dropped.
            p.method_6122(class_1268.field_5808, new class_1799(class_1802.field_8695, hand.method_7947()));
        } else {
            p.method_7353(class_2561.method_43471("message.feudalrights.alchemist.midas_fail"), true);
        }
    }
}
