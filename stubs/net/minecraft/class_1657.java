// Stand-in for Minecraft's PlayerEntity (class_1657): inventory, experience, messages, cooldowns and screens.
package net.minecraft;

import java.util.OptionalInt;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661(this);
    private final class_1796 cooldowns = new class_1796();
    private final class_1702 hunger = new class_1702();
    public int field_7520, field_7495;
    public float field_7510;
    public final class_1703 field_7498 = new class_1723(this.inventory);
    public class_1703 field_7512 = field_7498;
    private final String name;
    protected int syncId;

    protected class_1657(class_1937 world, String name) { super(class_1299.field_6097, world); this.name = name; }
    public class_1661 method_31548() { return inventory; }
    public class_1796 method_7357() { return cooldowns; }
    public class_1702 method_7344() { return hunger; }
    /**
     * Always false here; vanilla reports the game mode.
     */
    public boolean method_7337() { return false; }
    @Override public class_2561 method_5477() { return class_2561.method_43470(name); }
    public void method_7353(class_2561 message, boolean overlay) {}
    public void method_7316(int levels) { field_7520 = Math.max(0, field_7520 + levels); if (field_7520 == 0) field_7510 = 0; }
    public void method_7255(int points) {
        field_7495 += points;
        field_7510 += (float) points / method_7349();
        // Negative points never lower the level here, and the total is not clamped as vanilla
        // does.
        while (field_7510 >= 1) { field_7510 = (field_7510 - 1) * method_7349(); field_7520++; field_7510 /= method_7349(); }
    }
    public int method_7349() { return field_7520 >= 30 ? 112 + (field_7520 - 30) * 9 : field_7520 >= 15 ? 37 + (field_7520 - 15) * 5 : 7 + field_7520 * 2; }
    @Override public class_1799 method_6118(class_1304 slot) {
        return switch (slot) { case field_6173 -> method_31548().method_7391(); case field_6171 -> method_31548().field_7544.get(0); case field_48824 -> class_1799.field_8037; default -> method_31548().field_7548.get(slot.ordinal() - 2); };
    }
    @Override public void method_5673(class_1304 slot, class_1799 stack) {
        switch (slot) { case field_6173 -> method_31548().field_7547.set(method_31548().field_7545, stack); case field_6171 -> method_31548().field_7544.set(0, stack); case field_48824 -> {} default -> method_31548().field_7548.set(slot.ordinal() - 2, stack); }
    }
    public OptionalInt method_17355(class_3908 factory) {
        class_1703 handler = factory == null ? null : factory.createMenu(++syncId, method_31548(), this);
        if (handler == null) return OptionalInt.empty();
        field_7512 = handler;
        return OptionalInt.of(syncId);
    }
    public void method_7346() { field_7512.method_7595(this); field_7512 = field_7498; }
    /** Attacking: Fabric's AttackEntityCallback first, then a hit with the main-hand attack damage. */
    public void method_7324(class_1297 target) {
        if (AttackEntityCallback.EVENT.invoker().interact(this, method_37908(), class_1268.field_5808, target, null) != class_1269.field_5811) return;
        // Deals the plain attribute value; vanilla also applies attack cooldown, enchantments,
        // criticals, sweeps and knockback.
        target.method_5643(method_48923().method_48802(this), (float) method_26825(class_5134.field_23721));
    }
    /** Using an entity: Fabric's UseEntityCallback first, then the entity, then the held item. */
    public class_1269 method_7287(class_1297 entity, class_1268 hand) {
        class_1269 r = UseEntityCallback.EVENT.invoker().interact(this, method_37908(), hand, entity, null);
        if (r != class_1269.field_5811) return r;
        r = entity.method_5688(this, hand);
        if (r.method_23665()) return r;
        class_1799 stack = method_5998(hand);
        return entity instanceof class_1309 living ? stack.method_7909().method_7847(stack, this, living, hand) : class_1269.field_5811;
    }
}
