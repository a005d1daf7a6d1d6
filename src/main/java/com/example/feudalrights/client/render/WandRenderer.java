package com.example.feudalrights.client.render;

import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_756;
import net.minecraft.class_811;

/** The magic wand's built-in item renderer; its art is missing, so it draws nothing. */
public class WandRenderer extends class_756 {
    // Drawing nothing, it needs neither the block entity dispatcher nor the model loader.
    public WandRenderer() { super(null, null); }

    @Override
    public void method_3166(class_1799 stack, class_811 mode, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {}
}
