/*
 * Client menu for the shrine: two buttons each send an empty request payload to the server, and
 * the background shows the revelation price. The price comes from ShrineScreenHandler, which also
 * runs the purchase check on the server.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.network.ModNetworking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;

/** The shrine: buy a divine revelation (XP levels) or write a scripture (faith). */
public class ShrineScreen extends BlockScreen<ShrineScreenHandler> {
    public ShrineScreen(ShrineScreenHandler handler, class_1661 inv, class_2561 title) { super(handler, inv, title, 176, 96); }

    @Override
    protected void method_25426() {
        super.method_25426();
        // Neither shrine payload carries data, unlike the trade post's button, which sends the
        // block position.
        button("gui.feudalrights.shrine.buy_revelation", 8, 32, 160, () -> ClientPlayNetworking.send(new ModNetworking.BuyRevelationPayload()));
        button("gui.feudalrights.shrine.create_scripture", 8, 60, 160, () -> ClientPlayNetworking.send(new ModNetworking.CreateScripturePayload()));
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        super.method_2389(context, delta, mouseX, mouseY);
        // This reads the same static constant as the server check, so the price shown (10 levels)
        // always matches the price charged.
        text(context, class_2561.method_43469("gui.feudalrights.shrine.revelation_price", ShrineScreenHandler.REVELATION_PRICE), 8, 20);
    }
}
