// Stand-in for Minecraft's Entity (class_1297): position, look, velocity, tags and removal; no physics.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;

public abstract class class_1297 {
    private static int nextId = 1;
    private final class_1299<?> type;
    private class_1937 world;
    private UUID uuid = UUID.randomUUID();
    public int field_6008;
    private final int id = nextId++;
    private double x, y, z;
    public double field_6014, field_5969;
    private float yaw, pitch;
    public float field_5982, field_6017;
    public boolean field_5976, field_6037;
    /**
     * Entities start on the ground here, while Minecraft starts them off it.
     */
    private boolean onGround = true, sneaking, removed;
    private int fireTicks;
    private class_243 velocity = class_243.field_1353;
    private final Set<String> tags = new HashSet<>();
    private class_1297 vehicle;
    private class_2561 customName;

    public class_1297(class_1299<?> type, class_1937 world) { this.type = type; this.world = world; }
    public class_1299<?> method_5864() { return type; }
    public class_1937 method_37908() { return world; }
    void setWorld(class_1937 world) { this.world = world; }
    public MinecraftServer method_5682() { return world == null ? null : world.method_8503(); }
    public UUID method_5667() { return uuid; }
    public void method_5826(UUID uuid) { this.uuid = uuid; }
    public int method_5628() { return id; }
    public double method_23317() { return x; }
    public double method_23318() { return y; }
    public double method_23321() { return z; }
    public double method_23320() { return y + type.height * 0.85; }
    public class_243 method_19538() { return new class_243(x, y, z); }
    public class_2338 method_24515() { return class_2338.method_49637(x, y, z); }
    public class_1923 method_31476() { return new class_1923(method_24515()); }
    public class_238 method_5829() { double w = type.width / 2; return new class_238(x - w, y, z - w, x + w, y + type.height, z + w); }
    public void method_5814(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public void method_5808(double x, double y, double z, float yaw, float pitch) { method_5814(x, y, z); this.yaw = yaw; this.pitch = pitch; field_6014 = x; field_5969 = z; field_5982 = yaw; }
    /**
     * Keeps this same object and ignores the flags, while Minecraft copies a non-player entity
     * into a new one when the world changes.
     */
    public boolean method_48105(class_3218 world, double x, double y, double z, Set<?> flags, float yaw, float pitch) { this.world = world; method_5808(x, y, z, yaw, pitch); return true; }
    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public class_243 method_5720() {
        double f = pitch * Math.PI / 180, g = -yaw * Math.PI / 180;
        return new class_243(Math.sin(g) * Math.cos(f), -Math.sin(f), Math.cos(g) * Math.cos(f));
    }
    public class_243 method_18798() { return velocity; }
    public void method_18799(class_243 v) { velocity = v; }
    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }
    public boolean method_24828() { return onGround; }
    public void method_24830(boolean onGround) { this.onGround = onGround; }
    public boolean method_5715() { return sneaking; }
    public void method_5660(boolean sneaking) { this.sneaking = sneaking; }
    public boolean method_7325() { return false; }
    public boolean method_5809() { return fireTicks > 0; }
    public void method_5639(float seconds) { fireTicks = Math.max(fireTicks, (int) (seconds * 20)); }
    public boolean method_32314() { return false; }
    public Set<String> method_5752() { return tags; }
    public boolean method_5780(String tag) { return tags.add(tag); }
    public boolean method_5738(String tag) { return tags.remove(tag); }
    public boolean method_5643(class_1282 source, float amount) { return false; }
    public class_8109 method_48923() { return new class_8109(); }
    public double method_5649(double x, double y, double z) { double a = this.x - x, b = this.y - y, c = this.z - z; return a * a + b * b + c * c; }
    public double method_5858(class_1297 e) { return method_5649(e.x, e.y, e.z); }
    public void method_18382() {}
    public boolean method_5687(int level) { return false; }
    public class_2561 method_5477() { return customName != null ? customName : class_2561.method_43471(type.method_5882()); }
    public class_2561 method_5476() { return method_5477(); }
    public class_1269 method_5688(class_1657 player, class_1268 hand) { return class_1269.field_5811; }
    /**
     * Only records the vehicle, with no checks and no passenger added to it, unlike Minecraft.
     */
    public boolean method_5804(class_1297 e) { vehicle = e; return true; }
    public class_1297 method_5854() { return vehicle; }
    /** Ray along the look vector through the world's blocks; a miss ends at maxDistance. */
    public class_239 method_5745(double maxDistance, float tickDelta, boolean includeFluids) {
        class_243 eye = new class_243(x, method_23320(), z), dir = method_5720();
        // Steps 0.05 along the look, counts any non-air block as a hit on its up face, and ignores
        // tickDelta and fluids, while Minecraft traces block shapes.
        for (double d = 0; d <= maxDistance; d += 0.05) {
            class_243 p = eye.method_1019(dir.method_1021(d));
            class_2338 b = class_2338.method_49637(p.field_1352, p.field_1351, p.field_1350);
            if (!world.method_8320(b).method_26215()) return new class_3965(p, class_2350.field_11036, b, false);
        }
        class_243 end = eye.method_1019(dir.method_1021(maxDistance));
        return class_3965.method_17778(end, class_2350.field_11036, class_2338.method_49637(end.field_1352, end.field_1351, end.field_1350));
    }
    /**
     * Velocity never moves the entity here, unlike in Minecraft.
     */
    public void method_5773() { field_6014 = x; field_5969 = z; field_5982 = yaw; if (fireTicks > 0) fireTicks--; }
    public boolean method_31481() { return removed; }
    /**
     * Ignores the reason and leaves the world unaware of the removal, unlike Minecraft.
     */
    public void method_5650(class_5529 reason) { removed = true; }
    public void method_31472() { method_5650(class_5529.field_26999); }
    public class_1542 method_5775(class_1799 s) { if (s.method_7960() || world.method_8608()) return null; class_1542 e = new class_1542(world, x, y, z, s); world.method_8649(e); return e; }
    protected void method_5652(class_2487 nbt) {}
    protected void method_5749(class_2487 nbt) {}

    public enum class_5529 { field_26998, field_26999, field_27000, field_27001, field_27002 }
}
