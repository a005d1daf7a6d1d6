/*
 * Draws goblins with the shared biped model and a texture named after the entity id.
 */
package com.example.feudalrights.client.render;

import com.example.feudalrights.entity.GoblinEntity;

import net.minecraft.class_5617;

public class GoblinRenderer extends HumanoidRenderer<GoblinEntity> {
    public GoblinRenderer(class_5617.class_5618 ctx) { super(ctx); }
}
