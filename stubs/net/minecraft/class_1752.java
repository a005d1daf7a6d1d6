// Stand-in for Minecraft's BoneMealItem (class_1752): used on a growing crop, it grows one stage.
package net.minecraft;

public class class_1752 extends class_1792 {
    public class_1752(class_1792.class_1793 settings) { super(settings); }
    @Override public class_1269 method_7884(class_1838 ctx) {
        class_2338 pos = ctx.method_8037();
        class_2680 state = ctx.method_8045().method_8320(pos);
        if (!(state.method_26204() instanceof class_2302 crop) || crop.method_9825(state) || !(ctx.method_8045() instanceof class_3218 world)) return class_1269.field_5811;
        crop.method_9652(world, world.method_8409(), pos, state);
        ctx.method_8041().method_7934(1);
        return class_1269.field_5812;
    }
}
