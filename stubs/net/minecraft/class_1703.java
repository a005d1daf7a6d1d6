// Stand-in for Minecraft's ScreenHandler (class_1703): type, sync id and slots.
package net.minecraft;

public abstract class class_1703 {
    private final class_3917<?> type;
    public final int field_7763;
    public final class_2371<class_1735> field_7761 = class_2371.method_10211();
    protected class_1703(class_3917<?> type, int syncId) { this.type = type; this.field_7763 = syncId; }
    public class_3917<?> method_17358() { return type; }
    protected class_1735 method_7621(class_1735 slot) { slot.field_7874 = field_7761.size(); field_7761.add(slot); return slot; }
    public boolean method_7597(class_1657 player) { return true; }
    public class_1799 method_7601(class_1657 player, int slot) { return class_1799.field_8037; }
    /**
     * Closing does nothing here; vanilla returns the cursor stack to the player.
     */
    public void method_7595(class_1657 player) {}
}
