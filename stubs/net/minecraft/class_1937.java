// Stand-in for Minecraft's World (class_1937): blocks in a map (unset = air), block entities, entities, time;
// sounds, particles and explosions are only recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.server.MinecraftServer;

public abstract class class_1937 implements class_1922 {
    public record Sound(class_2338 pos, class_3414 sound) {}
    public record Particle(class_2394 effect, double x, double y, double z, int count) {}
    public final boolean field_9236;
    protected final Map<Long, class_2680> blocks;
    protected final Map<Long, class_2586> blockEntities;
    protected final List<class_1297> entities;
    protected final java.util.Set<Long> chunks;
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<class_1927> explosions = new ArrayList<>();
    private final class_5819 random = class_5819.method_43053();
    protected long time;

    protected class_1937(boolean isClient, class_1937 shared) {
        field_9236 = isClient;
        blocks = shared == null ? new HashMap<>() : shared.blocks;
        blockEntities = shared == null ? new HashMap<>() : shared.blockEntities;
        entities = shared == null ? new ArrayList<>() : shared.entities;
        chunks = shared == null ? new java.util.HashSet<>() : shared.chunks;
    }
    public boolean method_8608() { return field_9236; }
    public abstract MinecraftServer method_8503();
    public class_2680 method_8320(class_2338 pos) { return blocks.getOrDefault(pos.method_10063(), class_2246.field_10124.method_9564()); }
    public class_2586 method_8321(class_2338 pos) { return blockEntities.get(pos.method_10063()); }
    /**
     * Flags are ignored and no neighbours are updated. Unlike the game, positions outside the -64
     * to 320 height range are stored too, and the result is true even when nothing changes.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        long key = pos.method_10063();
        class_2680 old = method_8320(pos);
        if (state.method_26215()) blocks.remove(key); else { blocks.put(key, state); chunks.add(new class_1923(pos).method_8324()); }
        if (old.method_26204() != state.method_26204()) {
            class_2586 be = blockEntities.remove(key);
            if (be != null) be.method_11012();
            if (state.method_26204() instanceof class_2343 provider) {
                be = provider.method_10123(pos.method_10062(), state);
                if (be != null) { be.method_31662(this); blockEntities.put(key, be); }
            }
        } else if (method_8321(pos) != null) method_8321(pos).method_31664(state);
        return true;
    }
    public Map<Long, class_2680> blocks() { return blocks; }
    public boolean hasChunk(int x, int z) { return chunks.contains(class_1923.method_8331(x, z)); }
    public class_2818 method_8497(int x, int z) { return new class_2818(this, new class_1923(x, z)); }
    public boolean method_8501(class_2338 pos, class_2680 state) { return method_8652(pos, state, 3); }
    /**
     * Unlike the game, the block always becomes air, even where a fluid was, and the move flag is
     * ignored.
     */
    public boolean method_8650(class_2338 pos, boolean move) { return method_8652(pos, class_2246.field_10124.method_9564(), 3); }
    public void method_8413(class_2338 pos, class_2680 oldState, class_2680 newState, int flags) {}
    public int method_31607() { return -64; }
    public int method_31600() { return 320; }
    /**
     * The heightmap type is ignored: the column's highest stored block of any kind, water
     * included, counts.
     */
    public int method_8624(class_2902.class_2903 type, int x, int z) {
        for (int y = method_31600() - 1; y >= method_31607(); y--) if (blocks.containsKey(new class_2338(x, y, z).method_10063())) return y + 1;
        return method_31607();
    }
    public boolean method_8649(class_1297 e) { e.setWorld(this); if (!entities.contains(e)) entities.add(e); return true; }
    public <T extends class_1297> List<T> method_8390(Class<T> cls, class_238 box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (class_1297 e : List.copyOf(entities)) if (cls.isInstance(e) && !e.method_31481() && e.method_5829().method_994(box) && filter.test(cls.cast(e))) out.add(cls.cast(e));
        return out;
    }
    public abstract List<? extends class_1657> method_18456();
    public long method_8510() { return time; }
    public void method_8396(class_1657 except, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) { sounds.add(new Sound(pos, sound)); }
    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) { particles.add(new Particle(effect, x, y, z, 1)); }
    public class_1927 method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 type) { class_1927 e = new class_1927(entity, x, y, z, power); explosions.add(e); return e; }
    public class_5819 method_8409() { return random; }
    public class_5455 method_30349() { return class_5455.INSTANCE; }
    public class_8109 method_48963() { return new class_8109(); }
    /**
     * Always the overworld key, whatever world this is.
     */
    public class_5321<class_1937> method_27983() { return class_1937.field_25179; }
    public static final class_5321<class_1937> field_25179 = class_5321.method_29179(class_7924.field_41223, class_2960.method_60656("overworld"));

    public enum class_7867 { field_40888, field_40889, field_40890, field_40891, field_40892 }
}
