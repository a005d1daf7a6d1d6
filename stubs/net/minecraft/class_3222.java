// Stand-in for Minecraft's ServerPlayerEntity (class_3222); keeps what was sent to the player for a reader.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.OptionalInt;
import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.server.MinecraftServer;

public class class_3222 extends class_1657 {
    public final class_3225 field_13974 = new class_3225(this);
    public final class_3244 field_13987 = new class_3244(this);
    public final List<class_2561> messages = new ArrayList<>();
    public final List<class_8710> received = new ArrayList<>();
    public int permissionLevel;
    public class_3222(MinecraftServer server, class_3218 world, String name) { super(world, name); }
    public class_3218 method_51469() { return (class_3218) method_37908(); }
    /**
     * Reads a plain field that starts at 0, where Minecraft asks the server for the player's
     * level.
     */
    @Override public boolean method_5687(int level) { return permissionLevel >= level; }
    @Override public void method_7353(class_2561 message, boolean overlay) { messages.add(message); }
    @Override public OptionalInt method_17355(class_3908 factory) {
        OptionalInt id = super.method_17355(factory);
        if (id.isPresent()) {
            Object data = factory instanceof ExtendedScreenHandlerFactory<?> ext ? ext.getScreenOpeningData(this) : null;
            // Opens the screen on the player's client directly, where Minecraft sends a packet.
            class_310.on(this, client -> client.openHandledScreen(field_7512.method_17358(), id.getAsInt(), factory.method_5476(), data));
        }
        return id;
    }
    @Override public void method_7346() { super.method_7346(); class_310.on(this, client -> client.method_1507(null)); }
}
