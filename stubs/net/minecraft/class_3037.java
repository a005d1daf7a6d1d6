// Stand-in for Minecraft's FeatureConfig (class_3037).
package net.minecraft;

public interface class_3037 {}
