// Stand-in for Player Animator's KeyframeAnimationPlayer: active until the animation's end tick.
package dev.kosmx.playerAnim.api.layered;

import dev.kosmx.playerAnim.core.data.KeyframeAnimation;

public class KeyframeAnimationPlayer implements IAnimation {
    private final KeyframeAnimation data;
    private int tick;
    public KeyframeAnimationPlayer(KeyframeAnimation data) { this.data = data; }
    public KeyframeAnimation getData() { return data; }
    @Override public boolean isActive() { return tick < data.endTick; }
    @Override public void tick() { tick++; }
}
