// Stand-in for Minecraft's SpawnEggItem (class_1826): used on a block, it spawns its entity there.
package net.minecraft;

public class class_1826 extends class_1792 {
    private final class_1299<? extends class_1308> type;
    public class_1826(class_1299<? extends class_1308> type, int primaryColor, int secondaryColor, class_1792.class_1793 settings) { super(settings); this.type = type; }
    public class_1299<?> method_8015(class_1799 stack) { return type; }
    /** Used on a block: spawns its entity on the clicked face. */
    @Override public class_1269 method_7884(class_1838 ctx) {
        class_1937 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037().method_10093(ctx.method_8038());
        class_1297 e = type.method_5883(world);
        e.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, 0, 0);
        world.method_8649(e);
        ctx.method_8041().method_7934(1);
        return class_1269.field_5812;
    }
}
