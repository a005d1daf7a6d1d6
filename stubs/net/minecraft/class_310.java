// Stand-in for Minecraft's MinecraftClient (class_310): the client of the integrated server, connected as one player.
package net.minecraft;

import java.io.File;
import java.util.concurrent.Executor;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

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
    /** Starts the client and connects it as the given server player. */
    public static class_310 connect(class_3222 player) {
        class_310 c = instance = new class_310();
        c.connection = player;
        c.field_1687 = new class_638(player.method_51469());
        c.field_1724 = new class_746(c.field_1687, player);
        c.field_1687.players.add(c.field_1724);
        return c;
    }
    @Override public void execute(Runnable r) { r.run(); }
    public boolean method_1542() { return true; }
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
    /** One client tick: players follow their server copy, the crosshair target is updated, then Fabric's tick event. */
    public void tick() {
        for (class_742 p : field_1687.method_18456()) p.method_5773();
        field_1765 = field_1724.method_5745(20, 1, false);
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
