// Stand-in for Minecraft's AnvilBlock (class_2199).
package net.minecraft;

public class class_2199 extends class_2248 {
    public class_2199(class_4970.class_2251 settings) { super(settings); }
}
