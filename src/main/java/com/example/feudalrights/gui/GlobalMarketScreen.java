/*
 * Export-table screen whose buttons depend on ClientMarketManager's state at init time. Before
 * activation it offers only the activate button; after, a sell button and one buy button per
 * listed item. Render reads the item list again each frame, so rows track the data while the
 * buttons come from refresh.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.client.ClientMarketManager;
import com.example.feudalrights.network.ModNetworking;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_7923;

/** The export table: its traded items (from ClientMarketManager) with a buy button each once active; sell takes what lies in the nine slots. */
public class GlobalMarketScreen extends BlockScreen<ExportScreenHandler> {
    /**
     * The item list starts at x 184; each row is 22 px tall.
     */
    private static final int LIST_X = 184, ROW = 22;

    public GlobalMarketScreen(ExportScreenHandler handler, class_1661 inv, class_2561 title) { super(handler, inv, title, 386, 166); }

    @Override
    protected void method_25426() {
        super.method_25426();
        var pos = field_2797.pos;
        // Only the activation button is built until the market is active; it sends action 99 for
        // this block.
        if (!ClientMarketManager.isActivated()) {
            button("gui.feudalrights.export.activate", 8, 22, 100, () -> ClientPlayNetworking.send(new ModNetworking.EstateActionPayload(pos, 99)));
            return;
        }
        button("gui.feudalrights.export.sell", 8, 22, 100, () -> ClientPlayNetworking.send(new ModNetworking.ExportSellPayload(pos)));
        List<ModNetworking.MarketItemData> items = ClientMarketManager.getItems();
        for (int i = 0; i < items.size(); i++) {
            // Captures the item id for its row; each buy button sends that id with a quantity of
            // 1.
            String id = items.get(i).itemId();
            // Buttons sit at y 18 + 22i, beside the text rows drawn at 24 + 22i.
            button("gui.feudalrights.export.buy", LIST_X + 164, 18 + i * ROW, 34, () -> ClientPlayNetworking.send(new ModNetworking.MarketTransactionPayload(pos, id, 1, true)));
        }
    }

    /** Called after new market data arrived: rebuilds the buttons. */
    public void refresh() { method_41843(); }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        super.method_2389(context, delta, mouseX, mouseY);
        text(context, class_2561.method_43471("gui.feudalrights.export.header"), LIST_X, 6);
        List<ModNetworking.MarketItemData> items = ClientMarketManager.getItems();
        for (int i = 0; i < items.size(); i++) {
            ModNetworking.MarketItemData d = items.get(i);
            // Looks the id up in the item registry to show the item's name.
            class_2561 name = class_7923.field_41178.method_10223(class_2960.method_60654(d.itemId())).method_7848();
            text(context, class_2561.method_43469("gui.feudalrights.export.row", name, d.buyPrice(), d.sellPrice(), d.stock()), LIST_X, 24 + i * ROW);
        }
    }
}
