/*
 * Drives the quest and religion handlers end to end. Payloads are sent as the client would send
 * them, or injected for other players with ServerPlayNetworking.receive. Results are read from the
 * translation key of the last chat message, from inventory counts and from the per-world
 * QuestCooldownManager and ReligionManager state. q(id, action) sends a quest action: 0 takes
 * quest id and 1 hands it in, and a hand-in needs the contract from taking to be in the main hand.
 * A religion starts from a Divine Revelation, spreads when its founder interacts with another
 * player who then accepts, and gates scriptures and revelations behind faith and experience
 * levels.
 */
package com.example.feudalrights;

import static org.junit.jupiter.api.Assertions.*;

import com.example.feudalrights.network.ModNetworking.*;
import com.example.feudalrights.quest.QuestCooldownManager;
import com.example.feudalrights.registry.ModBlocks;
import com.example.feudalrights.registry.ModItems;
import com.example.feudalrights.religion.ReligionManager;
import com.example.feudalrights.religion.ReligionManager.ReligionDirection;
import java.util.UUID;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class QuestReligionTest extends ModTest {
    void send(class_8710 p) { ClientPlayNetworking.send(p); }
    void q(int id, int action) { send(new QuestActionPayload(id, action)); }
    /**
     * Sums the stack sizes of item i over every slot of the player's main inventory list.
     */
    int count(class_1792 i) { return player.method_31548().field_7547.stream().filter(s -> s.method_7909() == i).mapToInt(class_1799::method_7947).sum(); }
    /**
     * First format argument of the last message, such as the number of items still required.
     */
    Object arg() { return ((class_5250) player.messages.get(player.messages.size() - 1)).getArgs()[0]; }

    @Test void questTakeAndComplete() {
        q(0, 0);
        assertEquals("message.feudalrights.quest.taken", lastMessage());
        // Taking quest 0 puts a contract stack in the main hand, and its custom data carries
        // quest_id 0.
        class_1799 contract = player.method_6047();
        assertEquals(class_1802.field_8407, contract.method_7909());
        assertEquals(0, contract.method_57824(class_9334.field_49628).method_57461().method_10550("quest_id"));
        player.method_31548().method_5447(5, new class_1799(class_1802.field_8620, 20));
        // The hand-in takes 16 of the 20 items, leaving 4, empties the contract stack and pays 2
        // silver coins.
        q(0, 1);
        assertEquals("message.feudalrights.quest.completed_success", lastMessage());
        assertEquals(4, count(class_1802.field_8620));
        assertTrue(contract.method_7960());
        assertEquals(2, count(ModItems.COIN_SILVER));
        // Right after completion, the full cooldown remains for this player and quest 0.
        assertEquals(QuestCooldownManager.COOLDOWN, QuestCooldownManager.getServerState(world).getRemainingCooldown(player.method_5667(), 0, 0));
    }

    @Test void questErrors() {
        // Quest id 5 is not offered.
        q(5, 0);
        assertEquals("message.feudalrights.quest.not_available", lastMessage());
        // With no contract in hand, the hand-in is refused before any items are counted.
        q(0, 1);
        assertEquals("message.feudalrights.quest.need_hand_contract", lastMessage());
        q(0, 0);
        player.method_31548().method_5447(5, new class_1799(class_1802.field_8620, 15));
        // 15 held against 16 required: the reply names 16 and no items are removed.
        q(0, 1);
        assertEquals("message.feudalrights.quest.insufficient_resources", lastMessage());
        assertEquals(16, arg());
        assertEquals(15, count(class_1802.field_8620));
        // Fills every empty slot of the 36, so the next contract has nowhere to go.
        for (int i = 0; i < 36; i++) if (player.method_31548().method_5438(i).method_7960()) player.method_31548().method_5447(i, new class_1799(class_1802.field_8620, 64));
        q(1, 0);
        assertEquals("message.feudalrights.inventory_full_error", lastMessage());
        // The cooldown for quest 2 is set at time 0 and the world clock is then moved to 1200; the
        // remaining time comes back as the long 19.
        QuestCooldownManager.getServerState(world).setCooldown(player.method_5667(), 2, 0);
        world.method_29199(1200);
        q(2, 0);
        assertEquals("message.feudalrights.quest.cooldown_remaining", lastMessage());
        assertEquals(19L, arg());
    }

    @Test void religionCreatePreachAccept() {
        ReligionManager rm = ReligionManager.getServerState(world);
        UUID id = player.method_5667();
        hold(ModItems.DIVINE_REVELATION, 1);
        Runnable useItem = () -> player.field_13974.method_14256(player, world, player.method_6047(), class_1268.field_5808);
        // The first use, with no religion yet, sends one creation-screen payload.
        useItem.run();
        assertEquals(1, received(player, OpenReligionCreationPayload.class).size());
        // An unknown direction name is rejected, and the player is still without a religion.
        send(new CreateReligionPayload("BOGUS", "X"));
        assertEquals(ReligionDirection.NONE, rm.getDirection(id));
        // A 40-character name is cut to 32.
        send(new CreateReligionPayload("LIGHT", "S".repeat(40)));
        assertEquals("message.feudalrights.religion.create_success", lastMessage());
        assertEquals(ReligionDirection.LIGHT, rm.getDirection(id));
        assertEquals("S".repeat(32), rm.getReligionName(id));
        // A second use after founding sends no new creation payload, so the count stays at 1.
        useItem.run();
        assertEquals(1, received(player, OpenReligionCreationPayload.class).size());

        class_3222 alex = server.join("Alex", false);
        // Steve interacting with Alex sends Alex a prompt carrying the religion's name, direction
        // and preacher id.
        player.method_7287(alex, class_1268.field_5808);
        assertEquals(new OpenReligionPromptPayload("S".repeat(32), "LIGHT", id), received(alex, OpenReligionPromptPayload.class).get(0));
        // Accepting copies the direction and name to Alex, messages both players and raises the
        // preacher to level 2.
        ServerPlayNetworking.receive(alex, new AcceptReligionPayload(id));
        assertEquals(ReligionDirection.LIGHT, rm.getDirection(alex.method_5667()));
        assertEquals("S".repeat(32), rm.getReligionName(alex.method_5667()));
        assertEquals("message.feudalrights.religion.accept_success", lastMessage(alex));
        assertEquals("message.feudalrights.religion.preacher_success", lastMessage());
        assertEquals(2, rm.getLevel(id));
        // A repeated accept, and an accept with no invitation, are both ignored: the level stays 2
        // and Bob gets no religion.
        ServerPlayNetworking.receive(alex, new AcceptReligionPayload(id)); // the invitation is taken
        class_3222 bob = server.join("Bob", false);
        ServerPlayNetworking.receive(bob, new AcceptReligionPayload(id)); // never invited
        assertEquals(2, rm.getLevel(id));
        assertEquals(ReligionDirection.NONE, rm.getDirection(bob.method_5667()));
    }

    @Test void scripture() {
        ReligionManager rm = ReligionManager.getServerState(world);
        UUID id = player.method_5667();
        int n = player.messages.size();
        // Without a religion the request is dropped silently, and no message is added.
        send(new CreateScripturePayload());
        assertEquals(n, player.messages.size());
        rm.createReligion(id, ReligionDirection.WAR, "Iron");
        // 199 faith is one short, so the request is refused and no book is given; the 200th point
        // lets it through, with the level ending at 2.
        rm.addFaith(id, 199);
        send(new CreateScripturePayload());
        assertEquals("message.feudalrights.shrine.revelation_failed_level", lastMessage());
        assertEquals(0, count(class_1802.field_8360));
        rm.addFaith(id, 1);
        send(new CreateScripturePayload());
        assertEquals("message.feudalrights.scripture.created_success", lastMessage());
        assertEquals(2, rm.getLevel(id));
        // The scripture lands in slot 0, with a custom name given as a translation key.
        class_1799 book = player.method_31548().method_5438(0);
        assertEquals(class_1802.field_8360, book.method_7909());
        assertEquals("item.feudalrights.scripture.name", ((class_5250) book.method_57824(class_9334.field_49631)).getKey());
    }

    @Test void revelation() {
        class_2338 pos = new class_2338(2, 65, 2);
        world.method_8652(pos, ModBlocks.SHRINE.method_9564(), 3);
        player.field_7520 = 12;
        int n = player.messages.size();
        // Before the shrine has been used, the purchase is ignored and no message is sent.
        send(new BuyRevelationPayload());
        assertEquals(n, player.messages.size());
        use(pos);
        // 9 levels are too few; at 12 the purchase succeeds, costs 10 levels (12 to 2) and gives
        // one Divine Revelation.
        player.field_7520 = 9;
        send(new BuyRevelationPayload());
        assertEquals("message.feudalrights.shrine.insufficient_levels", lastMessage());
        player.field_7520 = 12;
        send(new BuyRevelationPayload());
        assertEquals("message.feudalrights.shrine.revelation_bought", lastMessage());
        assertEquals(2, player.field_7520);
        assertEquals(1, count(ModItems.DIVINE_REVELATION));
    }
}
