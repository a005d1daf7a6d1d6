// Stand-in for Minecraft's FeatureSet (class_7699).
package net.minecraft;

public final class class_7699 {}
