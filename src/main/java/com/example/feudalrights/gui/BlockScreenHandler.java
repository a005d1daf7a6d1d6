/*
 * Base for handlers opened at a block, holding the block position and the block's container so
 * screens can address packets to that position. Subclasses add their own slots first and then call
 * addPlayerSlots, and the usable-check defers to the container.
 */
package com.example.feudalrights.gui;

import net.minecraft.class_1263;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1735;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_3917;

/** A handler opened from a block: the block's position and inventory (its slots come first, then the player's). */
public abstract class BlockScreenHandler extends class_1703 {
    public final class_2338 pos;
    protected final class_1263 inventory;

    protected BlockScreenHandler(class_3917<?> type, int syncId, class_2338 pos, class_1263 inventory) {
        super(type, syncId);
        this.pos = pos;
        this.inventory = inventory;
    }

    protected void addPlayerSlots(class_1661 inv) {
        // Main inventory indexes 9 to 35 fill three rows from y 84 and the hotbar indexes 0 to 8
        // sit at y 142; for example row 1, column 2 is index 20 at (44, 102).
        for (int row = 0; row < 3; row++) for (int col = 0; col < 9; col++) method_7621(new class_1735(inv, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
        for (int col = 0; col < 9; col++) method_7621(new class_1735(inv, col, 8 + col * 18, 142));
    }

    @Override public class_1799 method_7601(class_1657 player, int index) { return class_1799.field_8037; } // no shift-click transfer
    @Override public boolean method_7597(class_1657 player) { return inventory.method_5443(player); }
}
