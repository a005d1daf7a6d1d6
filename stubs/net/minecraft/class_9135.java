// Stand-in for Minecraft's PacketCodecs (class_9135).
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.function.IntFunction;

public interface class_9135 {
    class_9139<ByteBuf, Boolean> field_48547 = class_9139.method_56437(ByteBuf::writeBoolean, ByteBuf::readBoolean);
    class_9139<ByteBuf, Integer> field_49675 = class_9139.method_56437(ByteBuf::writeInt, ByteBuf::readInt);
    class_9139<ByteBuf, Long> field_48551 = class_9139.method_56437(ByteBuf::writeLong, ByteBuf::readLong);
    class_9139<ByteBuf, Float> field_48552 = class_9139.method_56437(ByteBuf::writeFloat, ByteBuf::readFloat);
    class_9139<ByteBuf, Double> field_48553 = class_9139.method_56437(ByteBuf::writeDouble, ByteBuf::readDouble);
    /**
     * Prefixes the UTF-8 bytes with a four-byte int length, where Minecraft writes a VarInt and
     * caps the length.
     */
    class_9139<ByteBuf, String> field_48554 = class_9139.method_56437(
            (b, s) -> { byte[] a = s.getBytes(StandardCharsets.UTF_8); b.writeInt(a.length); b.writeBytes(a); },
            b -> { byte[] a = new byte[b.readInt()]; b.readBytes(a); return new String(a, StandardCharsets.UTF_8); });

    /**
     * The size goes as a four-byte int here; Minecraft writes it as a VarInt.
     */
    static <B extends ByteBuf, V, C extends Collection<V>> class_9139<B, C> method_56376(IntFunction<C> factory, class_9139<? super B, V> element) {
        return class_9139.method_56437((b, c) -> { b.writeInt(c.size()); c.forEach(v -> element.encode(b, v)); },
                b -> { int n = b.readInt(); C c = factory.apply(n); for (int i = 0; i < n; i++) c.add(element.decode(b)); return c; });
    }
}
