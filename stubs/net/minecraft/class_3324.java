// Stand-in for Minecraft's PlayerManager (class_3324).
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class class_3324 {
    private final List<class_3222> players = new ArrayList<>();
    public List<class_3222> method_14571() { return players; }
    public class_3222 method_14602(UUID id) { for (class_3222 p : players) if (p.method_5667().equals(id)) return p; return null; }
    public void method_43514(class_2561 message, boolean overlay) { players.forEach(p -> p.method_7353(message, overlay)); }
}
