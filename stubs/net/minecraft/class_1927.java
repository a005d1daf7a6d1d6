// Stand-in for Minecraft's Explosion (class_1927): only recorded.
package net.minecraft;

public record class_1927(class_1297 entity, double x, double y, double z, float power) {}
