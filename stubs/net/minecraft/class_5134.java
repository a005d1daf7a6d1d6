// Stand-in for Minecraft's EntityAttributes (class_5134).
package net.minecraft;

public class class_5134 {
    public static final class_6880<class_1320> field_23716 = reg("generic.max_health", 20), field_23717 = reg("generic.follow_range", 32),
            field_23718 = reg("generic.knockback_resistance", 0), field_23719 = reg("generic.movement_speed", 0.7),
            field_23721 = reg("generic.attack_damage", 2), field_23723 = reg("generic.attack_speed", 4), field_23724 = reg("generic.armor", 0),
            field_23725 = reg("generic.armor_toughness", 0), field_47760 = reg("generic.scale", 1), field_23728 = reg("horse.jump_strength", 0.7);
    /**
     * reg sets no bounds, while the game clamps each attribute's value, max health to 1..1024.
     */
    private static class_6880<class_1320> reg(String id, double fallback) { return class_2378.method_47985(class_7923.field_41190, class_2960.method_60656(id), new class_1320(id, fallback)); }
}
