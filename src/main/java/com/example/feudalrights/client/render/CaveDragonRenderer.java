/*
 * Draws cave dragons with the shared biped model and a texture named after the entity id.
 */
package com.example.feudalrights.client.render;

import com.example.feudalrights.entity.CaveDragonEntity;

import net.minecraft.class_5617;

public class CaveDragonRenderer extends HumanoidRenderer<CaveDragonEntity> {
    public CaveDragonRenderer(class_5617.class_5618 ctx) { super(ctx); }
}
