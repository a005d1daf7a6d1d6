/*
 * Applies a ten-second potion effect chosen by the player's race, read from the SkillManager
 * server state. Use is limited per player by an in-memory map holding the world time of the last
 * use. The map is not saved, so cooldowns reset when the server restarts.
 */
package com.example.feudalrights.handler;

import com.example.feudalrights.race.Race;
import com.example.feudalrights.skills.SkillManager;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_1291;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_6880;

/** The racial ability: a ten-second effect by race, once a minute. */
public class AbilityHandler {
    /**
     * Counted in ticks: 1200 at 20 per second is one minute.
     */
    private static final long COOLDOWN = 1200;
    private static final Map<UUID, Long> LAST_USE = new HashMap<>();

    public static void triggerAbility(class_3222 p) {
        Race race = SkillManager.getServerState(p.method_51469()).getRace(p.method_5667());
        class_6880<class_1291> effect = switch (race) {
            case HUMAN -> class_1294.field_5917;   // haste
            case DWARF -> class_1294.field_5907;   // resistance
            case ELF -> class_1294.field_5904;     // speed
            case GOBLIN -> class_1294.field_5905;  // invisibility
            case UNATHI -> class_1294.field_5910;  // strength
            case DIONA -> class_1294.field_5924;   // regeneration
            // This covers NONE: a player without a race gets nothing, and no cooldown is recorded.
            default -> null;
        };
        if (effect == null) return;
        long now = p.method_51469().method_8510();
        Long last = LAST_USE.get(p.method_5667());
        if (last != null && now - last < COOLDOWN) {
            // Remaining ticks are turned into seconds, rounded up. With 200 ticks left, (200 + 19)
            // / 20 = 10; with 1 tick left, it still shows 1 second.
            p.method_7353(class_2561.method_43469("message.feudalrights.ability.cooldown", (COOLDOWN - (now - last) + 19) / 20), true);
            return;
        }
        // The use time is stored before the effect is applied, so the minute starts from now.
        LAST_USE.put(p.method_5667(), now);
        // 200 ticks is ten seconds; amplifier 1 is the effect's second level.
        p.method_6092(new class_1293(effect, 200, 1));
        p.method_7353(class_2561.method_43471("message.feudalrights.ability.used"), true);
    }
}
