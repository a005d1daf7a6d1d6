/*
 * Draws cannons with the shared biped model and a texture named after the entity id.
 */
package com.example.feudalrights.client.render;

import com.example.feudalrights.entity.CannonEntity;

import net.minecraft.class_5617;

public class CannonRenderer extends HumanoidRenderer<CannonEntity> {
    public CannonRenderer(class_5617.class_5618 ctx) { super(ctx); }
}
