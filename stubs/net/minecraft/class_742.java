// Stand-in for Minecraft's AbstractClientPlayerEntity (class_742).
package net.minecraft;

public abstract class class_742 extends class_1657 {
    protected class_742(class_638 world, String name) { super(world, name); }
    @Override public void method_5773() { super.method_5773(); dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess.getPlayerAnimLayer(this).tick(); }
}
