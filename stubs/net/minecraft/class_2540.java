// Stand-in for Minecraft's PacketByteBuf (class_2540): a growable netty heap buffer.
package net.minecraft;

import io.netty.buffer.UnpooledByteBufAllocator;
import io.netty.buffer.UnpooledHeapByteBuf;

public class class_2540 extends UnpooledHeapByteBuf {
    public class_2540() { super(UnpooledByteBufAllocator.DEFAULT, 256, Integer.MAX_VALUE); }
    public class_2540 method_53002(int v) { writeInt(v); return this; }
    public class_2540 method_52974(long v) { writeLong(v); return this; }
    public class_2540 method_52964(boolean v) { writeBoolean(v); return this; }
    public class_2540 method_10814(String s) { class_9135.field_48554.encode(this, s); return this; }
    public String method_19772() { return class_9135.field_48554.decode(this); }
    public class_2540 method_10807(class_2338 p) { writeLong(p.method_10063()); return this; }
    public class_2338 method_10811() { return class_2338.method_10092(readLong()); }
}
