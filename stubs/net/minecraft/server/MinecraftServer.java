// Stand-in for Minecraft's integrated server: one overworld, a player list, ticks that fire Fabric's tick events.
package net.minecraft.server;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2966;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3324;
import net.minecraft.class_1297;
import net.minecraft.class_1132;
import net.minecraft.class_5219;

public class MinecraftServer implements Executor {
    private final class_3324 players = new class_3324();
    private final class_3218 overworld;
    private int ticks;
    private final Map<String, class_3222> left = new HashMap<>();
    /** The save's name, as the world list shows it. */
    public String levelName = "world";
    protected MinecraftServer() { class_2966.method_12851(); overworld = new class_3218(this); }
    public static MinecraftServer create() { return new class_1132(); }
    public class_5219 method_27728() { return () -> levelName; }
    public class_3324 method_3760() { return players; }
    public int method_3780() { return ticks; }
    public class_3218 method_30002() { return overworld; }
    public Iterable<class_3218> method_3738() { return List.of(overworld); }
    @Override public void execute(Runnable r) { r.run(); }
    /** A player quits: dropped from the world and the player list; the UUID and spot are kept for their next join. */
    public void leave(class_3222 p) { players.method_14571().remove(p); p.method_5650(class_1297.class_5529.field_27001); left.put(p.method_5477().getString(), p); }
    /** A player joins (where they left, as before, or at the spawn): added to the world and the player list, its client
     *  connects if asked, then Fabric's JOIN fires. */
    public class_3222 join(String name, boolean withClient) {
        class_3222 p = new class_3222(this, overworld, name), was = left.remove(name);
        if (was == null) p.method_5808(0.5, overworld.method_8624(null, 0, 0), 0.5, 0, 0);
        else { p.method_5826(was.method_5667()); p.method_5808(was.method_23317(), was.method_23318(), was.method_23321(), was.method_36454(), was.method_36455()); }
        overworld.method_8649(p);
        players.method_14571().add(p);
        if (withClient) class_310.connect(p);
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(p.field_13987, null, this);
        return p;
    }
    public void tick() {
        ServerTickEvents.START_SERVER_TICK.invoker().onStartTick(this);
        ticks++;
        overworld.tick();
        players.method_14571().forEach(p -> p.method_7357().method_7903());
        ServerTickEvents.END_SERVER_TICK.invoker().onEndTick(this);
    }
}
