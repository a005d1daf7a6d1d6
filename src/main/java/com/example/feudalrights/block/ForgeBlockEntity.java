/*
 * A block entity with no state of its own, bound to the forge entity type from ModBlocks.
 */
package com.example.feudalrights.block;

import com.example.feudalrights.registry.ModBlocks;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class ForgeBlockEntity extends class_2586 {
    public ForgeBlockEntity(class_2338 pos, class_2680 state) { super(ModBlocks.FORGE_ENTITY, pos, state); }
}
