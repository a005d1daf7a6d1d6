/*
 * Market stall screen: slots from MarketScreenHandler, a price field and two packet buttons
 * addressed to this stall's position. The field's text is parsed only when set price is pressed.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.network.ModNetworking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;

/** The market stall: stock and earnings slots, the price (bronze) field with its set button, and buy. */
public class MarketScreen extends BlockScreen<MarketScreenHandler> {
    public MarketScreen(MarketScreenHandler handler, class_1661 inv, class_2561 title) { super(handler, inv, title, 176, 166); }

    @Override
    protected void method_25426() {
        super.method_25426();
        var pos = field_2797.pos;
        textField = method_37063(new class_342(field_22793, field_2776 + 8, field_2800 + 58, 50, 20, class_2561.method_43471("gui.feudalrights.market.price")));
        // The price is capped at six characters.
        textField.method_1880(6);
        button("gui.feudalrights.market.set_price", 60, 58, 50, () -> {
            // Input is trimmed before parsing, so " 12 " sends 12; text that is not an integer
            // sends nothing and gives no message.
            try { ClientPlayNetworking.send(new ModNetworking.MarketConfigPayload(pos, Integer.parseInt(textField.method_1882().trim()))); } catch (NumberFormatException e) {}
        });
        button("gui.feudalrights.market.buy", 118, 58, 50, () -> ClientPlayNetworking.send(new ModNetworking.MarketBuyPayload(pos)));
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        super.method_2389(context, delta, mouseX, mouseY);
        text(context, class_2561.method_43471("gui.feudalrights.market.stock"), 44, 24);
        text(context, class_2561.method_43471("gui.feudalrights.market.earnings"), 104, 24);
    }
}
