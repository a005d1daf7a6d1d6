/*
 * Exercises the coin economy through the same client-to-server payloads the screens send, on
 * blocks placed at P. Outcomes are read from three places: the last message key under M, inventory
 * totals from n, and the block entities' own inventories. The amounts fit bronze = 1, silver = 16
 * and gold = 256: the wallet test pins silver, and the stall and guild totals fit gold.
 */
package com.example.feudalrights;

import static org.junit.jupiter.api.Assertions.*;

import com.example.feudalrights.block.*;
import com.example.feudalrights.entity.CaravanEntity;
import com.example.feudalrights.estate.EstateManager;
import com.example.feudalrights.item.WalletItem;
import com.example.feudalrights.network.ModNetworking.*;
import com.example.feudalrights.registry.ModBlocks;
import com.example.feudalrights.registry.ModItems;
import java.util.List;
import java.util.UUID;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class EconomyTest extends ModTest {
    static final class_2338 P = new class_2338(3, 65, 3);
    static final String M = "message.feudalrights.";

    /**
     * The unchecked cast means a mismatched block entity type fails when the caller assigns the
     * result.
     */
    @SuppressWarnings("unchecked") <T> T place(class_2248 b) { world.method_8652(P, b.method_9564(), 3); return (T) world.method_8321(P); }
    void send(class_8710 p) { ClientPlayNetworking.send(p); }
    /**
     * Sums the count over inventory slots 0 to 40, so coins anywhere, including the held stack,
     * are included.
     */
    int n(class_1792 it) { int c = 0; for (int i = 0; i < 41; i++) { class_1799 s = player.method_31548().method_5438(i); if (s.method_7909() == it) c += s.method_7947(); } return c; }
    /**
     * Entries follow the order of the last SyncMarketPayload; a later SyncMarketPayload is read
     * each time.
     */
    int stock(int i) { return lastReceived(SyncMarketPayload.class).items().get(i).stock(); }

    @Test void exportTableActivateBuySell() {
        ExportTableBlockEntity t = place(ModBlocks.EXPORT_TABLE);
        // Before activation, both buying and selling are refused with not_active.
        send(new MarketTransactionPayload(P, "minecraft:wheat", 2, true));
        assertEquals(M + "export.not_active", lastMessage());
        send(new ExportSellPayload(P));
        assertEquals(M + "export.not_active", lastMessage());
        // Action 99 on the export table's position activates it, and the resync reports
        // isActivated.
        send(new EstateActionPayload(P, 99));
        assertTrue(lastReceived(SyncMarketPayload.class).isActivated());
        send(new MarketTransactionPayload(P, "minecraft:wheat", 2, true));
        assertEquals(M + "coins.insufficient", lastMessage());
        hold(ModItems.COIN_BRONZE, 10);
        // Asking for 33 of an item whose stock is too low gives no_stock even though coins are now
        // held.
        send(new MarketTransactionPayload(P, "minecraft:gold_ingot", 33, true));
        assertEquals(M + "export.no_stock", lastMessage());
        send(new MarketTransactionPayload(P, "minecraft:wheat", 2, true));
        // Two units cost 4 bronze (10 down to 6), which is 2 each. Stock at index 0 falls from 256
        // to 254.
        assertEquals(M + "export.bought", lastMessage());
        assertEquals(2, n(class_1802.field_8861));
        assertEquals(6, n(ModItems.COIN_BRONZE));
        assertEquals(254, stock(0));
        t.inventory.method_5447(0, new class_1799(class_1802.field_8229, 3));
        t.inventory.method_5447(1, new class_1799(class_1802.field_8276, 1));
        // Selling empties slot 0 (3 items) and pays 6 bronze, raising 6 to 12, while slot 1 is
        // left as it was. The stock at index 1 rises by 3 to 131.
        send(new ExportSellPayload(P));
        assertEquals(M + "export.sold", lastMessage());
        assertEquals(12, n(ModItems.COIN_BRONZE));
        assertTrue(t.inventory.method_5438(0).method_7960());
        assertEquals(class_1802.field_8276, t.inventory.method_5438(1).method_7909());
        assertEquals(131, stock(1));
    }

    @Test void marketStallPriceAndBuy() {
        MarketBlockEntity s = place(ModBlocks.MARKET);
        // An empty stall gives no_stock before any price or coin check.
        send(new MarketBuyPayload(P));
        assertEquals(M + "market.no_stock", lastMessage());
        s.inventory.method_5447(0, new class_1799(class_1802.field_8229, 2));
        send(new MarketConfigPayload(P, 5));
        send(new MarketBuyPayload(P));
        assertEquals(M + "coins.insufficient", lastMessage());
        hold(ModItems.COIN_BRONZE, 8);
        // At price 5, 8 bronze drops to 3 and the stall's slot 3 collects the 5 bronze as
        // earnings.
        send(new MarketBuyPayload(P));
        assertEquals(M + "market.bought", lastMessage());
        assertEquals(1, n(class_1802.field_8229));
        assertEquals(3, n(ModItems.COIN_BRONZE));
        assertEquals(5, s.inventory.method_5438(3).method_7947());
        // A negative price and a change from 30 blocks away are both ignored, so the price stays 5
        // and 3 bronze is not enough.
        send(new MarketConfigPayload(P, -5));
        player.method_5808(30, 65, 30, 0, 0);
        send(new MarketConfigPayload(P, 1)); // out of reach
        player.method_5808(0.5, 65, 0.5, 0, 0);
        send(new MarketBuyPayload(P));
        assertEquals(M + "coins.insufficient", lastMessage()); // still 5
        // At price 300, paid from 2 gold, the stall now holds 305. That is stored as 1, 3 and 1 in
        // slots 1 to 3, matching 256 + 3·16 + 1.
        send(new MarketConfigPayload(P, 300));
        hold(ModItems.COIN_GOLD, 2);
        send(new MarketBuyPayload(P));
        assertEquals(M + "market.bought", lastMessage());
        assertEquals(List.of(1, 3, 1), List.of(s.inventory.method_5438(1).method_7947(), s.inventory.method_5438(2).method_7947(), s.inventory.method_5438(3).method_7947()));
        s.inventory.method_5447(0, new class_1799(class_1802.field_8229, 2));
        // Blocking slot 1 with a non-coin item leaves no room for the gold earnings, so the sale
        // is refused and the player's item count stays 2.
        s.inventory.method_5447(1, new class_1799(class_1802.field_8695, 1));
        send(new MarketBuyPayload(P));
        assertEquals(M + "market.earnings_full", lastMessage());
        assertEquals(2, n(class_1802.field_8229));
    }

    @Test void guildDonateLevelsUp() {
        place(ModBlocks.GUILD_TABLE);
        send(new GuildActionPayload(P));
        assertEquals(M + "guild.need_coins", lastMessage());
        // Before any donation the guild is level 1, with 0 progress toward 1000.
        assertEquals(new SyncGuildPayload(1, 0, 1000, "Guild"), lastReceived(SyncGuildPayload.class));
        hold(ModItems.COIN_GOLD, 4);
        // 4 gold (1024) passes the 1000 threshold, giving level 2 with 24 carried over toward
        // 2000. The whole held stack is consumed.
        send(new GuildActionPayload(P));
        assertEquals(M + "guild.donated", lastMessage());
        assertEquals(new SyncGuildPayload(2, 24, 2000, "Guild"), lastReceived(SyncGuildPayload.class));
        assertTrue(player.method_6047().method_7960());
    }

    @Test void tradePostSendsCaravan() {
        TradePostBlockEntity t = place(ModBlocks.TRADE_POST);
        // With slot 0 empty the post refuses with insufficient_gold_error.
        send(new TradePostActionPayload(P));
        assertEquals(M + "tradepost.insufficient_gold_error", lastMessage());
        t.getItems().set(0, new class_1799(class_1802.field_8695, 7));
        // Without any destination estate the post refuses and slot 0 keeps all 7 items.
        send(new TradePostActionPayload(P));
        assertEquals(M + "tradepost.no_destination", lastMessage());
        assertEquals(7, t.getItems().get(0).method_7947());
        EstateManager m = EstateManager.getServerState(world);
        m.createEstate(player.method_5667(), "Steve", new class_2338(0, 65, 0));
        class_2338 d = m.createEstate(UUID.randomUUID(), "Alex", new class_2338(30, 65, 30)).getCenter();
        // Once both estates exist, a caravan leaves carrying 5 of the 7 items.
        send(new TradePostActionPayload(P));
        assertEquals(M + "tradepost.caravan_sent", lastMessage());
        assertEquals(2, t.getItems().get(0).method_7947());
        class_238 all = new class_238(P).method_1014(64);
        assertEquals(1, world.method_8390(CaravanEntity.class, all, e -> true).size());
        // Within 80 ticks the caravan is gone and has dropped its 5 items within 4 blocks of
        // Alex's centre d.
        tick(80);
        assertTrue(world.method_8390(CaravanEntity.class, all, e -> true).isEmpty());
        class_1799 drop = world.method_8390(class_1542.class, new class_238(d).method_1014(4), e -> true).get(0).method_6983();
        assertEquals(class_1802.field_8695, drop.method_7909());
        assertEquals(5, drop.method_7947());
    }

    @Test void walletDepositAndWithdraw() {
        class_1799 w = hold(ModItems.WALLET, 1);
        player.method_31548().method_7394(new class_1799(ModItems.COIN_SILVER, 2));
        player.method_31548().method_7394(new class_1799(ModItems.COIN_BRONZE, 3));
        send(new WalletActionPayload(0, 0));
        // 2 silver and 3 bronze deposit as 35, so one silver counts 16, and both coin kinds leave
        // the inventory.
        assertEquals(35, WalletItem.getBalance(w));
        assertEquals(0, n(ModItems.COIN_SILVER) + n(ModItems.COIN_BRONZE));
        // Requesting with argument 3 yields no gold coin and leaves the balance untouched, since
        // 35 is below 256.
        send(new WalletActionPayload(1, 3));
        assertEquals(35, WalletItem.getBalance(w));
        assertEquals(0, n(ModItems.COIN_GOLD));
        // Argument 2 withdraws one silver: 35 − 16 = 19.
        send(new WalletActionPayload(1, 2));
        assertEquals(19, WalletItem.getBalance(w));
        assertEquals(1, n(ModItems.COIN_SILVER));
    }
}
