// Stand-in for Minecraft's StatusEffectInstance (class_1293).
package net.minecraft;

public class class_1293 {
    private final class_6880<class_1291> type;
    private int duration;
    private final int amplifier;
    /**
     * Drops ambient and visible, which Minecraft keeps on the instance.
     */
    public class_1293(class_6880<class_1291> type, int duration, int amplifier, boolean ambient, boolean visible) { this.type = type; this.duration = duration; this.amplifier = amplifier; }
    public class_1293(class_6880<class_1291> type, int duration, int amplifier) { this(type, duration, amplifier, false, true); }
    public class_1293(class_6880<class_1291> type, int duration) { this(type, duration, 0); }
    public class_6880<class_1291> method_5579() { return type; }
    public int method_5578() { return amplifier; }
    boolean tick() { return --duration > 0; }
}
