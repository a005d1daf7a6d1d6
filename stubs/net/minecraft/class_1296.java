// Stand-in for Minecraft's PassiveEntity (class_1296).
package net.minecraft;

public abstract class class_1296 extends class_1314 {
    private int breedingAge;
    protected class_1296(class_1299<? extends class_1296> type, class_1937 world) { super(type, world); }
    /**
     * Always 0 here, since nothing sets the age.
     */
    public int method_5618() { return breedingAge; }
}
