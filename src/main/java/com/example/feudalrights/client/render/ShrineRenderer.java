package com.example.feudalrights.client.render;

import com.example.feudalrights.block.ShrineBlockEntity;

import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_827;

/** Art is missing: the block's own model is all there is to draw. */
public class ShrineRenderer implements class_827<ShrineBlockEntity> {
    public ShrineRenderer(class_5614.class_5615 ctx) {}

    @Override
    public void method_3569(ShrineBlockEntity entity, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {}
}
