/*
 * A block entity with no state of its own, bound to the ballista entity type from ModBlocks.
 */
package com.example.feudalrights.block;

import com.example.feudalrights.registry.ModBlocks;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class BallistaBlockEntity extends class_2586 {
    public BallistaBlockEntity(class_2338 pos, class_2680 state) { super(ModBlocks.BALLISTA_ENTITY, pos, state); }
}
