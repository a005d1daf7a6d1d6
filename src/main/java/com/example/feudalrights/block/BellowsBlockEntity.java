/*
 * A block entity with no state of its own, bound to the bellows entity type from ModBlocks.
 */
package com.example.feudalrights.block;

import com.example.feudalrights.registry.ModBlocks;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class BellowsBlockEntity extends class_2586 {
    public BellowsBlockEntity(class_2338 pos, class_2680 state) { super(ModBlocks.BELLOWS_ENTITY, pos, state); }
}
