/*
 * Draws trebuchets with the shared biped model and a texture named after the entity id.
 */
package com.example.feudalrights.client.render;

import com.example.feudalrights.entity.TrebuchetEntity;

import net.minecraft.class_5617;

public class TrebuchetRenderer extends HumanoidRenderer<TrebuchetEntity> {
    public TrebuchetRenderer(class_5617.class_5618 ctx) { super(ctx); }
}
