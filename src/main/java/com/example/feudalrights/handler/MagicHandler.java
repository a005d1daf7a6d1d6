/*
 * Applies a spell's effect in the caster's world, then tells the caster which spell was cast.
 * Every branch ends at the same confirmation message.
 */
package com.example.feudalrights.handler;

import com.example.feudalrights.magic.SpellType;

import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1674;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

/** Effects of the spells; the XP cost is taken by the caller. */
public class MagicHandler {
    public static void cast(class_3222 p, SpellType spell) {
        class_3218 w = p.method_51469();
        switch (spell) {
            case FIREBALL -> {
                // The fireball flies along the caster's normalised look direction with explosion
                // power 1.
                class_1674 fb = new class_1674(w, p, p.method_5720().method_1029(), 1);
                // It spawns at eye height, so it starts in the player's line of sight rather than
                // at the feet.
                fb.method_5814(p.method_23317(), p.method_23320(), p.method_23321());
                w.method_8649(fb);
            }
            case HEAL -> {
                // Six health points, which is three hearts.
                p.method_6025(6.0f);
                VisualsHandler.spawnHelix(w, p.method_19538(), 1f, 2f, VisualsHandler.getColoredDust(0.2f, 1f, 0.3f, 1f));
            }
            case FROST_NOVA -> {
                VisualsHandler.spawnShockwave(w, p.method_19538(), 6f, VisualsHandler.getColoredDust(0.6f, 0.85f, 1f, 1.5f));
                // The box reaches 6 blocks, matching the particle ring's radius, and the caster is
                // excluded. Every other living entity gets an effect for 100 ticks at amplifier 2.
                w.method_8390(class_1309.class, p.method_5829().method_1014(6.0), e -> e != p)
                        .forEach(e -> e.method_6092(new class_1293(class_1294.field_5909, 100, 2)));
            }
        }
        // The key comes from the enum name in lower case: FROST_NOVA gives
        // spell.feudalrights.frost_nova.
        p.method_7353(class_2561.method_43469("message.feudalrights.magic.cast",
                class_2561.method_43471("spell.feudalrights." + spell.name().toLowerCase())), true);
    }
}
