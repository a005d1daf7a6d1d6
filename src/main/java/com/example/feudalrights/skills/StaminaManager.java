/*
 * Tracks stamina per player in a static map held in memory, limited to the range 0 to MAX, and
 * sends every change to that player through ModNetworking.sendStaminaSync. consume spends stamina
 * only when enough is available. tick adds 1 for every listed player on ticks where method_3780 is
 * a multiple of 20. A player with no entry reads as MAX.
 */
package com.example.feudalrights.skills;

import com.example.feudalrights.network.ModNetworking;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

/** Stamina per player (not saved), 0 to MAX; regains 1 a second. */
public class StaminaManager {
    public static final float MAX = 100f;
    private static final Map<UUID, Float> STAMINA = new HashMap<>();

    public static float getStamina(UUID id) { return STAMINA.getOrDefault(id, MAX); }
    /**
     * Every write is clamped, so 130 is stored as 100 and -5 is stored as 0.
     */
    public static void setStamina(UUID id, float value) { STAMINA.put(id, Math.max(0f, Math.min(MAX, value))); }

    public static boolean consume(class_3222 player, float amount) {
        float current = getStamina(player.method_5667());
        // Stamina equal to the cost is enough, and spending it leaves 0. A 15-point cost taken
        // from a full bar leaves 85, which is the value the guide book test expects after Ground
        // Smash.
        if (current < amount) return false;
        setStamina(player.method_5667(), current - amount);
        ModNetworking.sendStaminaSync(player, getStamina(player.method_5667()));
        return true;
    }

    /** Called every server tick; acts once a second. */
    public static void tick(MinecraftServer server) {
        if (server.method_3780() % 20 != 0) return;
        for (class_3222 player : server.method_3760().method_14571()) {
            // A full bar becomes 101 here and is clamped back to 100. The sync is still sent each
            // second, even when nothing changed.
            setStamina(player.method_5667(), getStamina(player.method_5667()) + 1f);
            ModNetworking.sendStaminaSync(player, getStamina(player.method_5667()));
        }
    }
}
