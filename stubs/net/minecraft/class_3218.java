// Stand-in for Minecraft's ServerWorld (class_3218): ticks its entities and keeps persistent states.
package net.minecraft;

import java.util.List;
import net.minecraft.server.MinecraftServer;

public class class_3218 extends class_1937 implements class_5281 {
    private final MinecraftServer server;
    private final class_26 states = new class_26();
    public class_3218(MinecraftServer server) { super(false, null); this.server = server; }
    @Override public MinecraftServer method_8503() { return server; }
    @Override public class_3218 method_8410() { return this; }
    public class_26 method_17983() { return states; }
    @Override public List<class_3222> method_18456() { return entities.stream().filter(e -> e instanceof class_3222 && !e.method_31481()).map(e -> (class_3222) e).toList(); }
    /**
     * Returns count, unlike Minecraft, which returns how many players were sent the particles.
     */
    public <T extends class_2394> int method_14199(T effect, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { particles.add(new Particle(effect, x, y, z, count)); return count; }
    public void method_29199(long t) { time = t; }
    public void tick() {
        time++;
        for (class_1297 e : List.copyOf(entities)) if (!e.method_31481()) e.method_5773();
        entities.removeIf(e -> e.method_31481() && !(e instanceof class_3222));
    }
}
