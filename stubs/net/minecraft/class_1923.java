// Stand-in for Minecraft's ChunkPos (class_1923).
package net.minecraft;

public class class_1923 {
    public final int field_9181, field_9180;
    public class_1923(int x, int z) { field_9181 = x; field_9180 = z; }
    public class_1923(class_2338 pos) { this(pos.method_10263() >> 4, pos.method_10260() >> 4); }
    public class_1923(long l) { this((int) l, (int) (l >> 32)); }
    public static long method_8331(int x, int z) { return (long) x & 0xFFFFFFFFL | ((long) z & 0xFFFFFFFFL) << 32; }
    public static long method_37232(class_2338 pos) { return method_8331(pos.method_10263() >> 4, pos.method_10260() >> 4); }
    public static int method_8325(long l) { return (int) l; }
    public static int method_8332(long l) { return (int) (l >>> 32); }
    public long method_8324() { return method_8331(field_9181, field_9180); }
    public int method_8326() { return field_9181 << 4; }
    public int method_8328() { return field_9180 << 4; }
    public int method_33940() { return method_8326() + 7; }
    public int method_33942() { return method_8328() + 7; }
    public class_2338 method_8323() { return new class_2338(method_8326(), 0, method_8328()); }
    @Override public boolean equals(Object o) { return o instanceof class_1923 c && c.field_9181 == field_9181 && c.field_9180 == field_9180; }
    /**
     * Differs from the game's hash, so chunks in hashed sets and maps may iterate in another
     * order.
     */
    @Override public int hashCode() { return Long.hashCode(method_8324()); }
    @Override public String toString() { return "[" + field_9181 + ", " + field_9180 + "]"; }
}
