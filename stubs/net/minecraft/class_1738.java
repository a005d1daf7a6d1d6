// Stand-in for Minecraft's ArmorItem (class_1738).
package net.minecraft;

public class class_1738 extends class_1792 implements class_5151 {
    protected final class_6880<class_1741> field_7881;
    protected final class_8051 field_41933;
    public class_1738(class_6880<class_1741> material, class_8051 type, class_1792.class_1793 settings) { super(settings.method_7889(1)); field_7881 = material; field_41933 = type; }
    @Override public class_1304 method_7685() { return field_41933.method_48399(); }

    public enum class_8051 {
        field_41934(class_1304.field_6169), field_41935(class_1304.field_6174), field_41936(class_1304.field_6172), field_41937(class_1304.field_6166), field_48838(class_1304.field_48824);
        private final class_1304 slot;
        class_8051(class_1304 slot) { this.slot = slot; }
        public class_1304 method_48399() { return slot; }
    }
}
