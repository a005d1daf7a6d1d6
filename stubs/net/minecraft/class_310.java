// Stand-in for Minecraft's MinecraftClient (class_310): a player's client of the integrated server, connected as that player.
package net.minecraft;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Consumer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderContext;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;

public class class_310 implements Executor {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 field_1755;
    public class_239 field_1765;
    public class_3222 connection;
    public final class_636 field_1761 = new class_636(this);
    public File field_1697 = new File("run");
    public final class_327 field_1772 = new class_327();
    private final class_1060 textures = new class_1060();
    private final class_918 itemRenderer = new class_918();
    public static class_310 method_1551() { return instance; }
    /** Starts the client and connects it as the given server player; it runs from here on, with the mod's client state fresh. */
    public static class_310 connect(class_3222 player) {
        class_310 c = new class_310();
        c.state = fresh;
        clients.add(c);
        run(c);
        c.connection = player;
        c.field_1687 = new class_638(player.method_51469());
        c.field_1724 = new class_746(c.field_1687, player);
        c.field_1687.players.add(c.field_1724);
        return c;
    }
    @Override public void execute(Runnable r) { r.run(); }

    // One JVM holds every player's game: the classes the host names keep their static fields per client, swapped in
    // whenever another client runs.
    private static final List<class_310> clients = new ArrayList<>();
    private static List<Class<?>> stateClasses = List.of();
    private static Map<Field, Object> fresh;
    private Map<Field, Object> state;
    public static void keepState(List<Class<?>> classes) { stateClasses = classes; fresh = save(); }
    /** The client connected as that player, or null. */
    public static class_310 of(class_3222 player) { for (class_310 c : clients) if (c.connection == player) return c; return null; }
    /** Makes c the running client: the running one keeps its state, c gets its own back. */
    public static void run(class_310 c) {
        if (c == instance) return;
        if (instance != null) instance.state = save();
        instance = c;
        if (c.state != null) restore(c.state);
    }
    /** Runs r on the game of that player, if it has a client, then goes back to the running one. */
    public static void on(class_3222 player, Consumer<class_310> r) {
        class_310 c = of(player), was = instance;
        if (c == null) return;
        run(c);
        try { r.accept(c); } finally { run(was); }
    }
    private static Map<Field, Object> save() {
        Map<Field, Object> m = new HashMap<>();
        try {
            for (Class<?> k : stateClasses) for (Field f : k.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                Object v = f.get(null);
                if (!Modifier.isFinal(f.getModifiers())) m.put(f, v);
                else if (v instanceof Map<?, ?> map) m.put(f, new HashMap<>(map));
                else if (v instanceof Collection<?> col) m.put(f, new ArrayList<>(col));
            }
        } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        return m;
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    private static void restore(Map<Field, Object> m) {
        try {
            for (var e : m.entrySet()) {
                Field f = e.getKey();
                if (!Modifier.isFinal(f.getModifiers())) f.set(null, e.getValue());
                else if (f.get(null) instanceof Map map) { map.clear(); map.putAll((Map) e.getValue()); }
                else { Collection col = (Collection) f.get(null); col.clear(); col.addAll((Collection) e.getValue()); }
            }
        } catch (IllegalAccessException e) { throw new IllegalStateException(e); }
    }
    public boolean method_1542() { return true; }
    public class_1132 method_1576() { return (class_1132) field_1687.server.method_8503(); }
    public class_642 method_1558() { return null; } // single-player: no server entry
    public class_9779 method_60646() { return ignoreFreeze -> 1.0f; }
    public class_1060 method_1531() { return textures; }
    public class_918 method_1480() { return itemRenderer; }
    public void method_1507(class_437 screen) {
        if (field_1755 != null) field_1755.method_25432();
        field_1755 = screen;
        if (screen != null) screen.method_25423(this, 427, 240);
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void openHandledScreen(class_3917<?> type, int syncId, class_2561 title, Object data) {
        class_1703 handler = type.create(syncId, field_1724.method_31548(), data);
        field_1724.field_7512 = handler;
        class_3929.class_3930 provider = class_3929.PROVIDERS.get(type);
        if (provider != null) method_1507(provider.create(handler, field_1724.method_31548(), title));
    }
    /** One frame: the world render event, the HUD, then the open screen, drawn on a recording context kept for a reader. */
    public class_332 lastFrame;
    public class_4597.class_4598 lastWorldFrame;
    public class_243 lastCamera;
    public void render() {
        class_4597.class_4598 v = lastWorldFrame = new class_4597.class_4598();
        class_243 cam = lastCamera = field_1724.method_19538().method_1031(0, 1.62, 0); // the eyes
        WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(new WorldRenderContext() {
            public class_4587 matrixStack() { return new class_4587(); }
            public class_4597 consumers() { return v; }
            public class_4184 camera() { return new class_4184(cam); }
            public class_638 world() { return field_1687; }
        });
        lastFrame = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(lastFrame, method_60646());
        if (field_1755 != null) field_1755.method_25394(lastFrame, 0, 0, 1);
    }
    /** One client tick: players follow their server copy, the crosshair target and the open handler's slots are updated, then Fabric's tick event. */
    public void tick() {
        for (class_742 p : field_1687.method_18456()) p.method_5773();
        field_1765 = field_1724.method_5745(20, 1, false);
        class_1703 mine = field_1724.field_7512, theirs = connection.field_7512; // the server syncs the open handler's slots
        if (mine != null && theirs != null && mine.field_7763 == theirs.field_7763) for (int i = 0; i < mine.field_7761.size(); i++) {
            class_1735 s = mine.field_7761.get(i);
            if (s.field_7871 != theirs.field_7761.get(i).field_7871) s.field_7871.method_5447(s.method_34266(), theirs.field_7761.get(i).method_7677().method_7972());
        }
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
