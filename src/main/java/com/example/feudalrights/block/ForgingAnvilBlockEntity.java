/*
 * A block entity with no state of its own, bound to the forging anvil entity type from ModBlocks.
 */
package com.example.feudalrights.block;

import com.example.feudalrights.registry.ModBlocks;

import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2680;

public class ForgingAnvilBlockEntity extends class_2586 {
    public ForgingAnvilBlockEntity(class_2338 pos, class_2680 state) { super(ModBlocks.FORGING_ANVIL_ENTITY, pos, state); }
}
