/*
 * Server-side menu behind the shrine screen: it holds an empty inventory, and tryBuyRevelation
 * trades experience levels for one divine revelation item.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.registry.ModItems;
import com.example.feudalrights.registry.ModScreenHandlers;

import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

public class ShrineScreenHandler extends BlockScreenHandler {
    public static final int REVELATION_PRICE = 10; // XP levels

    /**
     * The inventory has zero slots, so the menu has no item slots of its own.
     */
    public ShrineScreenHandler(int syncId, class_1661 inv, class_2338 pos) { super(ModScreenHandlers.SHRINE_SCREEN_HANDLER, syncId, pos, new class_1277(0)); }

    public void tryBuyRevelation(class_3222 player) {
        // The check is strict less-than: a player with exactly 10 levels can buy, and one with 9
        // is refused with an action-bar message that names the price.
        if (player.field_7520 < REVELATION_PRICE) {
            player.method_7353(class_2561.method_43469("message.feudalrights.shrine.insufficient_levels", REVELATION_PRICE), true);
            return;
        }
        // Creative-mode players get the item without losing levels.
        if (!player.method_7337()) player.method_7316(-REVELATION_PRICE);
        // If the inventory is full, the item drops at the player instead of being lost.
        player.method_31548().method_7398(new class_1799(ModItems.DIVINE_REVELATION));
        player.method_7353(class_2561.method_43471("message.feudalrights.shrine.revelation_bought"), true);
    }
}
