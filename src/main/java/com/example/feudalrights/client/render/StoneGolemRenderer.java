/*
 * Draws stone golems with the shared biped model and a texture named after the entity id.
 */
package com.example.feudalrights.client.render;

import com.example.feudalrights.entity.StoneGolemEntity;

import net.minecraft.class_5617;

public class StoneGolemRenderer extends HumanoidRenderer<StoneGolemEntity> {
    public StoneGolemRenderer(class_5617.class_5618 ctx) { super(ctx); }
}
