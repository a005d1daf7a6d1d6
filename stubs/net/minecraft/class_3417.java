// Stand-in for Minecraft's SoundEvents (class_3417): the events this project names.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_14559 = reg("field_14559"), field_14600 = reg("field_14600"), field_14610 = reg("field_14610"), field_14627 = reg("field_14627"), field_14703 = reg("field_14703"), field_14709 = reg("field_14709"), field_14731 = reg("field_14731"), field_14879 = reg("field_14879"), field_15170 = reg("field_15170"), field_15195 = reg("field_15195"), field_15231 = reg("field_15231"), field_15236 = reg("field_15236"), field_17481 = reg("field_17481"), field_19152 = reg("field_19152"), field_24065 = reg("field_24065"), field_29814 = reg("field_29814"), field_38075 = reg("field_38075"), field_39025 = reg("field_39025"), field_14725 = reg("field_14725"), field_15119 = reg("field_15119"), field_14793 = reg("field_14793"), field_15102 = reg("field_15102"), field_14865 = reg("field_14865"), field_15197 = reg("field_15197");
    public static final class_6880.class_6883<class_3414> field_15191 = class_2378.method_47985(class_7923.field_41172, class_2960.method_60656("field_15191"), class_3414.method_47908(class_2960.method_60656("field_15191")));
    /**
     * Each event here and above gets the id minecraft: plus its field name, not Minecraft's real
     * sound id.
     */
    private static class_3414 reg(String id) { return class_2378.method_10230(class_7923.field_41172, class_2960.method_60656(id), class_3414.method_47908(class_2960.method_60656(id))); }
}
