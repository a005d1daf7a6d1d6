/*
 * Preacher-invitation screen that shows the faith and direction it was built with. Accept sends
 * only the preacher's UUID and closes; decline closes without sending.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.religion.ReligionManager;

import java.util.UUID;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;

/** A preacher's invitation: accept joins the preacher's faith, decline just closes. */
public class ReligionPromptScreen extends PlainScreen {
    /**
     * Display values only; religionName is shown but never sent.
     */
    private final String religionName, directionName;
    private final UUID preacherUuid;

    public ReligionPromptScreen(String religionName, String directionName, UUID preacherUuid) {
        super("gui.feudalrights.religion.prompt_title");
        this.religionName = religionName;
        this.directionName = directionName;
        this.preacherUuid = preacherUuid;
    }

    @Override
    protected void method_25426() {
        button(class_2561.method_43471("gui.feudalrights.religion.accept"), field_22789 / 2 - 104, 60, 100, () -> {
            ClientPlayNetworking.send(new ModNetworking.AcceptReligionPayload(preacherUuid));
            method_25419();
        });
        button(class_2561.method_43471("gui.feudalrights.religion.decline"), field_22789 / 2 + 4, 60, 100, this::method_25419);
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        // valueOf throws IllegalArgumentException if directionName matches no constant.
        super.method_25394(context, mouseX, mouseY, delta);
        // directionName is the ReligionDirection constant's name; its displayName is shown, as the server's messages do.
        context.method_27534(field_22793, class_2561.method_43469("gui.feudalrights.religion.prompt", religionName, ReligionManager.ReligionDirection.valueOf(directionName).displayName), field_22789 / 2, 36, 0xFFFFFF);
    }
}
