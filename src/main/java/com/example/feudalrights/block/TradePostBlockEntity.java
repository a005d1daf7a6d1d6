/*
 * Holds the slot for the caravan's payment and finds where a caravan from this post should go: the
 * nearest estate centre outside the post's own estate.
 */
package com.example.feudalrights.block;

import com.example.feudalrights.estate.Estate;
import com.example.feudalrights.estate.EstateManager;
import com.example.feudalrights.gui.TradePostScreenHandler;
import com.example.feudalrights.registry.ModBlocks;

import java.util.Comparator;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2371;
import net.minecraft.class_2680;
import net.minecraft.class_3218;

/** One slot holding the gold that pays a caravan. */
public class TradePostBlockEntity extends ScreenBlockEntity {
    public TradePostBlockEntity(class_2338 pos, class_2680 state) { super(ModBlocks.TRADE_POST_ENTITY, pos, state, 1); }

    public class_2371<class_1799> getItems() { return inventory.method_54454(); }

    /** The center of the nearest estate that does not contain this post, or null. */
    public class_2338 findDestination() {
        // Compares squared distances, which give the same order as real distances; with no other
        // estate the result is null. The cast needs a server world, so this must be called on the
        // server side.
        return EstateManager.getServerState((class_3218) field_11863).getAllEstates().stream()
                .filter(e -> !e.contains(field_11867)).map(Estate::getCenter)
                .min(Comparator.comparingDouble(c -> c.method_10262(field_11867))).orElse(null);
    }

    @Override public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) { return new TradePostScreenHandler(syncId, inv, field_11867, inventory); }
}
