/*
 * Menu that pairs one gold slot with the player's inventory slots, backed either by a fresh
 * one-slot inventory or by one passed in.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.registry.ModScreenHandlers;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2338;

/** The trade post's gold slot and the player's inventory. */
public class TradePostScreenHandler extends BlockScreenHandler {
    /**
     * This uses a new, empty one-slot inventory, so nothing is shared with a block's storage.
     */
    public TradePostScreenHandler(int syncId, class_1661 inv, class_2338 pos) { this(syncId, inv, pos, new class_1277(1)); }

    public TradePostScreenHandler(int syncId, class_1661 inv, class_2338 pos, class_1263 post) {
        super(ModScreenHandlers.TRADE_POST_HANDLER, syncId, pos, post);
        // The gold slot is added before the player slots, so it is menu slot 0.
        method_7621(new class_1735(post, 0, 80, 35));
        addPlayerSlots(inv);
    }
}
