/*
 * Client menu for the trade post: it draws a label for the gold slot and one button whose payload
 * names the block this menu was opened for.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.network.ModNetworking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;

/** The trade post: the gold slot and the button that sends a caravan. */
public class TradePostScreen extends BlockScreen<TradePostScreenHandler> {
    public TradePostScreen(TradePostScreenHandler handler, class_1661 inv, class_2561 title) { super(handler, inv, title, 176, 166); }

    @Override
    protected void method_25426() {
        super.method_25426();
        // field_2797 is this screen's handler; sending its pos tells the server which trade post
        // the request is for.
        button("gui.feudalrights.trade_post.send", 38, 58, 100, () -> ClientPlayNetworking.send(new ModNetworking.TradePostActionPayload(field_2797.pos)));
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        super.method_2389(context, delta, mouseX, mouseY);
        // Only the label is drawn here; the gold slot itself is defined in TradePostScreenHandler.
        text(context, class_2561.method_43471("gui.feudalrights.trade_post.gold"), 8, 22);
    }
}
