package com.example.feudalrights.gui;

import com.example.feudalrights.registry.ModScreenHandlers;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;

/** Opened by the wallet in hand; the screen shows its balance, no slots. */
public class WalletScreenHandler extends class_1703 {
    public WalletScreenHandler(int syncId, class_1661 inv) { super(ModScreenHandlers.WALLET_SCREEN_HANDLER, syncId); }

    @Override public class_1799 method_7601(class_1657 player, int index) { return class_1799.field_8037; }
    @Override public boolean method_7597(class_1657 player) { return true; }
}
