/*
 * Gives each mod mob renderer that extends it a biped model, a 0.5 shadow and a texture chosen
 * from the entity's registry id.
 */
package com.example.feudalrights.client.render;

import net.minecraft.class_1308;
import net.minecraft.class_2960;
import net.minecraft.class_5602;
import net.minecraft.class_5617;
import net.minecraft.class_572;
import net.minecraft.class_7923;
import net.minecraft.class_927;

/** Vanilla biped model with the texture textures/entity/<entity id>.png; the mod's other mob renderers extend it. */
public class HumanoidRenderer<T extends class_1308> extends class_927<T, class_572<T>> {
    public HumanoidRenderer(class_5617.class_5618 ctx) {
        super(ctx, new class_572<>(ctx.method_32167(class_5602.field_27577)), 0.5f);
    }

    @Override
    public class_2960 method_3931(T entity) {
        // Only the id's path is used, always under the feudalrights namespace: an id path of troll
        // gives textures/entity/troll.png.
        return class_2960.method_60655("feudalrights", "textures/entity/" + class_7923.field_41177.method_10221(entity.method_5864()).method_12832() + ".png");
    }
}
