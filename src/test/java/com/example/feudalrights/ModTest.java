package com.example.feudalrights;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1935;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3965;
import net.minecraft.class_4185;
import net.minecraft.class_5250;
import net.minecraft.class_8710;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

/** The mod loaded once by the host (as Fabric Loader does), then a new world with Steve and his client per test. */
public abstract class ModTest {
    protected MinecraftServer server;
    protected class_3218 world;
    protected class_3222 player;
    protected class_310 client;

    @BeforeAll
    static void loadMod() throws Exception { host.Main.loadMod(); }

    @BeforeEach
    void joinWorld() {
        server = host.Main.newWorld();
        world = server.method_30002();
        player = server.join("Steve", true);
        client = class_310.method_1551();
    }

    protected void tick(int n) { for (int i = 0; i < n; i++) { server.tick(); client.tick(); } }

    /** The translation key (or literal) of the last message sent to the player. */
    protected String lastMessage(class_3222 p) { return p.messages.isEmpty() ? null : key((class_5250) p.messages.get(p.messages.size() - 1)); }
    protected String lastMessage() { return lastMessage(player); }
    private static String key(class_5250 t) { return t.getKey() != null ? t.getKey() : t.getString(); }

    protected <T extends class_8710> List<T> received(class_3222 p, Class<T> type) { return p.received.stream().filter(type::isInstance).map(type::cast).toList(); }
    protected <T extends class_8710> T lastReceived(Class<T> type) { List<T> l = received(player, type); return l.isEmpty() ? null : l.get(l.size() - 1); }

    protected class_1799 hold(class_1935 item, int count) { class_1799 s = new class_1799(item, count); player.method_6122(class_1268.field_5808, s); return s; }

    /** The player uses the top face of the block at pos with the main hand, as the game's interaction does. */
    protected class_1269 use(class_2338 pos) { return use(player, pos); }
    protected class_1269 use(class_3222 p, class_2338 pos) {
        return p.field_13974.method_14262(p, p.method_51469(), p.method_6047(), class_1268.field_5808, new class_3965(class_243.method_24953(pos), class_2350.field_11036, pos, false));
    }

    protected class_4185 button(String label) {
        return (class_4185) client.field_1755.method_25396().stream().filter(c -> c instanceof class_4185 b && b.method_25369().getString().equals(label)).findFirst()
                .orElseThrow(() -> new AssertionError("no button " + label));
    }
}
