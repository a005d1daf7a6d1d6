// Stand-in for Player Animator's KeyframeAnimation: only its length is kept.
package dev.kosmx.playerAnim.core.data;

public class KeyframeAnimation {
    public final int endTick;
    public KeyframeAnimation(int endTick) { this.endTick = endTick; }
}
