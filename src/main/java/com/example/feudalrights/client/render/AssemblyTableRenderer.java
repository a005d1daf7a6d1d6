/*
 * Renders the table's four part stacks as small flat items, each in its own quarter of the top
 * face, and skips empty stacks.
 */
package com.example.feudalrights.client.render;

import com.example.feudalrights.block.AssemblyTableBlockEntity;

import net.minecraft.class_1799;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_5614;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_827;
import net.minecraft.class_918;

/** Lays the four part stacks flat on the table top, one in each quarter. */
public class AssemblyTableRenderer implements class_827<AssemblyTableBlockEntity> {
    private final class_918 itemRenderer;

    public AssemblyTableRenderer(class_5614.class_5615 ctx) { itemRenderer = ctx.method_43335(); }

    @Override
    public void method_3569(AssemblyTableBlockEntity table, float tickDelta, class_4587 matrices, class_4597 vertexConsumers, int light, int overlay) {
        class_1799[] parts = {table.getBlade(), table.getHilt(), table.getHandle(), table.getPommel()};
        for (int i = 0; i < parts.length; i++) {
            if (parts[i].method_7960()) continue;
            // Push and pop keep each part's translation, rotation and scale from leaking into the
            // next part.
            matrices.method_22903();
            // i % 2 picks the x half and i / 2 the z half: blade (0.25, 0.25), hilt (0.75, 0.25),
            // handle (0.25, 0.75), pommel (0.75, 0.75); y 1.02 sits just above the block top.
            matrices.method_22904(0.25 + 0.5 * (i % 2), 1.02, 0.25 + 0.5 * (i / 2));
            matrices.method_22907(class_7833.field_40714.rotationDegrees(90.0f));
            matrices.method_22905(0.4f, 0.4f, 0.4f);
            itemRenderer.method_23178(parts[i], class_811.field_4319, light, overlay, matrices, vertexConsumers, table.method_10997(), 0);
            matrices.method_22909();
        }
    }
}
