// Stand-in for Minecraft's InputUtil (class_3675).
package net.minecraft;

public class class_3675 {
    public record class_306(class_307 type, int code) {}
    public enum class_307 {
        field_1668, field_1671, field_1672;
        public class_306 method_1447(int code) { return new class_306(this, code); }
    }
}
