/*
 * Draws trolls with the shared biped model and a texture named after the entity id.
 */
package com.example.feudalrights.client.render;

import com.example.feudalrights.entity.TrollEntity;

import net.minecraft.class_5617;

public class TrollRenderer extends HumanoidRenderer<TrollEntity> {
    public TrollRenderer(class_5617.class_5618 ctx) { super(ctx); }
}
