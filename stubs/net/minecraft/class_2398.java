// Stand-in for Minecraft's ParticleTypes (class_2398): the types this project names.
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11236 = reg("field_11236"), field_11211 = reg("field_11211"), field_11216 = reg("field_11216"), field_11233 = reg("field_11233"), field_11205 = reg("field_11205"), field_29644 = reg("field_29644"), field_20534 = reg("field_20534"), field_28013 = reg("field_28013"), field_11240 = reg("field_11240"), field_11207 = reg("field_11207"), field_11251 = reg("field_11251"), field_11220 = reg("field_11220"), field_11208 = reg("field_11208"), field_11204 = reg("field_11204"), field_11203 = reg("field_11203"), field_11237 = reg("field_11237"), field_11239 = reg("field_11239"), field_11209 = reg("field_11209"), field_11212 = reg("field_11212"), field_11245 = reg("field_11245"), field_11249 = reg("field_11249");
    public static final class_2396<class_2388> field_11217 = class_2378.method_10230(class_7923.field_41180, class_2960.method_60656("block"), new class_2396<>(false) {});
    /**
     * Ids are the field names here, not the game's own particle ids.
     */
    private static class_2400 reg(String id) { return class_2378.method_10230(class_7923.field_41180, class_2960.method_60656(id), new class_2400(false)); }
}
