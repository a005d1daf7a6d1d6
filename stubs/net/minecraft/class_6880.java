// Stand-in for Minecraft's RegistryEntry (class_6880).
package net.minecraft;

public interface class_6880<T> {
    T comp_349();

    record class_6881<T>(T comp_349) implements class_6880<T> {}

    final class class_6883<T> implements class_6880<T> {
        private final class_5321<T> key;
        private final T value;
        public class_6883(class_5321<T> key, T value) { this.key = key; this.value = value; }
        public T comp_349() { return value; }
        public class_5321<T> method_40237() { return key; }
        @Override public String toString() { return "Reference{" + key.method_29177() + "}"; }
    }
}
