// Stand-in for Minecraft's LivingEntity (class_1309): health, attributes, status effects and equipment.
package net.minecraft;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    static final Map<class_1299<?>, class_5132> DEFAULT_ATTRIBUTES = new HashMap<>();
    private final Map<class_6880<class_1320>, class_1324> attributes = new HashMap<>();
    private final Map<class_6880<class_1291>, class_1293> effects = new HashMap<>();
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private float health;
    public boolean field_6252;
    public int field_6279;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = DEFAULT_ATTRIBUTES.get(type);
        (defaults != null ? defaults : method_26827().method_26866()).values.forEach((a, v) -> attributes.put(a, new class_1324(a, v)));
        health = method_6063();
    }
    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26867(class_5134.field_23716).method_26867(class_5134.field_23719).method_26867(class_5134.field_23724)
                .method_26867(class_5134.field_23725).method_26867(class_5134.field_47760).method_26867(class_5134.field_23718);
    }
    public class_1324 method_5996(class_6880<class_1320> a) { return attributes.get(a); }
    public double method_26825(class_6880<class_1320> a) { class_1324 i = attributes.get(a); return i == null ? 0 : i.method_6194(); }
    public float method_6032() { return health; }
    public void method_6033(float h) { health = Math.max(0, Math.min(h, method_6063())); }
    public float method_6063() { return (float) method_26825(class_5134.field_23716); }
    public void method_6025(float amount) { if (health > 0) method_6033(health + amount); }
    public boolean method_29504() { return health <= 0; }
    @Override public boolean method_5643(class_1282 source, float amount) {
        if (method_29504()) return false;
        method_6033(health - amount);
        // Damage comes straight off health and death removes the entity at once; vanilla applies
        // armour and invulnerability first and removes the body after its death animation.
        if (method_29504()) method_5650(class_5529.field_26998);
        return true;
    }
    public void method_6005(double strength, double x, double z) {
        class_243 d = new class_243(x, 0, z).method_1029().method_1021(strength);
        // Knockback resistance is ignored and vertical speed is always 0.4; vanilla scales by
        // resistance and lifts only grounded targets.
        method_18800(method_18798().field_1352 / 2 - d.field_1352, 0.4, method_18798().field_1350 / 2 - d.field_1350);
    }
    /**
     * Replaces any existing effect; vanilla may merge, upgrade or refuse it.
     */
    public boolean method_6092(class_1293 e) { effects.put(e.method_5579(), e); return true; }
    public boolean method_6059(class_6880<class_1291> t) { return effects.containsKey(t); }
    public class_1293 method_6112(class_6880<class_1291> t) { return effects.get(t); }
    public boolean method_6016(class_6880<class_1291> t) { return effects.remove(t) != null; }
    public class_1799 method_6118(class_1304 slot) { return equipment.getOrDefault(slot, class_1799.field_8037); }
    public void method_5673(class_1304 slot, class_1799 stack) { equipment.put(slot, stack); }
    public class_1799 method_5998(class_1268 hand) { return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171); }
    public void method_6122(class_1268 hand, class_1799 stack) { method_5673(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171, stack); }
    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }
    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }
    public void method_6104(class_1268 hand) { field_6252 = true; field_6279 = 0; }
    @Override public void method_5773() {
        super.method_5773();
        effects.values().removeIf(e -> !e.tick());
        if (field_6252 && ++field_6279 >= 6) { field_6252 = false; field_6279 = 0; }
    }
}
