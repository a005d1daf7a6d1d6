/*
 * Client screen for the wallet held in the main hand. It redraws the balance every frame from the
 * client's copy of that stack. Its four buttons send a WalletActionPayload with an action code and
 * a coin type for the server to carry out.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.item.WalletItem;
import com.example.feudalrights.network.ModNetworking;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_4185;
import net.minecraft.class_465;

/** The wallet in the main hand: its balance, deposit (all coins carried) and withdraw one bronze/silver/gold coin. */
public class WalletScreen extends class_465<WalletScreenHandler> {
    /**
     * The index order fixes the coin type sent: bronze is 1, silver 2 and gold 3, while type 0
     * goes with deposit.
     */
    private static final String[] COINS = {"bronze", "silver", "gold"};

    public WalletScreen(WalletScreenHandler handler, class_1661 inv, class_2561 title) {
        super(handler, inv, title);
        // Sets the background height to 96 pixels; the width keeps the inherited default.
        field_2779 = 96;
    }

    /**
     * x and y are offsets from the background's top-left corner; action 0 deposits and action 1
     * withdraws.
     */
    private void button(String key, int x, int y, int w, int action, int coinType) {
        method_37063(class_4185.method_46430(class_2561.method_43471(key), b -> ClientPlayNetworking.send(new ModNetworking.WalletActionPayload(action, coinType)))
                .method_46434(field_2776 + x, field_2800 + y, w, 20).method_46431());
    }

    @Override
    protected void method_25426() {
        super.method_25426();
        button("gui.feudalrights.wallet.deposit", 8, 36, 160, 0, 0);
        // These are three 52-wide buttons spaced 54 apart. The last starts at 8 + 2 * 54 = 116 and
        // ends at 168, level with the end of the 160-wide deposit button.
        for (int i = 0; i < COINS.length; i++) button("gui.feudalrights.wallet.withdraw_" + COINS[i], 8 + i * 54, 64, 52, 1, i + 1);
    }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        // There is no texture: the whole background is filled with one opaque grey.
        context.method_25294(field_2776, field_2800, field_2776 + field_2792, field_2800 + field_2779, 0xFFC6C6C6);
        context.method_51439(field_22793, field_22785, field_2776 + 8, field_2800 + 6, 0x404040, false);
        // Because this is read every frame, the figure changes as soon as the server syncs the
        // held stack. It counts bronze, as stored by WalletItem.
        long balance = WalletItem.getBalance(field_22787.field_1724.method_6047());
        context.method_51439(field_22793, class_2561.method_43469("gui.feudalrights.wallet.balance", balance), field_2776 + 8, field_2800 + 20, 0x404040, false);
    }
}
