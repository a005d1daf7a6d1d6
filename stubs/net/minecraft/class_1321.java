// Stand-in for Minecraft's TameableEntity (class_1321).
package net.minecraft;

import java.util.UUID;

public abstract class class_1321 extends class_1429 {
    private boolean tamed;
    private UUID owner;
    protected class_1321(class_1299<? extends class_1321> type, class_1937 world) { super(type, world); }
    public boolean method_6181() { return tamed; }
    /**
     * updateAttributes is ignored here; vanilla then refreshes tamed attributes.
     */
    public void method_6173(boolean tamed, boolean updateAttributes) { this.tamed = tamed; }
    public boolean method_6171(class_1309 entity) { return entity.method_5667().equals(owner); }
    public void method_6170(class_1657 player) { method_6173(true, true); owner = player.method_5667(); }
}
