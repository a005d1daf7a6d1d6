// Stand-in for Minecraft's TextureManager (class_1060).
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_1060 {
    public final Map<class_2960, class_1043> textures = new HashMap<>();
    /**
     * Numbered by the count of textures held, not by Minecraft's per-prefix counter.
     */
    public class_2960 method_4617(String prefix, class_1043 texture) { class_2960 id = class_2960.method_60656("dynamic/" + prefix + "_" + (textures.size() + 1)); textures.put(id, texture); return id; }
    public void method_4615(class_2960 id) { class_1043 t = textures.remove(id); if (t != null) t.close(); }
}
