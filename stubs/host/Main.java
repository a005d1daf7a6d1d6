// Stand-in for Fabric Loader and the game: loads the mod's entrypoints from fabric.mod.json, builds a world with one
// player and its client, ticks them, and runs user commands (arguments separated by ';', else lines on stdin).
package host;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.RecordComponent;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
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
        for (var e : entrypoints.getAsJsonArray("main")) ((ModInitializer) Class.forName(e.getAsString()).getDeclaredConstructor().newInstance()).onInitialize();
        for (var e : entrypoints.getAsJsonArray("client")) ((ClientModInitializer) Class.forName(e.getAsString()).getDeclaredConstructor().newInstance()).onInitializeClient();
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
        class_3222 player = server.join("Steve", true);
        class_310 client = class_310.method_1551();
        Main host = new Main(server, player, client);
        System.out.println("Feudal Rights loaded; Steve joined the world at " + player.method_24515());
        host.run("tick 40");
        List<String> commands = args.length > 0 ? Arrays.asList(String.join(" ", args).split(";"))
                : System.console() == null ? new BufferedReader(new InputStreamReader(System.in)).lines().toList() : List.of();
        for (String c : commands) {
            if (c.isBlank()) continue;
            try { host.run(c.trim()); } catch (RuntimeException e) { System.out.println("  cannot: " + e); }
        }
    }

    private final MinecraftServer server;
    private final class_3222 player;
    private final class_310 client;
    private int seenMessages, seenPayloads;
    private Object seenScreen;

    Main(MinecraftServer server, class_3222 player, class_310 client) { this.server = server; this.player = player; this.client = client; }

    void run(String line) throws Exception {
        System.out.println("> " + line);
        String[] a = line.split("\\s+");
        class_3218 world = player.method_51469();
        switch (a[0]) {
            case "tick" -> { for (int i = 0; i < Integer.parseInt(a[1]); i++) { server.tick(); client.tick(); } }
            case "give" -> player.method_31548().method_7394(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(a[1])), a.length > 2 ? Integer.parseInt(a[2]) : 1));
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
            case "send" -> ClientPlayNetworking.send(payload(a));
            case "click" -> button(line.substring(6)).method_25306();
            case "type" -> ((class_342) client.field_1755.method_25396().stream().filter(c -> c instanceof class_342).toList().get(Integer.parseInt(a[1]))).method_1852(line.split("\\s+", 3)[2]);
            case "key" -> class_304.method_1420(class_3675.class_307.field_1668.method_1447(Integer.parseInt(a[1])));
            case "inventory" -> { for (int i = 0; i < 41; i++) if (!player.method_31548().method_5438(i).method_7960()) System.out.println("  slot " + i + ": " + player.method_31548().method_5438(i) + " " + player.method_31548().method_5438(i).method_7964().getString()); }
            default -> System.out.println("  unknown command");
        }
        report();
    }

    private void report() {
        for (; seenMessages < player.messages.size(); seenMessages++) System.out.println("  message: " + player.messages.get(seenMessages).getString());
        for (; seenPayloads < player.received.size(); seenPayloads++) System.out.println("  client received: " + player.received.get(seenPayloads));
        if (client.field_1755 != seenScreen) {
            seenScreen = client.field_1755;
            System.out.println("  screen: " + (seenScreen == null ? "none" : seenScreen.getClass().getSimpleName() + " " + client.field_1755.method_25396().stream()
                    .filter(c -> c instanceof class_339).map(c -> "[" + ((class_339) c).method_25369().getString() + "]").toList()));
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
