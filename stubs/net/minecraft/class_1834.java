// Stand-in for Minecraft's ToolMaterials (class_1834).
package net.minecraft;

public enum class_1834 implements class_1832 {
    field_8922(59, 0), field_8927(131, 1), field_8923(250, 2), field_8930(1561, 3), field_8929(32, 0), field_22033(2031, 4);
    private final int durability; private final float damage;
    class_1834(int durability, float damage) { this.durability = durability; this.damage = damage; }
    public int method_8025() { return durability; }
    public float method_8028() { return damage; }
}
