// Stand-in for Player Animator's KeyframeAnimation: its length and extra data (the name) only.
package dev.kosmx.playerAnim.core.data;

public class KeyframeAnimation {
    public final int endTick;
    public final java.util.HashMap<String, Object> extraData = new java.util.HashMap<>();
    public KeyframeAnimation(int endTick) { this.endTick = endTick; }
}
