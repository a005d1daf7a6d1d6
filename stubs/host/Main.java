// Stand-in for Fabric Loader and the game: loads the mod's entrypoints from fabric.mod.json, builds a world with
// players and their clients, ticks them, and runs user commands (arguments separated by ';', else lines on stdin).
package host;

import com.example.feudalrights.FeudalRightsClient;
import com.example.feudalrights.client.ClientMarketManager;
import com.example.feudalrights.client.MapRenderer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.RecordComponent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;

public class Main {
    private static boolean loaded;

    /** The loader's part: creates and calls every main, then every client entrypoint, once per JVM. */
    public static synchronized void loadMod() throws Exception {
        if (loaded) return;
        loaded = true;
        class_2966.method_12851();
        JsonObject mod = JsonParser.parseReader(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"))).getAsJsonObject();
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        // Entries are read only as plain class names. Fabric Loader also accepts objects with an
        // adapter, and method or field references, which fail here.
        for (var e : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(e.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        // Client entrypoints always run right after the main ones in this JVM, whereas a dedicated
        // Fabric server skips them.
        for (var e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(e.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
        // Each player's game has its own copy of the mod's client state.
        class_310.keepState(List.of(FeudalRightsClient.class, MapRenderer.class, ClientMarketManager.class));
    }

    /** A new server whose world is a grass plain at y 64 around the origin. */
    public static MinecraftServer newWorld() {
        MinecraftServer server = MinecraftServer.create();
        for (int x = -48; x < 48; x++) for (int z = -48; z < 48; z++) server.method_30002().method_8652(new class_2338(x, 64, z), class_2246.field_10219.method_9564(), 3);
        return server;
    }

    public static void main(String[] args) throws Exception {
        loadMod();
        MinecraftServer server = newWorld();
        Main host = new Main(server);
        host.run("join Steve");
        host.run("tick 40");
        List<String> commands = args.length > 0 ? Arrays.asList(String.join(" ", args).split(";"))
                : System.console() == null ? new BufferedReader(new InputStreamReader(System.in)).lines().toList() : List.of();
        for (String c : commands) {
            if (c.isBlank()) continue;
            try { host.run(c.trim()); } catch (RuntimeException e) { System.out.println("  cannot: " + e); }
        }
        // The game closes: every client stops.
        for (class_3222 p : host.players.values()) class_310.on(p, ClientLifecycleEvents.CLIENT_STOPPING.invoker()::onClientStopping);
    }

    private final MinecraftServer server;
    private final Map<String, class_3222> players = new LinkedHashMap<>();
    private final Map<Object, Object> seen = new HashMap<>();
    private class_3222 player;
    private class_310 client;

    Main(MinecraftServer server) { this.server = server; }

    void run(String line) throws Exception {
        System.out.println("> " + line);
        String[] a = line.split("\\s+");
        if (a[0].equals("join")) {
            players.put(a[1], server.join(a[1], true));
            System.out.println("  " + a[1] + " joined the world at " + players.get(a[1]).method_24515());
        }
        if (a[0].equals("leave")) { // the player quits the game, their client with them
            server.leave(players.remove(a[1]));
            System.out.println("  " + a[1] + " left the game");
            return;
        }
        if (a[0].equals("as") || a[0].equals("join")) {
            player = players.get(a[1]);
            class_310.run(client = class_310.of(player));
            report();
            return;
        }
        class_3218 world = player.method_51469();
        switch (a[0]) {
            case "tick" -> tick(Integer.parseInt(a[1]));
            case "give" -> {
                class_1792 item = class_7923.field_41178.method_10223(class_2960.method_60654(a[1]));
                if (item == null) { System.out.println("  Unknown item '" + a[1] + "'"); break; }
                class_1799 stack = new class_1799(item, a.length > 2 ? Integer.parseInt(a[2]) : 1);
                if (a.length > 3) class_9279.method_57452(class_9334.field_49628, stack, n -> {
                    for (String kv : a[3].replaceAll("[{}]", "").split(",")) {
                        String[] p = kv.split(":", 2);
                        if (p[1].matches("-?\\d+")) n.method_10569(p[0], Integer.parseInt(p[1])); else n.method_10582(p[0], p[1]);
                    }
                });
                player.method_31548().method_7394(stack);
                for (int i = 0; i < 36; i++) if (player.method_31548().method_5438(i).method_7909() == item) System.out.println("  slot " + i + ": " + player.method_31548().method_5438(i));
            }
            case "hold" -> player.method_31548().field_7545 = Integer.parseInt(a[1]);
            case "sneak" -> player.method_5660(a[1].equals("on"));
            case "tp" -> player.method_5814(Double.parseDouble(a[1]), Double.parseDouble(a[2]), Double.parseDouble(a[3]));
            case "look" -> { player.method_36456(Float.parseFloat(a[1])); player.method_36457(Float.parseFloat(a[2])); }
            case "xp" -> player.method_7316(Integer.parseInt(a[1]));
            case "time" -> world.method_29199(Long.parseLong(a[1]));
            case "summon" -> {
                class_1297 e = class_7923.field_41177.method_10223(class_2960.method_60654(a[1])).method_5883(world);
                e.method_5808(Double.parseDouble(a[2]), Double.parseDouble(a[3]), Double.parseDouble(a[4]), 0, 0);
                world.method_8649(e);
            }
            case "use" -> client.field_1761.method_2896(client.field_1724, class_1268.field_5808, hit(a));
            case "useitem" -> client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
            case "break" -> player.field_13974.method_14266(pos(a, 1));
            case "interact" -> player.method_7287(nearest(), class_1268.field_5808);
            case "attack" -> player.method_7324(nearest());
            case "swing" -> { client.field_1724.method_6104(class_1268.field_5808); tick(1); }
            case "send" -> ClientPlayNetworking.send(payload(a));
            case "click" -> button(line.substring(6)).method_25306();
            case "mouse" -> client.field_1755.method_25402(Double.parseDouble(a[1]), Double.parseDouble(a[2]), a.length > 3 ? Integer.parseInt(a[3]) : 0);
            case "type" -> ((class_342) client.field_1755.method_25396().stream().filter(c -> c instanceof class_342).toList().get(Integer.parseInt(a[1]))).method_1852(line.split("\\s+", 3)[2]);
            case "key" -> class_304.method_1420(class_3675.class_307.field_1668.method_1447(Integer.parseInt(a[1])));
            case "put" -> {
                class_1735 slot = player.field_7512.field_7761.get(Integer.parseInt(a[1]));
                class_1799 held = player.method_6047(), there = slot.method_7677();
                if (held.method_7960() || !slot.method_7680(held) || !(there.method_7960() || class_1799.method_31577(there, held))) throw new IllegalStateException("the slot does not take " + held);
                int n = Math.min(a.length > 2 ? Integer.parseInt(a[2]) : held.method_7947(), held.method_7914() - there.method_7947());
                slot.field_7871.method_5447(slot.method_34266(), held.method_46651(there.method_7947() + n));
                held.method_7934(n);
            }
            case "inventory" -> { for (int i = 0; i < 41; i++) if (!player.method_31548().method_5438(i).method_7960()) System.out.println("  slot " + i + ": " + player.method_31548().method_5438(i) + " " + player.method_31548().method_5438(i).method_7964().getString()); }
            case "tooltip" -> {
                class_1799 held = player.method_6047();
                List<class_2561> lines = new ArrayList<>(List.of(held.method_7964()));
                ItemTooltipCallback.EVENT.invoker().getTooltip(held, class_1792.class_9635.field_51353, class_1836.field_41070, lines);
                lines.forEach(t -> System.out.println("  tooltip: " + t.getString()));
                class_9279 data = held.method_57824(class_9334.field_49628);
                if (data != null) System.out.println("  custom data: " + data.method_57461());
                class_5272.of(held.method_7909()).forEach((id, p) -> System.out.println("  model predicate " + id + " = " + p.call(held, client.field_1687, client.field_1724, 0)));
            }
            case "draw" -> {
                client.lastFrame.drawn.forEach(d -> System.out.println("  " + d));
                for (float[] v : client.lastWorldFrame.vertices) System.out.printf("  world line vertex at %.2f %.2f %.2f%n", v[0] + client.lastCamera.field_1352, v[1] + client.lastCamera.field_1351, v[2] + client.lastCamera.field_1350);
            }
            case "entities" -> { for (class_1297 e : world.method_8390(class_1297.class, player.method_5829().method_1014(64), e -> e != player)) System.out.println("  " + describe(e)); }
            case "place" -> {
                class_2338 at = pos(a, 3);
                Map<Long, class_2680> before = new HashMap<>(world.blocks());
                List<class_1297> had = world.method_8390(class_1297.class, new class_238(at).method_1014(64), e -> true);
                System.out.println("  placed: " + class_2794.place(world, class_2960.method_60654(a[2]), at, world.method_8409()));
                Map<String, Integer> kinds = new TreeMap<>();
                Set<Long> changed = new HashSet<>(before.keySet());
                changed.addAll(world.blocks().keySet());
                changed.removeIf(k -> before.get(k) == world.blocks().get(k));
                for (long k : changed) kinds.merge(world.method_8320(class_2338.method_10092(k)).method_26204().toString(), 1, Integer::sum);
                kinds.forEach((b, n) -> System.out.println("  block " + b + " x" + n));
                for (class_1297 e : world.method_8390(class_1297.class, new class_238(at).method_1014(64), e -> !had.contains(e))) System.out.println("  " + describe(e));
                for (long k : changed) if (world.method_8321(class_2338.method_10092(k)) instanceof class_2595 chest) for (int i = 0; i < 27; i++) if (!chest.method_5438(i).method_7960())
                    System.out.println("  chest at " + chest.method_11016().method_10263() + " " + chest.method_11016().method_10264() + " " + chest.method_11016().method_10260() + " slot " + i + ": " + chest.method_5438(i));
            }
            default -> System.out.println("  unknown command");
        }
        report();
    }

    /** Game ticks at the game's pace (20 a second): the server, then the acting player's client, which renders a frame. */
    private void tick(int n) throws InterruptedException {
        for (int i = 0; i < n; i++) {
            long next = System.currentTimeMillis() + 50;
            // The server and this client tick one after the other on one thread, server first. The
            // game runs its integrated server on a separate thread, so here each client tick
            // always sees the server tick just before it.
            server.tick();
            client.tick();
            client.render();
            Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
        }
    }

    private static String describe(class_1297 e) {
        return class_7923.field_41177.method_10221(e.method_5864()) + (e instanceof class_1542 item ? " of " + item.method_6983() : "") + " at " + String.format("%.1f %.1f %.1f", e.method_23317(), e.method_23318(), e.method_23321());
    }

    /** What each player's game got since the last command: messages, payloads, the open screen and the attack animation. */
    private void report() {
        for (var entry : players.entrySet()) {
            class_3222 p = entry.getValue();
            class_310 c = class_310.of(p);
            String who = p == player ? "  " : "  [" + entry.getKey() + "] ";
            int[] n = (int[]) seen.computeIfAbsent(p, k -> new int[2]);
            for (; n[0] < p.messages.size(); n[0]++) System.out.println(who + "message: " + p.messages.get(n[0]).getString());
            for (; n[1] < p.received.size(); n[1]++) System.out.println(who + "client received: " + p.received.get(n[1]));
            if (c.field_1755 != seen.get(c)) {
                seen.put(c, c.field_1755);
                System.out.println(who + "screen: " + (c.field_1755 == null ? "none" : c.field_1755.getClass().getSimpleName() + " " + c.field_1755.method_25396().stream()
                        .filter(w -> w instanceof class_339).map(w -> "[" + ((class_339) w).method_25369().getString() + "]").toList()));
            }
            List<class_1937.Particle> ps = c.field_1687.particles;
            Map<String, List<Double>> columns = new LinkedHashMap<>();
            for (var q : ps.subList((int) seen.getOrDefault(c.field_1687, 0), ps.size()))
                columns.computeIfAbsent(class_7923.field_41180.method_10221(q.effect().method_10295()) + " at x " + q.x() + " z " + q.z(), k -> new ArrayList<>()).add(q.y());
            columns.forEach((k, ys) -> System.out.println(who + "particles: " + ys.size() + " " + k + ", y " + Collections.min(ys) + " to " + Collections.max(ys)));
            seen.put(c.field_1687, ps.size());
            ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(c.field_1724).get(FeudalRightsClient.ATTACK_ANIMATION_LAYER);
            Object anim = layer == null || layer.getAnimation() == null ? "none" : ((KeyframeAnimationPlayer) layer.getAnimation()).getData().extraData.get("name");
            if (!anim.equals(seen.getOrDefault(c.field_1724, "none"))) System.out.println(who + "animation: " + anim);
            seen.put(c.field_1724, anim);
        }
    }

    private static class_2338 pos(String[] a, int i) { return new class_2338(Integer.parseInt(a[i]), Integer.parseInt(a[i + 1]), Integer.parseInt(a[i + 2])); }
    private static class_3965 hit(String[] a) { class_2338 p = pos(a, 1); return new class_3965(class_243.method_24953(p), class_2350.field_11036, p, false); }
    private class_1297 nearest() {
        return player.method_37908().method_8390(class_1297.class, player.method_5829().method_1014(8), e -> e != player).stream()
                .min((x, y) -> Double.compare(x.method_5858(player), y.method_5858(player))).orElseThrow();
    }
    private class_4185 button(String label) {
        return (class_4185) client.field_1755.method_25396().stream().filter(c -> c instanceof class_4185 b && b.method_25369().getString().equals(label)).findFirst().orElseThrow();
    }

    /** Builds a ModNetworking payload record from text: ints, longs, booleans, strings, UUIDs and "x,y,z" positions. */
    private static class_8710 payload(String[] a) throws Exception {
        Class<?> type = Class.forName("com.example.feudalrights.network.ModNetworking$" + a[1]);
        RecordComponent[] parts = type.getRecordComponents();
        Object[] values = new Object[parts.length];
        for (int i = 0; i < parts.length; i++) {
            String v = a[i + 2];
            Class<?> t = parts[i].getType();
            values[i] = t == int.class ? Integer.parseInt(v) : t == long.class ? Long.parseLong(v) : t == boolean.class ? Boolean.parseBoolean(v)
                    : t == UUID.class ? UUID.fromString(v) : t == class_2338.class ? pos(v.split(","), 0) : v;
        }
        return (class_8710) type.getDeclaredConstructor(Arrays.stream(parts).map(RecordComponent::getType).toArray(Class[]::new)).newInstance(values);
    }
}
