/*
 * Base for blocks that open a screen. On the server, using the block opens the screen its block
 * entity offers, if that entity supplies one.
 */
package com.example.feudalrights.block;

import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2680;
import net.minecraft.class_3908;
import net.minecraft.class_3965;
import net.minecraft.class_4970;

/** A block whose block entity opens a handled screen when the block is used. */
public abstract class ScreenBlock extends class_2248 implements class_2343 {
    protected ScreenBlock(class_4970.class_2251 settings) { super(settings); }

    @Override
    public class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) {
        if (!world.field_9236 && world.method_8321(pos) instanceof class_3908 factory) player.method_17355(factory);
        // Reports the use as handled on both sides, so no item action follows.
        return class_1269.method_29236(world.field_9236);
    }
}
