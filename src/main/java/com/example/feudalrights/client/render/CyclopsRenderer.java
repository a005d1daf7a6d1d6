/*
 * Draws cyclopes with the shared biped model and a texture named after the entity id.
 */
package com.example.feudalrights.client.render;

import com.example.feudalrights.entity.CyclopsEntity;

import net.minecraft.class_5617;

public class CyclopsRenderer extends HumanoidRenderer<CyclopsEntity> {
    public CyclopsRenderer(class_5617.class_5618 ctx) { super(ctx); }
}
