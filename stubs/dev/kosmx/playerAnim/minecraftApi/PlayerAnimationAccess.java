// Stand-in for Player Animator's PlayerAnimationAccess: each client player's animation stack and data.
package dev.kosmx.playerAnim.minecraftApi;

import dev.kosmx.playerAnim.api.layered.AnimationStack;
import dev.kosmx.playerAnim.api.layered.IAnimation;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;
import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_2960;
import net.minecraft.class_742;

public final class PlayerAnimationAccess {
    private static final Map<class_742, AnimationStack> STACKS = new WeakHashMap<>();
    private static final Map<class_742, PlayerAssociatedAnimationData> DATA = new WeakHashMap<>();
    public static final Event<AnimationRegister> REGISTER_ANIMATION_EVENT = new Event<>(l -> (p, s) -> l.forEach(x -> x.registerAnimation(p, s)));
    public static AnimationStack getPlayerAnimLayer(class_742 player) {
        AnimationStack s = STACKS.get(player);
        // The register event fires lazily on the first lookup here; the library fires it when the
        // client player is constructed.
        if (s == null) { STACKS.put(player, s = new AnimationStack()); REGISTER_ANIMATION_EVENT.invoker().registerAnimation(player, s); }
        return s;
    }
    public static PlayerAssociatedAnimationData getPlayerAssociatedData(class_742 player) { getPlayerAnimLayer(player); return DATA.computeIfAbsent(player, p -> new PlayerAssociatedAnimationData()); }
    public interface AnimationRegister { void registerAnimation(class_742 player, AnimationStack animationStack); }
    public static class PlayerAssociatedAnimationData {
        private final Map<class_2960, IAnimation> data = new HashMap<>();
        public IAnimation get(class_2960 id) { return data.get(id); }
        public IAnimation set(class_2960 id, IAnimation animation) { return data.put(id, animation); }
    }
}
