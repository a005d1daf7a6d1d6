/*
 * A block with a block entity that hands every use on the server to the table's interact method,
 * whether or not the hand holds anything.
 */
package com.example.feudalrights.block;

import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2343;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3965;
import net.minecraft.class_4970;
import net.minecraft.class_9062;

public class AssemblyTableBlock extends class_2248 implements class_2343 {
    public AssemblyTableBlock(class_4970.class_2251 settings) { super(settings); }

    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new AssemblyTableBlockEntity(pos, state); }

    // Also called with an empty hand, so sneaking with empty hands takes parts back.
    @Override
    public class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) {
        // Only the server acts, and only when the block entity here really is an assembly table;
        // the client just reports the result.
        if (!world.field_9236 && world.method_8321(pos) instanceof AssemblyTableBlockEntity table) table.interact(player, hand);
        // Reports the use as handled on both sides, so the held item's own action does not follow.
        return class_9062.method_55644(world.field_9236);
    }
}
