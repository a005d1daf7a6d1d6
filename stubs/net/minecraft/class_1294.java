// Stand-in for Minecraft's StatusEffects (class_1294).
package net.minecraft;

public class class_1294 {
    public static final class_6880<class_1291> field_5904 = reg("speed", true), field_5909 = reg("slowness", false), field_5917 = reg("haste", true),
            field_5910 = reg("strength", true), field_5915 = reg("instant_health", true), field_5913 = reg("jump_boost", true),
            field_5924 = reg("regeneration", true), field_5907 = reg("resistance", true), field_5918 = reg("fire_resistance", true),
            field_5923 = reg("water_breathing", true), field_5905 = reg("invisibility", true), field_5919 = reg("blindness", false),
            field_5925 = reg("night_vision", true), field_5903 = reg("hunger", false), field_5911 = reg("weakness", false),
            field_5899 = reg("poison", false), field_5920 = reg("wither", false), field_5898 = reg("absorption", true),
            field_5912 = reg("glowing", false), field_5902 = reg("levitation", false), field_5906 = reg("slow_falling", true);
    /**
     * Takes only a beneficial flag and no colour, while Minecraft effects carry a colour and a
     * category that can be neutral.
     */
    private static class_6880<class_1291> reg(String id, boolean good) { return class_2378.method_47985(class_7923.field_41174, class_2960.method_60656(id), new class_1291(good)); }
}
