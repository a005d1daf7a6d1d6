/*
 * Handler pairing the export table's container with its nine selling slots and the player's
 * inventory, used by GlobalMarketScreen.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.registry.ModScreenHandlers;

import net.minecraft.class_1263;
import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_1735;
import net.minecraft.class_2338;

/** The export table's nine selling slots and the player's inventory. */
public class ExportScreenHandler extends BlockScreenHandler {
    /**
     * Builds a fresh nine-slot container for the receiving side, which has no table to pass.
     */
    public ExportScreenHandler(int syncId, class_1661 inv, class_2338 pos) { this(syncId, inv, pos, new class_1277(9)); }

    public ExportScreenHandler(int syncId, class_1661 inv, class_2338 pos, class_1263 table) {
        super(ModScreenHandlers.EXPORT_SCREEN_HANDLER, syncId, pos, table);
        // One row at y 53, from x 8 to 152, table indexes 0 to 8 in order.
        for (int i = 0; i < 9; i++) method_7621(new class_1735(table, i, 8 + i * 18, 53));
        addPlayerSlots(inv);
    }
}
