// Stand-in for Minecraft's AbstractBlock (class_4970) with its Settings and AbstractBlockState.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public abstract class class_4970 {
    protected final class_2251 settings;
    protected class_4970(class_2251 settings) { this.settings = settings; }
    protected class_9062 method_55765(class_1799 stack, class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_1268 hand, class_3965 hit) { return class_9062.field_47731; }
    protected class_1269 method_55766(class_2680 state, class_1937 world, class_2338 pos, class_1657 player, class_3965 hit) { return class_1269.field_5811; }

    public static class class_2251 {
        class_3620 mapColor = class_3620.field_16023;
        boolean air, opaque = true;
        public static class_2251 method_9637() { return new class_2251(); }
        public class_2251 method_31710(class_3620 c) { mapColor = c; return this; }
        /**
         * Hardness and resistance are ignored here; Minecraft stores both.
         */
        public class_2251 method_9632(float f) { return this; }
        public class_2251 method_22488() { opaque = false; return this; }
        public class_2251 method_9634() { opaque = false; return this; }
        public class_2251 method_26250() { air = true; opaque = false; mapColor = class_3620.field_16008; return this; }
    }

    public abstract static class class_4971 {
        protected final class_2248 block;
        private final Map<class_2769<?>, Comparable<?>> props;
        protected class_4971(class_2248 block, Map<class_2769<?>, Comparable<?>> props) { this.block = block; this.props = props; }
        public class_2248 method_26204() { return block; }
        public boolean method_27852(class_2248 b) { return block == b; }
        public boolean method_26215() { return block.settings.air; }
        public boolean method_26164(class_6862<class_2248> tag) { return tag.members.contains(block); }
        public boolean method_26216(class_1922 world, class_2338 pos) { return block.settings.opaque; }
        public class_3620 method_26205(class_1922 world, class_2338 pos) { return block.settings.mapColor; }
        public class_3610 method_26227() { return block.fluid; }
        /**
         * A property the state lacks gives null here, where Minecraft throws
         * IllegalArgumentException.
         */
        @SuppressWarnings("unchecked") public <T extends Comparable<T>> T method_11654(class_2769<T> p) { return (T) props.get(p); }
        /**
         * Takes any property without a check and builds a new state on each call, where Minecraft
         * throws for a property the block lacks and returns a shared state.
         */
        public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> p, V v) {
            Map<class_2769<?>, Comparable<?>> m = new HashMap<>(props); m.put(p, v); return new class_2680(block, m);
        }
        @Override public boolean equals(Object o) { return o instanceof class_4971 s && s.block == block && s.props.equals(props); }
        @Override public int hashCode() { return Objects.hash(block, props); }
        @Override public String toString() { return "Block{" + block + "}" + (props.isEmpty() ? "" : props); }
    }
}
