/*
 * Runs a player stall: one item from slot 0 sells for the set price, paid from the buyer's coins
 * into the three earnings slots. Each sale first checks that the earnings will still fit. It then
 * takes payment, repacks all earnings into the largest coins, and hands over one item. The price
 * is saved along with the inventory.
 */
package com.example.feudalrights.block;

import com.example.feudalrights.gui.MarketScreenHandler;
import com.example.feudalrights.registry.ModBlocks;

import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

/** A stall: slot 0 the stock, slots 1-3 the earnings (gold, silver, bronze coins); one item costs {@code price} bronze. */
public class MarketBlockEntity extends ScreenBlockEntity {
    /**
     * The price is zero until setPrice is called.
     */
    private int price;

    public MarketBlockEntity(class_2338 pos, class_2680 state) { super(ModBlocks.MARKET_ENTITY, pos, state, 4); }

    public void setPrice(int price) { this.price = price; method_5431(); }

    public void tryBuy(class_3222 player) {
        class_1799 stock = inventory.method_5438(0);
        if (stock.method_7960()) { player.method_7353(class_2561.method_43471("message.feudalrights.market.no_stock"), true); return; }
        // Adds the price to the current value of the earnings slots, in bronze, to get what the
        // slots must hold after the sale.
        long total = price;
        boolean foreign = false;
        for (int i = 1; i < 4; i++) {
            class_1799 s = inventory.method_5438(i);
            total += (long) Coins.value(s) * s.method_7947();
            // Any non-coin item in an earnings slot blocks the sale, because repacking would
            // overwrite it.
            foreign |= !s.method_7960() && Coins.value(s) == 0;
        }
        class_1799[] paid = Coins.largest(total);
        // Refuses when the gold would need more than one stack. Both checks come before payment,
        // so a refusal takes nothing from the buyer.
        if (foreign || paid[0].method_7947() > paid[0].method_7914()) {
            player.method_7353(class_2561.method_43471("message.feudalrights.market.earnings_full"), true);
            return;
        }
        if (!Coins.take(player, price)) { player.method_7353(class_2561.method_43469("message.feudalrights.coins.insufficient", price), true); return; }
        // Overwrites all three slots with the repacked total. Example: a price of 20 over earnings
        // of 15 silver gives 260 bronze, stored as 1 gold, 0 silver and 4 bronze.
        for (int i = 0; i < 3; i++) inventory.method_5447(i + 1, paid[i]);
        player.method_31548().method_7398(stock.method_7971(1));
        inventory.method_5431();
        player.method_7353(class_2561.method_43469("message.feudalrights.market.bought", price), true);
    }

    @Override public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) { return new MarketScreenHandler(syncId, inv, field_11867, inventory); }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        nbt.method_10569("Price", price);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        price = nbt.method_10550("Price");
    }
}
