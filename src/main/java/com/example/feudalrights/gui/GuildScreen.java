/*
 * Guild-table screen that shows the guild fields synced into FeudalRightsClient and offers one
 * donate button. The button sends this block's position and leaves the donation itself to the
 * server.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.FeudalRightsClient;
import com.example.feudalrights.network.ModNetworking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;

/** The guild table: the guild synced to the client and a donate button (the coins in the main hand). */
public class GuildScreen extends BlockScreen<GuildScreenHandler> {
    public GuildScreen(GuildScreenHandler handler, class_1661 inv, class_2561 title) { super(handler, inv, title, 176, 100); }

    @Override
    protected void method_25426() {
        super.method_25426();
        button("gui.feudalrights.guild.donate", 38, 70, 100, () -> ClientPlayNetworking.send(new ModNetworking.GuildActionPayload(field_2797.pos)));
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        super.method_2389(context, delta, mouseX, mouseY);
        text(context, class_2561.method_43469("gui.feudalrights.guild.name", FeudalRightsClient.clientGuildName), 8, 22);
        text(context, class_2561.method_43469("gui.feudalrights.guild.level", FeudalRightsClient.clientGuildLevel), 8, 34);
        text(context, class_2561.method_43469("gui.feudalrights.guild.xp", FeudalRightsClient.clientGuildXp, FeudalRightsClient.clientGuildMaxXp), 8, 46);
        // Multiplying before dividing keeps integer precision: 30 of 120 XP fills 160 × 30 / 120 =
        // 40 px.
        int x = field_2776 + 8, y = field_2800 + 58, fill = 160 * FeudalRightsClient.clientGuildXp / FeudalRightsClient.clientGuildMaxXp;
        // The grey track is drawn first so the green fill covers its left part.
        context.method_25294(x, y, x + 160, y + 6, 0xFF555555);
        context.method_25294(x, y, x + fill, y + 6, 0xFF3FBF3F);
    }
}
