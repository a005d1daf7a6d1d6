/*
 * Exercises the mod's client screens against the test server. A block is placed at P and used,
 * which opens its screen in client.field_1755. Buttons are then pressed by label and text is typed
 * into the screen's first child widget. Both the strings the screen renders and the resulting
 * server or client-cache state are checked. The helpers act on whichever screen is current, so
 * each step relies on the one before it having opened or kept that screen.
 */
package com.example.feudalrights;

import static com.example.feudalrights.FeudalRightsClient.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.feudalrights.block.*;
import com.example.feudalrights.client.ClientMarketManager;
import com.example.feudalrights.client.MapRenderer;
import com.example.feudalrights.entity.GuardEntity;
import com.example.feudalrights.estate.DecreeManager;
import com.example.feudalrights.estate.EstateManager;
import com.example.feudalrights.gui.*;
import com.example.feudalrights.item.WalletItem;
import com.example.feudalrights.network.ModNetworking.SyncVisitorLogPayload;
import com.example.feudalrights.registry.*;
import com.example.feudalrights.religion.ReligionManager;
import java.util.List;
import java.util.UUID;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ScreensTest extends ModTest {
    static final class_2338 P = new class_2338(3, 65, 3), HS = new class_2338(0, 65, 0);

    /**
     * Returns the block entity at P cast to the type the caller expects; a wrong type shows up as
     * a ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked") <T> T open(class_2248 b) { world.method_8652(P, b.method_9564(), 3); use(P); return (T) world.method_8321(P); }
    /**
     * Renders the current screen into a recording canvas and returns every string it drew.
     */
    List<String> texts() { class_332 c = new class_332(); client.field_1755.method_25394(c, 0, 0, 0); return c.texts; }
    void press(String label) { button(label).method_25306(); }
    /**
     * Assumes the screen's first child widget is its text field.
     */
    void type(String s) { ((class_342) client.field_1755.method_25396().get(0)).method_1852(s); }

    @Test void estateScreen() {
        hold(ModBlocks.HEARTHSTONE, 1);
        // Used on the top face of the block below HS, so the hearthstone is placed at HS.
        use(HS.method_10074());
        ServerPlayNetworking.send(player, new SyncVisitorLogPayload(List.of("Bob")));
        server.join("Alex", false);
        tick(1);
        use(HS);
        EstateScreen s = (EstateScreen) client.field_1755;
        // The visitor log stays hidden until the Visitor log button is pressed; after that, Alex,
        // who joined, is listed.
        assertFalse(texts().contains("Bob"));
        press("Visitor log");
        assertTrue(texts().contains("Alex"));
        // A left click at this map point claims chunk (1, 0), giving 2 chunks in the client cache
        // and on the server; a second click at the same point releases it.
        s.method_25402(141, 126, 0);
        assertEquals(2, clientMapCache.get(0).chunks().length);
        assertTrue(EstateManager.getServerState(world).getEstateByOwner(player.method_5667()).getClaimedChunks().contains(class_1923.method_8331(1, 0)));
        s.method_25402(141, 126, 0);
        assertEquals(1, clientMapCache.get(0).chunks().length);
        // A right click on the map sets the waypoint to (20, 65, 30); it is cleared afterwards
        // because the static field would otherwise leak into other tests.
        s.method_25402(141, 156, 1);
        assertEquals(new class_2338(20, 65, 30), MapRenderer.currentWaypoint);
        MapRenderer.currentWaypoint = null;
        type("Keep");
        press("Rename");
        assertEquals("Keep", clientMapCache.get(0).estateName());
        press("Festival");
        assertEquals(DecreeManager.Decree.FESTIVAL, DecreeManager.getServerState(world).getDecree());
        // 64 bronze pays for the hire; the guard spawns within 4 blocks of HS and is owned by
        // Steve.
        hold(ModItems.COIN_BRONZE, 64);
        press("Hire guard");
        assertEquals(player.method_5667(), world.method_8390(GuardEntity.class, new class_238(HS).method_1014(4), g -> true).get(0).getOwnerId());
    }

    @Test void exportScreen() {
        ExportTableBlockEntity t = open(ModBlocks.EXPORT_TABLE);
        GlobalMarketScreen s = (GlobalMarketScreen) client.field_1755;
        assertFalse(ClientMarketManager.isActivated());
        assertEquals(256, ClientMarketManager.getItems().get(0).stock());
        // Activation keeps the same screen instance open and removes the Activate button, so
        // looking the button up throws.
        press("Activate");
        assertTrue(ClientMarketManager.isActivated());
        assertSame(s, client.field_1755);
        assertThrows(AssertionError.class, () -> button("Activate"));
        hold(ModItems.COIN_BRONZE, 10);
        // Buying one lowers the first item's stock from 256 to 255; selling the 3 items placed in
        // the table's slot 0 raises it to 258.
        press("Buy");
        assertEquals(255, ClientMarketManager.getItems().get(0).stock());
        t.inventory.method_5447(0, new class_1799(class_1802.field_8861, 3));
        press("Sell");
        assertEquals(258, ClientMarketManager.getItems().get(0).stock());
    }

    @Test void guildScreen() {
        // The client guild fields are static, so they are reset here; that way the asserted values
        // come from opening the table.
        clientGuildLevel = 0;
        clientGuildName = "None";
        open(ModBlocks.GUILD_TABLE);
        assertInstanceOf(GuildScreen.class, client.field_1755);
        assertEquals("Guild", clientGuildName);
        assertEquals(1, clientGuildLevel);
        hold(ModItems.COIN_GOLD, 4);
        // Donating 4 gold raises the guild to level 2 with 24 of 2000 XP, and the screen shows
        // that line.
        press("Donate");
        assertArrayEquals(new int[]{2, 24, 2000}, new int[]{clientGuildLevel, clientGuildXp, clientGuildMaxXp});
        assertTrue(texts().contains("XP: 24 / 2000"));
    }

    @Test void marketScreen() {
        MarketBlockEntity m = open(ModBlocks.MARKET);
        assertInstanceOf(MarketScreen.class, client.field_1755);
        m.inventory.method_5447(0, new class_1799(class_1802.field_8229, 2));
        // Two items sit in slot 0, priced at 5 through the text field; buying with 8 bronze moves
        // 5 coins into slot 3 and leaves 3 in hand.
        type("5");
        press("Set");
        hold(ModItems.COIN_BRONZE, 8);
        press("Buy");
        assertEquals(5, m.inventory.method_5438(3).method_7947());
        assertEquals(3, player.method_6047().method_7947());
    }

    @Test void tradePostScreen() {
        TradePostBlockEntity t = open(ModBlocks.TRADE_POST);
        assertInstanceOf(TradePostScreen.class, client.field_1755);
        t.getItems().set(0, new class_1799(class_1802.field_8695, 7));
        // Two estates exist, so the caravan has a destination; sending it takes 5 of the 7 items
        // from slot 0.
        EstateManager.getServerState(world).createEstate(player.method_5667(), "Steve", HS);
        EstateManager.getServerState(world).createEstate(UUID.randomUUID(), "Alex", new class_2338(30, 65, 30));
        press("Send caravan");
        assertEquals("message.feudalrights.tradepost.caravan_sent", lastMessage());
        assertEquals(2, t.getItems().get(0).method_7947());
    }

    @Test void shrineScreen() {
        open(ModBlocks.SHRINE);
        assertInstanceOf(ShrineScreen.class, client.field_1755);
        player.field_7520 = 12;
        // 12 levels drop to 2 on purchase; the 200 faith added next covers the scripture button.
        press("Buy revelation");
        assertEquals("message.feudalrights.shrine.revelation_bought", lastMessage());
        assertEquals(2, player.field_7520);
        ReligionManager.getServerState(world).createReligion(player.method_5667(), ReligionManager.ReligionDirection.WAR, "Iron");
        ReligionManager.getServerState(world).addFaith(player.method_5667(), 200);
        press("Write scripture (100 faith)");
        assertEquals("message.feudalrights.scripture.created_success", lastMessage());
    }

    @Test void walletScreen() {
        class_1799 w = hold(ModItems.WALLET, 1);
        // Uses the held wallet through the client interaction manager, which opens the wallet
        // screen.
        client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
        assertInstanceOf(WalletScreen.class, client.field_1755);
        player.method_31548().method_7394(new class_1799(ModItems.COIN_SILVER, 2));
        // Depositing 2 silver gives a balance of 32; withdrawing one silver leaves 16 bronze, so
        // one silver counts as 16.
        press("Deposit all coins");
        assertEquals(32, WalletItem.getBalance(w));
        press("Silver");
        assertTrue(texts().contains("Balance: 16 bronze"));
        assertTrue(player.method_31548().method_7379(new class_1799(ModItems.COIN_SILVER)));
    }
}
