// Stand-in for Minecraft's MiningToolItem (class_1766).
package net.minecraft;

public class class_1766 extends class_1831 {
    public class_1766(class_1832 material, class_1792.class_1793 settings) { super(material, settings); }
    public static class_9285 method_57346(class_1832 material, float damage, float speed) { return mods(damage + material.method_8028(), speed); }
    static class_9285 mods(double damage, double speed) {
        return class_9285.method_57480()
                .method_57487(class_5134.field_23721, new class_1322(class_2960.method_60656("base_attack_damage"), damage, class_1322.class_1323.field_6328), class_9274.field_49217)
                .method_57487(class_5134.field_23723, new class_1322(class_2960.method_60656("base_attack_speed"), speed, class_1322.class_1323.field_6328), class_9274.field_49217).method_57486();
    }
}
