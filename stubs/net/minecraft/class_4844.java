// Stand-in for Minecraft's Uuids (class_4844).
package net.minecraft;

import io.netty.buffer.ByteBuf;
import java.util.UUID;

public final class class_4844 {
    public static final class_9139<ByteBuf, UUID> field_48453 = class_9139.method_56437(
            (b, u) -> { b.writeLong(u.getMostSignificantBits()); b.writeLong(u.getLeastSignificantBits()); }, b -> new UUID(b.readLong(), b.readLong()));
}
