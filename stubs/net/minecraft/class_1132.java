// Stand-in for Minecraft's IntegratedServer (class_1132): the single-player server every client here plays on.
package net.minecraft;

public class class_1132 extends net.minecraft.server.MinecraftServer {}
