// Stand-in for Minecraft's PlacedFeature (class_6796).
package net.minecraft;

public final class class_6796 {}
