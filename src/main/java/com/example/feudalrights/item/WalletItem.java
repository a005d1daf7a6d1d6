/*
 * Wallet item whose bronze balance is kept in the stack's custom data. Using it on the server
 * opens the slotless wallet menu, titled with the item's name.
 */
package com.example.feudalrights.item;

import com.example.feudalrights.gui.WalletScreenHandler;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_747;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class WalletItem extends class_1792 {
    public WalletItem(class_1792.class_1793 settings) { super(settings); }

    // Balance in bronze, kept in the stack's custom data.
    public static long getBalance(class_1799 stack) {
        // A wallet with no custom data, or no balance key, reads as 0.
        return stack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461().method_10537("balance");
    }

    public static void setBalance(class_1799 stack, long balance) {
        // Rewrites the custom data with the new balance; any other keys in it are left unchanged.
        class_9279.method_57452(class_9334.field_49628, stack, nbt -> nbt.method_10544("balance", balance));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Only the server opens the menu; the client just reports the use.
        if (!world.method_8608()) user.method_17355(new class_747((syncId, inv, p) -> new WalletScreenHandler(syncId, inv), method_7848()));
        // On the client this returns success so the hand swings; on the server it consumes the
        // action. The stack itself is never reduced.
        return class_1271.method_29237(user.method_5998(hand), world.method_8608());
    }
}
