// Stand-in for Minecraft's HorseEntityRenderer (class_910).
package net.minecraft;

public class class_910 extends class_897<class_1498> {
    public class_910(class_5617.class_5618 ctx) { super(ctx); }
    /**
     * Always brown here; Minecraft picks the texture by the horse's variant.
     */
    @Override public class_2960 method_3931(class_1498 e) { return class_2960.method_60656("textures/entity/horse/horse_brown.png"); }
}
