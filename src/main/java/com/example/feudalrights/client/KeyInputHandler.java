/*
 * Registers three key bindings and one end-of-tick handler that turns their presses into actions:
 * two send payloads to the server and one flips the client's minimap flag. The bindings and the
 * handler both come from a single register call.
 */
package com.example.feudalrights.client;

import com.example.feudalrights.FeudalRightsClient;
import com.example.feudalrights.network.ModNetworking;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_239;
import net.minecraft.class_304;
import net.minecraft.class_3675;
import net.minecraft.class_3965;

public class KeyInputHandler {
    private static class_304 racialKey, minimapKey, directKey;

    public static void register() {
        racialKey = key("racial_ability", 82); // GLFW_KEY_R
        minimapKey = key("toggle_minimap", 77); // GLFW_KEY_M
        directKey = key("direct_minions", 71); // GLFW_KEY_G

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Each while loop drains every press queued since the last tick, so two quick presses
            // send two payloads or flip the minimap twice.
            while (racialKey.method_1436()) {
                ClientPlayNetworking.send(new ModNetworking.AbilityUsePayload());
                FeudalRightsClient.lastRacialUseTime = System.currentTimeMillis();
            }
            while (minimapKey.method_1436()) FeudalRightsClient.showMinimap = !FeudalRightsClient.showMinimap;
            while (directKey.method_1436()) {
                // Only a crosshair resting on a block sends the command, with that block's
                // position; a miss or an entity target uses up the press and sends nothing.
                if (client.field_1765 instanceof class_3965 hit && hit.method_17783() == class_239.class_240.field_1332) {
                    ClientPlayNetworking.send(new ModNetworking.DirectMinionsPayload(hit.method_17777()));
                }
            }
        });
    }

    /**
     * Binding ids take the form key.feudalrights.<name>, all in one category, read as keyboard
     * keys.
     */
    private static class_304 key(String name, int code) {
        return KeyBindingHelper.registerKeyBinding(new class_304("key.feudalrights." + name, class_3675.class_307.field_1668, code, "category.feudalrights"));
    }
}
