// Stand-in for Minecraft's BlockItem (class_1747): places its block next to the clicked face.
package net.minecraft;

public class class_1747 extends class_1792 {
    private final class_2248 block;
    public class_1747(class_2248 block, class_1792.class_1793 settings) { super(settings); this.block = block; BLOCK_ITEMS.put(block, this); }
    public class_2248 method_7711() { return block; }
    @Override public String method_7876() { return block.method_9539(); }
    @Override public class_1269 method_7884(class_1838 ctx) {
        class_1937 world = ctx.method_8045();
        class_2338 pos = ctx.method_8037().method_10093(ctx.method_8038());
        if (!world.method_8320(pos).method_26215()) return class_1269.field_5814;
        // Default state, no collision or survival check; vanilla asks the block for a placement
        // state.
        class_2680 state = block.method_9564();
        world.method_8652(pos, state, 3);
        block.method_9567(world, pos, state, ctx.method_8036(), ctx.method_8041());
        if (ctx.method_8036() == null || !ctx.method_8036().method_7337()) ctx.method_8041().method_7934(1);
        return class_1269.field_5812;
    }
}
