/*
 * Draws caravans with the shared biped model and a texture named after the entity id.
 */
package com.example.feudalrights.client.render;

import com.example.feudalrights.entity.CaravanEntity;

import net.minecraft.class_5617;

public class CaravanRenderer extends HumanoidRenderer<CaravanEntity> {
    public CaravanRenderer(class_5617.class_5618 ctx) { super(ctx); }
}
