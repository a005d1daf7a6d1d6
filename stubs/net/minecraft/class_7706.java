// Stand-in for Minecraft's ItemGroups (class_7706): the group keys.
package net.minecraft;

public class class_7706 {
    public static final class_5321<class_1761> field_40202 = key("combat"),
            field_40205 = key("spawn_eggs"), field_41060 = key("tools_and_utilities"), field_41061 = key("food_and_drinks"), field_41062 = key("ingredients");
    private static class_5321<class_1761> key(String id) { return class_5321.method_29179(class_7924.field_44688, class_2960.method_60656(id)); }
}
