/*
 * Draws liches with the shared biped model and a texture named after the entity id.
 */
package com.example.feudalrights.client.render;

import com.example.feudalrights.entity.LichEntity;

import net.minecraft.class_5617;

public class LichRenderer extends HumanoidRenderer<LichEntity> {
    public LichRenderer(class_5617.class_5618 ctx) { super(ctx); }
}
