// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload id, per direction.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_5455;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;
import net.minecraft.class_2960;

public final class PayloadTypeRegistry<B> {
    private static final PayloadTypeRegistry<class_9129> C2S = new PayloadTypeRegistry<>(), S2C = new PayloadTypeRegistry<>();
    private final Map<class_2960, class_9139<? super B, ?>> codecs = new HashMap<>();
    public static PayloadTypeRegistry<class_9129> playC2S() { return C2S; }
    public static PayloadTypeRegistry<class_9129> playS2C() { return S2C; }
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super B, T> codec) {
        if (codecs.putIfAbsent(id.comp_2242(), codec) != null) throw new IllegalArgumentException("Packet type " + id.comp_2242() + " is already registered");
    }
    /** Encodes the payload with its registered codec and decodes it again, as the connection would. */
    @SuppressWarnings("unchecked")
    public <T extends class_8710> T roundTrip(T payload) {
        // Fabric API has no such method, and here an unregistered payload throws before anything
        // is sent.
        class_9139<class_9129, T> codec = (class_9139<class_9129, T>) codecs.get(payload.method_56479().comp_2242());
        if (codec == null) throw new IllegalArgumentException("Payload " + payload.method_56479().comp_2242() + " is not registered");
        class_9129 buf = new class_9129(class_5455.INSTANCE);
        codec.encode(buf, payload);
        return codec.decode(buf);
    }
}
