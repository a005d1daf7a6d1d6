/*
 * Draws rams with the shared biped model and a texture named after the entity id.
 */
package com.example.feudalrights.client.render;

import com.example.feudalrights.entity.RamEntity;

import net.minecraft.class_5617;

public class RamRenderer extends HumanoidRenderer<RamEntity> {
    public RamRenderer(class_5617.class_5618 ctx) { super(ctx); }
}
