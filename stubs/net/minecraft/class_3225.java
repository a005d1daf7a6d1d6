// Stand-in for Minecraft's ServerPlayerInteractionManager (class_3225): the player's use and break actions, with Fabric's events.
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;

public class class_3225 {
    private final class_3222 player;
    public class_3225(class_3222 player) { this.player = player; }
    public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hit) {
        class_1269 r = UseBlockCallback.EVENT.invoker().interact(player, world, hand, hit);
        if (r != class_1269.field_5811) return r;
        class_2338 pos = hit.method_17777();
        class_2680 state = world.method_8320(pos);
        boolean holding = !player.method_6047().method_7960() || !player.method_6079().method_7960();
        if (!(player.method_5715() && holding)) {
            class_9062 used = state.method_26204().method_55765(stack, state, world, pos, player, hand, hit);
            if (used.method_55643()) return used.method_55645();
            if (used == class_9062.field_47731 && hand == class_1268.field_5808) {
                r = state.method_26204().method_55766(state, world, pos, player, hit);
                if (r.method_23665()) return r;
            }
        }
        // There is no spectator or item cooldown check, unlike Minecraft.
        return stack.method_7960() ? class_1269.field_5811 : stack.method_7909().method_7884(new class_1838(player, hand, hit));
    }
    public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
        class_1271<class_1799> r = UseItemCallback.EVENT.invoker().interact(player, world, hand);
        if (r.method_5467() != class_1269.field_5811) return r.method_5467();
        // The stack the item returns is dropped, unlike Minecraft, which puts it in the hand when
        // it differs.
        return stack.method_7909().method_7836(world, player, hand).method_5467();
    }
    public boolean method_14266(class_2338 pos) {
        class_3218 world = player.method_51469();
        class_2680 state = world.method_8320(pos);
        class_2586 be = world.method_8321(pos);
        if (!PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(world, player, pos, state, be)) return false;
        // Only removes the block: no drops, tool wear or game-mode checks as in Minecraft.
        world.method_8650(pos, false);
        PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, player, pos, state, be);
        return true;
    }
}
