/*
 * Draws kobolds with the shared biped model and a texture named after the entity id.
 */
package com.example.feudalrights.client.render;

import com.example.feudalrights.entity.KoboldEntity;

import net.minecraft.class_5617;

public class KoboldRenderer extends HumanoidRenderer<KoboldEntity> {
    public KoboldRenderer(class_5617.class_5618 ctx) { super(ctx); }
}
