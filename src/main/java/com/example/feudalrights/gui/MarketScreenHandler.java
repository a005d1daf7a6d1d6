/*
 * Stall handler: stall container index 0 is the stock, indexes 1 to 3 take only, then the player's
 * inventory.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.registry.ModScreenHandlers;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;

/** The stall's stock slot, its take-only earnings slots and the player's inventory. */
public class MarketScreenHandler extends BlockScreenHandler {
    /**
     * Creates a fresh four-slot container for the receiving side.
     */
    public MarketScreenHandler(int syncId, class_1661 inv, class_2338 pos) { this(syncId, inv, pos, new class_1277(4)); }

    public MarketScreenHandler(int syncId, class_1661 inv, class_2338 pos, class_1263 stall) {
        super(ModScreenHandlers.MARKET_SCREEN_HANDLER, syncId, pos, stall);
        method_7621(new class_1735(stall, 0, 56, 35));
        // Overrides the insert check to refuse any stack, so players can only take from these
        // slots, at x 116, 134 and 152.
        for (int i = 1; i < 4; i++) method_7621(new class_1735(stall, i, 98 + i * 18, 35) { @Override public boolean method_7680(class_1799 stack) { return false; } });
        addPlayerSlots(inv);
    }
}
