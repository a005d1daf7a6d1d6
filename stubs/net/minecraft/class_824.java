// Stand-in for Minecraft's BlockEntityRenderDispatcher (class_824): a type only.
package net.minecraft;

public class class_824 {}
