package com.example.feudalrights.gui;

import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.race.Race;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;

/** The race prompt: one button a race; choosing sends it and closes (FeudalRightsClient reopens it while the race is NONE). */
public class RaceSelectionScreen extends PlainScreen {
    public RaceSelectionScreen() { super("gui.feudalrights.race.title"); }

    @Override
    protected void method_25426() {
        for (Race race : Race.values()) {
            if (race == Race.NONE) continue;
            button(class_2561.method_43471("race.feudalrights." + race.name().toLowerCase() + ".name"), field_22789 / 2 - 60, 16 + race.ordinal() * 24, 120, () -> {
                ClientPlayNetworking.send(new ModNetworking.SelectRacePayload(race.name()));
                method_25419();
            });
        }
    }
}
