/*
 * Draws minotaurs with the shared biped model and a texture named after the entity id.
 */
package com.example.feudalrights.client.render;

import com.example.feudalrights.entity.MinotaurEntity;

import net.minecraft.class_5617;

public class MinotaurRenderer extends HumanoidRenderer<MinotaurEntity> {
    public MinotaurRenderer(class_5617.class_5618 ctx) { super(ctx); }
}
