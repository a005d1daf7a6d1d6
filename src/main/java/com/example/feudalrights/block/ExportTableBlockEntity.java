/*
 * Runs a per-table market over the fixed TRADES list. Each table keeps its own stock counts,
 * starts inactive, and refuses to buy or sell until activate is called. Buying takes coins first
 * and then gives the items. Selling empties every listed item from the nine slots and pays in the
 * largest coins. After each change the state is sent to the acting player, and the stock and
 * active flag are saved with the block entity.
 */
package com.example.feudalrights.block;

import com.example.feudalrights.gui.ExportScreenHandler;
import com.example.feudalrights.network.ModNetworking.MarketItemData;
import com.example.feudalrights.network.ModNetworking.SyncMarketPayload;
import com.example.feudalrights.registry.ModBlocks;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.class_7923;

/** Trades a fixed list of items for coins (prices in bronze) once activated; sells what the player puts in its 9 slots. */
public class ExportTableBlockEntity extends ScreenBlockEntity {
    // id, buy price, sell price, starting stock
    public static final List<MarketItemData> TRADES = List.of(
            new MarketItemData("minecraft:wheat", 2, 1, 256), new MarketItemData("minecraft:bread", 4, 2, 128),
            new MarketItemData("minecraft:coal", 4, 2, 128), new MarketItemData("minecraft:leather", 8, 4, 64),
            new MarketItemData("minecraft:iron_ingot", 32, 16, 64), new MarketItemData("minecraft:gold_ingot", 64, 32, 32));
    /**
     * The stock array runs parallel to TRADES by index and starts from each entry's starting
     * stock, for example 256 for wheat at index 0.
     */
    private final int[] stock = TRADES.stream().mapToInt(MarketItemData::stock).toArray();
    /**
     * The flag is false for a new table, and also when saved data lacks the key.
     */
    private boolean active;

    public ExportTableBlockEntity(class_2338 pos, class_2680 state) { super(ModBlocks.EXPORT_TABLE_ENTITY, pos, state, 9); }

    public void activate(class_3222 player) { active = true; method_5431(); sync(player); }

    /**
     * An unknown id is dropped silently, before the active check. Stock is checked before payment,
     * so a refused purchase never takes coins. Example: 3 iron ingots cost 32 x 3 = 96 bronze, and
     * iron stock falls from 64 to 61.
     */
    public void buyItem(class_3222 player, String itemId, int amount) {
        int i = indexOf(itemId);
        if (i < 0) return;
        if (!active) { player.method_7353(class_2561.method_43471("message.feudalrights.export.not_active"), true); return; }
        if (amount > stock[i]) { player.method_7353(class_2561.method_43471("message.feudalrights.export.no_stock"), true); return; }
        int cost = TRADES.get(i).buyPrice() * amount;
        if (!Coins.take(player, cost)) { player.method_7353(class_2561.method_43469("message.feudalrights.coins.insufficient", cost), true); return; }
        // Stock is lowered only after Coins.take succeeds, so a failed payment leaves it
        // unchanged.
        stock[i] -= amount;
        player.method_31548().method_7398(new class_1799(class_7923.field_41178.method_10223(class_2960.method_60654(itemId)), amount));
        method_5431();
        player.method_7353(class_2561.method_43469("message.feudalrights.export.bought", amount, cost), true);
        sync(player);
    }

    /** Sells every listed item in the table's slots; the rest stays. */
    public void sellItems(class_3222 player) {
        if (!active) { player.method_7353(class_2561.method_43471("message.feudalrights.export.not_active"), true); return; }
        long earned = 0;
        for (class_1799 s : inventory.method_54454()) {
            // An empty stack is looked up too, but the next line skips it, so its id never
            // matters.
            int i = indexOf(class_7923.field_41178.method_10221(s.method_7909()).toString());
            if (s.method_7960() || i < 0) continue;
            // Example: 10 wheat add 10 bronze and raise wheat stock by 10. The long total keeps a
            // large sale from overflowing int before payment.
            earned += (long) TRADES.get(i).sellPrice() * s.method_7947();
            stock[i] += s.method_7947();
            s.method_7934(s.method_7947());
        }
        // Pays in the largest coins, so 300 bronze arrives as 1 gold, 2 silver and 12 bronze. When
        // nothing sold, only empty stacks result and nothing is added.
        Coins.give(player, earned);
        method_5431();
        player.method_7353(class_2561.method_43469("message.feudalrights.export.sold", earned), true);
        sync(player);
    }

    private static int indexOf(String itemId) {
        for (int i = 0; i < TRADES.size(); i++) if (TRADES.get(i).itemId().equals(itemId)) return i;
        return -1;
    }

    public void sync(class_3222 player) {
        List<MarketItemData> items = new ArrayList<>();
        // Sends copies that carry the live stock counts, since the TRADES entries keep only the
        // starting stock.
        for (int i = 0; i < TRADES.size(); i++) { MarketItemData t = TRADES.get(i); items.add(new MarketItemData(t.itemId(), t.buyPrice(), t.sellPrice(), stock[i])); }
        ServerPlayNetworking.send(player, new SyncMarketPayload(items, active));
    }

    @Override
    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
        // Syncs before building the handler, so the client has the list and the active flag when
        // the screen opens.
        sync((class_3222) player);
        return new ExportScreenHandler(syncId, inv, field_11867, inventory);
    }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        nbt.method_10556("Active", active); nbt.method_10539("Stock", stock);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        active = nbt.method_10577("Active");
        int[] saved = nbt.method_10561("Stock");
        // A saved array of any other length than TRADES is ignored, and the starting stock is
        // kept.
        if (saved.length == stock.length) System.arraycopy(saved, 0, stock, 0, stock.length);
    }
}
