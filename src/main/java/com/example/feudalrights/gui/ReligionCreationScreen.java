/*
 * Faith-founding screen: a name field plus one button for each direction except NONE. Pressing a
 * button sends that direction's name with the field's text and closes.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.religion.ReligionManager;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;

/** Founding a faith: a name field and one button a direction, which sends both and closes. */
public class ReligionCreationScreen extends PlainScreen {
    private class_342 nameField;

    public ReligionCreationScreen() { super("gui.feudalrights.religion.create_title"); }

    @Override
    protected void method_25426() {
        int x = field_22789 / 2 - 100;
        nameField = method_37063(new class_342(field_22793, x, 42, 200, 20, class_2561.method_43471("gui.feudalrights.religion.name")));
        // The name is capped at 32 characters.
        nameField.method_1880(32);
        for (ReligionManager.ReligionDirection dir : ReligionManager.ReligionDirection.values()) {
            if (dir == ReligionManager.ReligionDirection.NONE) continue;
            // Rows are placed by ordinal, so skipping NONE leaves its row empty.
            button(class_2561.method_43469("gui.feudalrights.religion.found", dir.displayName), x, 46 + dir.ordinal() * 24, 200, () -> {
                // The field text is sent as typed, empty or not.
                ClientPlayNetworking.send(new ModNetworking.CreateReligionPayload(dir.name(), nameField.method_1882()));
                method_25419();
            });
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        // The label sits at y 30, above the field that starts at y 42.
        text(context, class_2561.method_43471("gui.feudalrights.religion.name"), field_22789 / 2 - 100, 30);
    }
}
