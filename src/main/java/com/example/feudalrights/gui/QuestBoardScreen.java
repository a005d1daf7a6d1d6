/*
 * Quest-board screen that asks QuestManager for the quests of the client world's current time when
 * init runs. It keeps that list for drawing until init runs again. Take and complete send the
 * quest id with action 0 or 1.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.quest.Quest;
import com.example.feudalrights.quest.QuestManager;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;

/** Today's board quests (by the client world's time), each with take and complete buttons. */
public class QuestBoardScreen extends PlainScreen {
    private List<Quest> quests = List.of();

    public QuestBoardScreen() { super("gui.feudalrights.quest.title"); }

    @Override
    protected void method_25426() {
        // The list is recomputed only when init runs again.
        quests = QuestManager.getActiveQuests(field_22787.field_1687.method_8510());
        for (int i = 0; i < quests.size(); i++) {
            // Each quest takes a 50 px block: quest 2 starts at y 136.
            int id = quests.get(i).id(), y = 36 + i * 50;
            button(class_2561.method_43471("gui.feudalrights.quest.take"), field_22789 / 2 + 60, y, 66, () -> ClientPlayNetworking.send(new ModNetworking.QuestActionPayload(id, 0)));
            button(class_2561.method_43471("gui.feudalrights.quest.complete"), field_22789 / 2 + 130, y, 66, () -> ClientPlayNetworking.send(new ModNetworking.QuestActionPayload(id, 1)));
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        super.method_25394(context, mouseX, mouseY, delta);
        int x = field_22789 / 2 - 200;
        for (int i = 0; i < quests.size(); i++) {
            Quest q = quests.get(i);
            int y = 36 + i * 50;
            text(context, q.getTitle(), x, y);
            // Count and item name for what must be handed in, then for the reward.
            text(context, class_2561.method_43469("gui.feudalrights.quest.requires", q.requiredItem().method_7947(), q.requiredItem().method_7964()), x, y + 12);
            text(context, class_2561.method_43469("gui.feudalrights.quest.reward", q.reward().method_7947(), q.reward().method_7964()), x, y + 24);
        }
    }
}
