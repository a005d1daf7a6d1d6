// Stand-in for Minecraft's MobEntityRenderer (class_927).
package net.minecraft;

public abstract class class_927<T extends class_1308, M extends class_583<T>> extends class_897<T> {
    protected final M field_4737;
    /**
     * shadowRadius is ignored here, while Minecraft's renderer keeps it as the shadow size.
     */
    public class_927(class_5617.class_5618 ctx, M model, float shadowRadius) { super(ctx); field_4737 = model; }
}
