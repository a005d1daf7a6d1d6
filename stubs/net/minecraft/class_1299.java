// Stand-in for Minecraft's EntityType (class_1299) and its Builder.
package net.minecraft;

public class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = vanilla("player", null, 0.6f, 1.8f);
    public static final class_1299<class_1542> field_6052 = vanilla("item", null, 0.25f, 0.25f);
    public static final class_1299<class_1667> field_6122 = vanilla("arrow", null, 0.5f, 0.5f);
    public static final class_1299<class_1674> field_6066 = vanilla("fireball", null, 1f, 1f);
    public static final class_1299<class_1686> field_6045 = vanilla("potion", null, 0.25f, 0.25f);
    public static final class_1299<class_1493> field_6055 = vanilla("wolf", class_1493::new, 0.6f, 0.85f);
    public static final class_1299<class_1430> field_6085 = vanilla("cow", class_1430::new, 0.9f, 1.4f);
    private final class_4049<T> factory;
    private final class_1311 spawnGroup;
    final float width, height;
    private class_1299(class_4049<T> factory, class_1311 group, float width, float height) { this.factory = factory; this.spawnGroup = group; this.width = width; this.height = height; }
    /**
     * Every type registered here gets spawn group field_17715, whereas vanilla gives wolf and cow
     * a different group from player or item.
     */
    private static <T extends class_1297> class_1299<T> vanilla(String id, class_4049<T> f, float w, float h) { return class_2378.method_10230(class_7923.field_41177, class_2960.method_60656(id), new class_1299<>(f, class_1311.field_17715, w, h)); }
    /**
     * Types registered with a null factory give null here, but vanilla has factories for item,
     * arrow, fireball and potion.
     */
    public T method_5883(class_1937 world) { return factory == null ? null : factory.create(this, world); }
    public String method_5882() { class_2960 id = class_7923.field_41177.method_10221(this); return "entity." + id.method_12836() + "." + id.method_12832(); }
    @Override public String toString() { return String.valueOf(class_7923.field_41177.method_10221(this)); }

    public interface class_4049<T extends class_1297> { T create(class_1299<T> type, class_1937 world); }

    public static class class_1300<T extends class_1297> {
        private final class_4049<T> factory; private final class_1311 group; private float width = 0.6f, height = 1.8f;
        private class_1300(class_4049<T> factory, class_1311 group) { this.factory = factory; this.group = group; }
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 group) { return new class_1300<>(factory, group); }
        public class_1300<T> method_17687(float w, float h) { width = w; height = h; return this; }
        public class_1299<T> method_5905(String id) { return new class_1299<>(factory, group, width, height); }
    }
}
