/*
 * Draws the Jack boss with the shared biped model and a texture named after the entity id.
 */
package com.example.feudalrights.client.render;

import com.example.feudalrights.entity.JackBossEntity;

import net.minecraft.class_5617;

public class JackBossRenderer extends HumanoidRenderer<JackBossEntity> {
    public JackBossRenderer(class_5617.class_5618 ctx) { super(ctx); }
}
