// Stand-in for Minecraft's EntityNavigation (class_1408): walks straight to the target, speed blocks a tick.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_243 target;
    private double speed;
    public class_1408(class_1308 mob) { this.mob = mob; }
    /**
     * Always reports success; vanilla returns false when no path is found.
     */
    public boolean method_6337(double x, double y, double z, double speed) { target = new class_243(x, y, z); this.speed = speed; return true; }
    public boolean method_6357() { return target == null; }
    public void method_6360() {
        if (target == null) return;
        class_243 d = target.method_1020(mob.method_19538());
        if (d.method_1033() <= speed) { mob.method_5814(target.field_1352, target.field_1351, target.field_1350); target = null; }
        else { class_243 p = mob.method_19538().method_1019(d.method_1029().method_1021(speed)); mob.method_5814(p.field_1352, p.field_1351, p.field_1350); }
    }
}
