// Stand-in for Minecraft's Registries (class_7923): one map-backed registry per kind.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_7923 {
    private static final Map<class_2960, class_2378<?>> ALL = new HashMap<>();
    private static <T> class_2370<T> create(String name) {
        class_2370<T> r = new class_2370<>(class_5321.method_29180(class_2960.method_60656(name)));
        ALL.put(r.method_30517().method_29177(), r);
        return r;
    }
    static class_2378<?> byKey(class_2960 id) { return ALL.get(id); }
    public static final class_2370<class_3414> field_41172 = create("sound_event");
    public static final class_2370<class_2248> field_41175 = create("block");
    public static final class_2370<class_1299<?>> field_41177 = create("entity_type");
    public static final class_2370<class_1792> field_41178 = create("item");
    public static final class_2370<class_2591<?>> field_41181 = create("block_entity_type");
    public static final class_2370<class_3917<?>> field_41187 = create("screen_handler");
    public static final class_2370<class_3031<?>> field_41144 = create("worldgen/feature");
    public static final class_2370<class_1291> field_41174 = create("mob_effect");
    public static final class_2370<class_1320> field_41190 = create("attribute");
    public static final class_2370<class_2396<?>> field_41180 = create("particle_type");
    public static final class_2370<class_1741> field_48976 = create("armor_material");
    /**
     * The game has no fixed enchantment registry; its enchantments come from data through the
     * world's registry manager.
     */
    static final class_2370<class_1887> ENCHANTMENT = create("enchantment");
}
