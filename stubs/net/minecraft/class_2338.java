// Stand-in for Minecraft's BlockPos (class_2338).
package net.minecraft;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class class_2338 extends class_2382 {
    public static final class_9139<io.netty.buffer.ByteBuf, class_2338> field_48404 = class_9139.method_56437((b, p) -> b.writeLong(p.method_10063()), b -> method_10092(b.readLong()));
    public static final class_2338 field_10980 = new class_2338(0, 0, 0);
    public class_2338(int x, int y, int z) { super(x, y, z); }
    public static class_2338 method_49637(double x, double y, double z) { return new class_2338((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)); }
    public long method_10063() { return ((long) x & 0x3FFFFFFL) << 38 | ((long) z & 0x3FFFFFFL) << 12 | ((long) y & 0xFFFL); }
    public static class_2338 method_10092(long l) { return new class_2338((int) (l >> 38), (int) (l << 52 >> 52), (int) (l << 26 >> 38)); }
    public class_2338 method_10069(int dx, int dy, int dz) { return new class_2338(x + dx, y + dy, z + dz); }
    public class_2338 method_10093(class_2350 d) { return method_10079(d, 1); }
    public class_2338 method_10079(class_2350 d, int n) { return method_10069(d.method_10148() * n, d.method_10164() * n, d.method_10165() * n); }
    public class_2338 method_10084() { return method_10069(0, 1, 0); }
    public class_2338 method_10086(int n) { return method_10069(0, n, 0); }
    public class_2338 method_10074() { return method_10069(0, -1, 0); }
    public class_2338 method_10095() { return method_10069(0, 0, -1); }
    public class_2338 method_10076(int n) { return method_10069(0, 0, -n); }
    public class_2338 method_10077(int n) { return method_10069(0, 0, n); }
    public class_2338 method_10078() { return method_10069(1, 0, 0); }
    public class_2338 method_10089(int n) { return method_10069(n, 0, 0); }
    public class_2338 method_10088(int n) { return method_10069(-n, 0, 0); }
    public class_2338 method_33096(int y) { return new class_2338(x, y, z); }
    public class_2338 method_10062() { return new class_2338(x, y, z); }
    public double method_10262(class_2382 o) { double a = x - o.x, b = y - o.y, c = z - o.z; return a * a + b * b + c * c; }
    /** Positions of the box around center, nearest first. */
    public static Iterable<class_2338> method_25996(class_2338 c, int rx, int ry, int rz) {
        // Builds every position up front as its own object; Minecraft's iterateOutwards yields one
        // reused mutable position lazily, so a caller there must copy it to keep it.
        List<class_2338> l = new ArrayList<>();
        for (int i = -rx; i <= rx; i++) for (int j = -ry; j <= ry; j++) for (int k = -rz; k <= rz; k++) l.add(c.method_10069(i, j, k));
        l.sort(Comparator.comparingInt(p -> Math.abs(p.x - c.x) + Math.abs(p.y - c.y) + Math.abs(p.z - c.z)));
        return l;
    }

    public static class class_2339 extends class_2338 {
        public class_2339() { super(0, 0, 0); }
        public class_2339 method_10103(int x, int y, int z) { this.x = x; this.y = y; this.z = z; return this; }
        public class_2339 method_33098(int y) { this.y = y; return this; }
        public class_2338 method_10062() { return new class_2338(x, y, z); }
    }
}
