/*
 * A block entity with no slots that only builds the shrine screen handler, passing this block's
 * position; it keeps no state of its own.
 */
package com.example.feudalrights.block;

import com.example.feudalrights.gui.ShrineScreenHandler;
import com.example.feudalrights.registry.ModBlocks;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

public class ShrineBlockEntity extends ScreenBlockEntity {
    public ShrineBlockEntity(class_2338 pos, class_2680 state) { super(ModBlocks.SHRINE_ENTITY, pos, state, 0); }

    @Override public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) { return new ShrineScreenHandler(syncId, inv, field_11867); }
}
