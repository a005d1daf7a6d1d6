// Stand-in for Minecraft's TagKey (class_6862); the stand-in keeps the tag's members itself.
package net.minecraft;

import java.util.HashSet;
import java.util.Set;

public final class class_6862<T> {
    private final class_2960 id;
    public final Set<Object> members = new HashSet<>();
    private class_6862(class_2960 id) { this.id = id; }
    public static <T> class_6862<T> method_40092(class_5321<? extends class_2378<T>> registry, class_2960 id) { return new class_6862<>(id); }
}
