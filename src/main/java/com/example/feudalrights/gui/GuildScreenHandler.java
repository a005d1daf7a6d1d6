/*
 * The guild screen's handler for the block at pos, passing BlockScreenHandler a container of size
 * zero, so it holds no items.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.registry.ModScreenHandlers;

import net.minecraft.class_1277;
import net.minecraft.class_1661;
import net.minecraft.class_2338;

public class GuildScreenHandler extends BlockScreenHandler {
    public GuildScreenHandler(int syncId, class_1661 inv, class_2338 pos) { super(ModScreenHandlers.GUILD_SCREEN_HANDLER, syncId, pos, new class_1277(0)); }
}
