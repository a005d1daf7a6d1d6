// Stand-in for Minecraft's PersistentStateManager (class_26): states by id; method_125 saves them to NBT and reloads them.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_26 {
    private final Map<String, class_18> states = new HashMap<>();
    private final Map<String, class_2487> saved = new HashMap<>();
    @SuppressWarnings("unchecked")
    public <T extends class_18> T method_17924(class_18.class_8645<T> type, String id) {
        return (T) states.computeIfAbsent(id, k -> saved.containsKey(k) ? type.comp_1660().apply(saved.get(k), class_5455.INSTANCE) : type.comp_1659().get());
    }
    /** Saves every state and forgets the live objects, as a restart would. */
    public void method_125() { states.forEach((id, s) -> saved.put(id, s.method_75(new class_2487(), class_5455.INSTANCE))); states.clear(); }
}
