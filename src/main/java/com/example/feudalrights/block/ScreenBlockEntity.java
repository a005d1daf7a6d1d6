/*
 * Gives screen blocks a shared base: a fixed-size inventory that marks the entity dirty whenever
 * it changes, the block's position sent along when the screen opens, and the block's name as the
 * screen title. Subclasses call super when saving and loading so that the slots persist.
 */
package com.example.feudalrights.block;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerFactory;
import net.minecraft.class_1262;
import net.minecraft.class_1277;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

/** A block entity that opens a screen carrying its position, with an inventory of {@code size} slots (saved). */
public abstract class ScreenBlockEntity extends class_2586 implements ExtendedScreenHandlerFactory<class_2338> {
    public final class_1277 inventory;

    protected ScreenBlockEntity(class_2591<?> type, class_2338 pos, class_2680 state, int size) {
        super(type, pos, state);
        inventory = new class_1277(size);
        // Without this listener, slot changes made through a screen would not mark the entity for
        // saving.
        inventory.method_5489(inv -> method_5431());
    }

    /**
     * The position is the only extra data sent when the screen opens.
     */
    @Override public class_2338 getScreenOpeningData(class_3222 player) { return field_11867; }
    @Override public class_2561 method_5476() { return method_11010().method_26204().method_9518(); }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        class_1262.method_5426(nbt, inventory.method_54454(), registries);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        class_1262.method_5429(nbt, inventory.method_54454(), registries);
    }
}
