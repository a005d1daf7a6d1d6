// Stand-in for Minecraft's PacketCodec (class_9139).
package net.minecraft;

import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import java.util.function.BiConsumer;
import java.util.function.BiFunction;
import java.util.function.Function;

public interface class_9139<B, V> {
    V decode(B buf);
    void encode(B buf, V value);

    static <B, V> class_9139<B, V> method_56437(BiConsumer<B, V> encoder, Function<B, V> decoder) {
        return new class_9139<>() {
            public V decode(B buf) { return decoder.apply(buf); }
            public void encode(B buf, V value) { encoder.accept(buf, value); }
        };
    }
    /**
     * Encode ignores the value it is given; Minecraft's unit codec throws IllegalStateException
     * when that value does not equal the fixed one.
     */
    static <B, V> class_9139<B, V> method_56431(V value) { return method_56437((b, v) -> {}, b -> value); }
    static <B, C, T1> class_9139<B, C> method_56434(class_9139<? super B, T1> c1, Function<C, T1> f1, Function<T1, C> to) {
        return method_56437((b, v) -> c1.encode(b, f1.apply(v)), b -> to.apply(c1.decode(b)));
    }
    static <B, C, T1, T2> class_9139<B, C> method_56435(class_9139<? super B, T1> c1, Function<C, T1> f1, class_9139<? super B, T2> c2, Function<C, T2> f2, BiFunction<T1, T2, C> to) {
        return method_56437((b, v) -> { c1.encode(b, f1.apply(v)); c2.encode(b, f2.apply(v)); }, b -> to.apply(c1.decode(b), c2.decode(b)));
    }
    static <B, C, T1, T2, T3> class_9139<B, C> method_56436(class_9139<? super B, T1> c1, Function<C, T1> f1, class_9139<? super B, T2> c2, Function<C, T2> f2, class_9139<? super B, T3> c3, Function<C, T3> f3, Function3<T1, T2, T3, C> to) {
        return method_56437((b, v) -> { c1.encode(b, f1.apply(v)); c2.encode(b, f2.apply(v)); c3.encode(b, f3.apply(v)); }, b -> to.apply(c1.decode(b), c2.decode(b), c3.decode(b)));
    }
    static <B, C, T1, T2, T3, T4> class_9139<B, C> method_56905(class_9139<? super B, T1> c1, Function<C, T1> f1, class_9139<? super B, T2> c2, Function<C, T2> f2, class_9139<? super B, T3> c3, Function<C, T3> f3, class_9139<? super B, T4> c4, Function<C, T4> f4, Function4<T1, T2, T3, T4, C> to) {
        return method_56437((b, v) -> { c1.encode(b, f1.apply(v)); c2.encode(b, f2.apply(v)); c3.encode(b, f3.apply(v)); c4.encode(b, f4.apply(v)); }, b -> to.apply(c1.decode(b), c2.decode(b), c3.decode(b), c4.decode(b)));
    }
}
