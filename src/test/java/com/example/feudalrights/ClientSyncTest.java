/*
 * Checks that server-side state reaches the client through the mod's sync payloads, landing in the
 * static fields imported from FeudalRightsClient. Each test changes state on the server by calling
 * managers, ticking, using items or pressing screen buttons. It then reads those client fields or
 * the open screen. The player, world, client and server, and the helpers tick, hold, use and
 * button, all come from ModTest.
 */
package com.example.feudalrights;

import static com.example.feudalrights.FeudalRightsClient.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.feudalrights.gui.*;
import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.network.ModNetworking.EstateMapData;
import com.example.feudalrights.race.Race;
import com.example.feudalrights.registry.*;
import com.example.feudalrights.religion.ReligionManager;
import com.example.feudalrights.religion.ReligionManager.ReligionDirection;
import com.example.feudalrights.skills.*;
import java.util.Set;
import java.util.UUID;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ClientSyncTest extends ModTest {
    @Test void joinSync() {
        // Comparing whole lists fixes both which payloads a joining player receives and their
        // order: skills, then map, then stamina. An extra or reordered packet fails.
        assertEquals(java.util.List.of(ModNetworking.SyncSkillsPayload.class, ModNetworking.SyncMapPayload.class, ModNetworking.SyncStaminaPayload.class),
                player.received.stream().map(Object::getClass).toList());
    }

    @Test void skillsSync() {
        SkillManager sm = SkillManager.getServerState(world);
        UUID id = player.method_5667();
        String[] s = {"mining", "combat", "farming", "rogue", "blacksmith", "ranger", "magic", "alchemist", "beastmaster"};
        // Each of the nine skills gets a distinct amount, 500 + i, so a skill synced into the
        // wrong field shows up. For example, "farming" at i = 2 must arrive in clientFarmingXp as
        // 502.
        for (int i = 0; i < 9; i++) sm.addXP(id, s[i], 500 + i);
        sm.setClass(id, "combat");
        sm.unlockPerk(id, ModPerks.WARRIOR_SMASH);
        sm.addHonor(id, 7);
        sm.setRace(id, Race.ELF);
        // The asserts below read the client fields straight after this call, so the sync must
        // reach them before it returns.
        ModNetworking.sendSyncPacket(player);
        assertArrayEquals(new int[]{500, 501, 502, 503, 504, 505, 506, 507, 508}, new int[]{clientMiningXp, clientCombatXp, clientFarmingXp,
                clientRogueXp, clientSmithXp, clientRangerXp, clientMagicXp, clientAlchemistXp, clientBeastmasterXp});
        assertEquals("combat", clientPlayerClass);
        assertEquals(7, clientHonor);
        assertEquals(Race.ELF, clientRace);
        // Perks arrive on the client as name strings, so the set holds "WARRIOR_SMASH" and not the
        // ModPerks constant.
        assertEquals(Set.of("WARRIOR_SMASH"), clientUnlockedPerks);
        // After resetClass and a fresh sync, the class reads "NONE" and the perk set is empty, so
        // resetting the class also drops unlocked perks on the client.
        sm.resetClass(id);
        ModNetworking.sendSyncPacket(player);
        assertEquals("NONE", clientPlayerClass);
        assertEquals(Set.of(), clientUnlockedPerks);
    }

    @Test void staminaSync() {
        // The asserted 70 after spending 30 implies a starting pool of 100. No explicit send
        // happens here, so consume pushes the new value itself.
        assertTrue(StaminaManager.consume(player, 30));
        assertEquals(70f, clientStamina);
        // Twenty ticks restore exactly 1 point, and the regenerated value also reaches the client
        // without a manual sync.
        tick(20);
        assertEquals(71f, clientStamina);
    }

    @Test void mapAndZoneSync() {
        class_2338 hs = new class_2338(0, 65, 0);
        hold(ModBlocks.HEARTHSTONE, 1);
        // Using the block below hs places the hearthstone at hs, which becomes the estate centre.
        use(hs.method_10074());
        EstateMapData e = clientMapCache.get(0);
        assertEquals(hs, e.center());
        // The estate's single claimed chunk, the one containing hs, is carried as a packed long,
        // which is 0 here.
        assertArrayEquals(new long[]{0}, e.chunks());
        assertEquals(player.method_5667(), e.ownerId());
        // Clearing the field first proves that the next tick sends the zone again, rather than the
        // value lingering from founding.
        clientEstateCenter = null;
        tick(1);
        assertEquals(hs, clientEstateCenter);
        // A one-chunk estate reports radius 16; EstateTest shows 32 once a second chunk is
        // claimed.
        assertEquals(16, clientEstateRadius);
        // Moving to (100, 65, 100) leaves the claim, and the next tick's zone sync clears the
        // centre to null.
        player.method_5814(100, 65, 100);
        tick(1);
        assertNull(clientEstateCenter);
    }

    @Test void religionScreens() {
        ReligionManager rm = ReligionManager.getServerState(world);
        UUID id = player.method_5667();
        hold(ModItems.DIVINE_REVELATION, 1);
        // Using the held revelation from the client side opens the creation screen.
        client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
        assertInstanceOf(ReligionCreationScreen.class, client.field_1755);
        ((class_342) client.field_1755.method_25396().get(0)).method_1852("Sun");
        // The Light button closes the screen and stores both the name and the LIGHT direction in
        // ReligionManager for this player.
        button("Found a faith of Light").method_25306();
        assertNull(client.field_1755);
        assertEquals("Sun", rm.getReligionName(id));
        assertEquals(ReligionDirection.LIGHT, rm.getDirection(id));

        class_3222 alex = server.join("Alex", false);
        rm.createReligion(alex.method_5667(), ReligionDirection.WAR, "Iron");
        alex.method_6122(class_1268.field_5808, new class_1799(ModItems.DIVINE_REVELATION));
        // Alex, holding a revelation and already leading Iron, uses it on the player, which opens
        // an invitation screen on the player's client.
        alex.method_7287(player, class_1268.field_5808);
        class_332 c = new class_332();
        // Rendering into a fresh class_332 collects the drawn strings in texts, so the invitation
        // prompt can be checked.
        client.field_1755.method_25394(c, 0, 0, 0);
        assertTrue(c.texts.contains("Join Iron, a faith of War?"));
        button("Accept").method_25306();
        // Accepting replaces the player's own faith, Sun, with Alex's: name Iron, direction WAR.
        assertEquals("Iron", rm.getReligionName(id));
        assertEquals(ReligionDirection.WAR, rm.getDirection(id));
    }
}
