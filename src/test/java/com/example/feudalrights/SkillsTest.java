/*
 * Sends the client payloads a player's game would send for races, classes, perks, skills, racial
 * abilities and spells, then checks the server's state, the sync payloads and chat keys sent back,
 * and the world. The helpers share the one player and world of the test base. grant puts the
 * player in a perk's class with enough XP and unlocks the perk, and fire does the same before
 * requesting the skill. Steps inside a test depend on their order, because stamina, cooldowns,
 * levels and spawned entities carry over.
 */
package com.example.feudalrights;

import static com.example.feudalrights.skills.ModPerks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.feudalrights.network.ModNetworking.*;
import com.example.feudalrights.race.Race;
import com.example.feudalrights.skills.*;
import java.util.UUID;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SkillsTest extends ModTest {
    SkillManager sm() { return SkillManager.getServerState(world); }
    UUID id() { return player.method_5667(); }
    void send(class_8710 p) { ClientPlayNetworking.send(p); }
    /**
     * Raises XP in the perk's skill to requiredLevel * 100 and never lowers it. With requiredLevel
     * 5 and 120 XP it adds 380, giving 500; with 600 XP it adds 0.
     */
    static void grant(SkillManager s, UUID id, ModPerks p) {
        s.setClass(id, p.requiredSkill);
        s.addXP(id, p.requiredSkill, Math.max(0, p.requiredLevel * 100 - s.getXP(id, p.requiredSkill)));
        s.unlockPerk(id, p);
    }
    /**
     * Stamina is refilled to 100 and the cooldown on this one item is removed before each request,
     * so fires in a row don't block each other. The last check of performSkillBranches shows that
     * a skill request puts this item back on cooldown.
     */
    void fire(ModPerks p) { grant(sm(), id(), p); player.method_7357().method_7900(class_1802.field_8162); StaminaManager.setStamina(id(), 100); send(new PerformSkillPayload(p.name())); }
    float stamina() { return StaminaManager.getStamina(id()); }
    <T extends class_1297> java.util.List<T> all(Class<T> c) { return world.method_8390(c, new class_238(-99, -99, -99, 99, 199, 99), e -> true); }
    class_1430 cow(float hp) {
        // Every entity in the box except the player is discarded first, so the next skill can only
        // hit this cow. For example, cow(20) after BEAST_FURY also removes the summoned wolves.
        all(class_1297.class).forEach(e -> { if (e != player) e.method_31472(); });
        class_1430 c = class_1299.field_6085.method_5883(world);
        c.method_5808(1.5, 65, 0.5, 0, 0);
        world.method_8649(c);
        // The maximum is set first and is at least 20, so cow(100) starts at 100 health and cow(2)
        // at 2.
        c.method_5996(class_5134.field_23716).method_6192(Math.max(hp, 20));
        c.method_6033(hp);
        return c;
    }

    @Test void selectRace() {
        send(new SelectRacePayload("DWARF"));
        assertEquals(Race.DWARF, sm().getRace(id()));
        assertEquals(0.7, player.method_26825(class_5134.field_47760), 1e-6);
        assertEquals("DWARF", lastReceived(SyncSkillsPayload.class).raceName());
        assertEquals("message.feudalrights.race.select_success", lastMessage());
    }

    @Test void selectAndRenounceClass() {
        send(new SelectClassPayload("mining"));
        assertEquals("mining", sm().getPlayerClass(id()));
        assertEquals("mining", lastReceived(SyncSkillsPayload.class).playerClass());
        assertEquals("message.feudalrights.class.select_success", lastMessage());
        grant(sm(), id(), MINER_AUTO_SMELT);
        send(new RenounceClassPayload());
        // Renouncing clears every perk and syncs the class as the text NONE, yet the mining XP
        // that grant topped up to 500 stays.
        assertEquals("NONE", lastReceived(SyncSkillsPayload.class).playerClass());
        assertTrue(sm().getPlayerPerks(id()).isEmpty());
        assertEquals(500, sm().getXP(id(), "mining"));
        assertEquals("message.feudalrights.class.reset_success", lastMessage());
    }

    @Test void unlockPerk() {
        // Two requests fail here, with no message: the first is made with no class, and the
        // MINER_HASTE one is made after picking mining.
        sm().addXP(id(), "mining", 500);
        send(new UnlockPerkPayload("MINER_AUTO_SMELT"));
        sm().setClass(id(), "mining");
        send(new UnlockPerkPayload("MINER_HASTE"));
        assertTrue(sm().getPlayerPerks(id()).isEmpty());
        assertNull(lastMessage());
        send(new UnlockPerkPayload("MINER_AUTO_SMELT"));
        assertEquals("MINER_AUTO_SMELT", lastReceived(SyncSkillsPayload.class).unlockedPerksStr());
        assertEquals("message.feudalrights.skills.unlocked_chat", lastMessage());
        send(new UnlockPerkPayload("MINER_AUTO_SMELT"));
        assertEquals(1, player.messages.size());
    }

    @Test void performSkillStaminaAndCooldown() {
        send(new PerformSkillPayload("WARRIOR_SHOUT"));
        assertNull(lastMessage());
        fire(WARRIOR_SHOUT);
        // WARRIOR_SHOUT costs 15, so fire's 100 becomes 85.
        assertEquals(85f, stamina());
        assertEquals(85f, lastReceived(SyncStaminaPayload.class).amount());
        send(new PerformSkillPayload("WARRIOR_SHOUT"));
        assertEquals(85f, stamina());
        assertEquals(1, player.messages.size());
        // Once 20 ticks have ended the cooldown, only stamina can refuse the request: 14 is one
        // short of the cost, while 15 is just enough and leaves 0.
        tick(20);
        StaminaManager.setStamina(id(), 14);
        send(new PerformSkillPayload("WARRIOR_SHOUT"));
        assertEquals("§cНет сил!", lastMessage());
        StaminaManager.setStamina(id(), 15);
        send(new PerformSkillPayload("WARRIOR_SHOUT"));
        assertEquals(0f, stamina());
        tick(20);
        fire(WARRIOR_BERSERK);
        assertEquals(50f, stamina());
        tick(20);
        StaminaManager.setStamina(id(), 0);
        // MAGIC_FIREBALL goes through at 0 stamina once the player has 2 levels, so it is paid in
        // levels (27 drop to 25 in performSkillBranches).
        player.method_7316(2);
        grant(sm(), id(), MAGIC_FIREBALL);
        send(new PerformSkillPayload("MAGIC_FIREBALL"));
        assertEquals(1, all(class_1674.class).size());
    }

    @Test void performSkillBranches() {
        class_3222 alex = server.join("Alex", false);
        fire(WARRIOR_SHOUT);
        assertTrue(alex.method_6059(class_1294.field_5910) && player.method_6059(class_1294.field_5910));
        class_1430 c = cow(20);
        fire(WARRIOR_SMASH);
        // WARRIOR_SMASH deals 8 * 1.5 = 12, leaving the 20-health cow at 8, alive for
        // ROGUE_POISON.
        assertEquals(20 - 8 * 1.5f, c.method_6032(), 1e-3);
        fire(WARRIOR_BERSERK);
        assertEquals(4, player.method_6112(class_1294.field_5907).method_5578());
        fire(ROGUE_DASH);
        assertEquals(1.8, player.method_18798().field_1350, 1e-6);
        assertTrue(player.method_6059(class_1294.field_5904));
        fire(ROGUE_POISON);
        assertTrue(c.method_6059(class_1294.field_5899) && c.method_6059(class_1294.field_5911));
        c = cow(100);
        fire(ROGUE_EXECUTE);
        // ROGUE_EXECUTE deals 15 * 1.75 = 26.25, leaving 73.75 of 100; a cow at 2 health is
        // removed instead and gets the kill message.
        assertEquals(100 - 15 * 1.75f, c.method_6032(), 1e-3);
        c = cow(2);
        fire(ROGUE_EXECUTE);
        assertTrue(c.method_31481());
        assertEquals("message.feudalrights.skills.rogue_execute_kill", lastMessage());
        player.method_7316(27);
        fire(MAGIC_FIREBALL);
        assertEquals(25, player.field_7520);
        assertEquals(1, all(class_1674.class).size());
        fire(MAGIC_BLINK);
        assertEquals(12.5, player.method_23321(), 1e-3);
        player.method_5814(0.5, 65, 0.5);
        fire(MAGIC_METEOR);
        // MAGIC_METEOR takes the levels from 25 to 0 and adds a second fireball.
        assertEquals(0, player.field_7520);
        assertEquals(2, all(class_1674.class).size());
        assertEquals("message.feudalrights.skills.magic_meteor_cast", lastMessage());
        fire(ALCHEMIST_ACID);
        assertEquals(1, all(class_1686.class).size());
        // The player stands on this block; pitch 90 aims straight down at it for TRANSMUTE, and
        // pitch goes back to 0 afterwards.
        class_2338 below = new class_2338(0, 64, 0);
        world.method_8501(below, class_2246.field_10445.method_9564());
        player.method_36457(90);
        fire(ALCHEMIST_TRANSMUTE);
        assertSame(class_2246.field_10340, world.method_8320(below).method_26204());
        player.method_36457(0);
        hold(class_1802.field_8620, 5);
        fire(ALCHEMIST_MIDAS);
        assertTrue(player.method_6047().method_31574(class_1802.field_8695) && player.method_6047().method_7947() == 5);
        fire(BEAST_CALL);
        // Counts only wolves within 2 blocks of the player's box whose owner is the player.
        var wolves = world.method_8390(class_1493.class, player.method_5829().method_1014(2), w -> w.method_6171(player));
        assertEquals(2, wolves.size());
        fire(BEAST_FURY);
        assertTrue(wolves.get(1).method_6059(class_1294.field_5910) && wolves.get(1).method_6059(class_1294.field_5904));
        c = cow(20);
        fire(BEAST_RIDE);
        assertSame(c, player.method_5854());
        fire(RANGER_TRAP);
        assertEquals(4, c.method_6112(class_1294.field_5909).method_5578());
        fire(RANGER_RAIN);
        assertEquals(8, all(class_1667.class).size());
        player.method_7344().method_7580(0);
        fire(FARMER_FEAST);
        assertEquals(20, player.method_7344().method_7586());
        // BLACKSMITH_REPAIR brings 300 damage down to 150.
        hold(class_1802.field_8371, 1).method_7974(300);
        fire(BLACKSMITH_REPAIR);
        assertEquals(150, player.method_6047().method_7919());
        // Repairing the stack type MIDAS took in leaves stamina at fire's 100, yet the item
        // cooldown that fire removed is active again.
        hold(class_1802.field_8620, 1);
        fire(BLACKSMITH_REPAIR);
        assertEquals(100f, stamina());
        assertTrue(player.method_7357().method_7904(class_1802.field_8162));
    }

    @Test void racialAbility() {
        send(new AbilityUsePayload());
        assertNull(lastMessage());
        sm().setRace(id(), Race.DWARF);
        send(new AbilityUsePayload());
        assertTrue(player.method_6059(class_1294.field_5907));
        assertEquals("message.feudalrights.ability.used", lastMessage());
        // An immediate second use hits the cooldown; 1200 ticks, a minute at 20 per second, clear
        // it.
        send(new AbilityUsePayload());
        assertEquals("message.feudalrights.ability.cooldown", lastMessage());
        tick(1200);
        send(new AbilityUsePayload());
        assertEquals("message.feudalrights.ability.used", lastMessage());
    }

    @Test void castSpell() {
        player.method_7316(10);
        send(new CastSpellPayload(1));
        assertEquals(10, player.field_7520);
        sm().setClass(id(), "magic");
        player.method_6033(10);
        // As a mage, spell 1 costs 3 levels (10 to 7) and heals 6 (10 to 16).
        send(new CastSpellPayload(1));
        assertEquals(16f, player.method_6032());
        assertEquals(7, player.field_7520);
        assertEquals("message.feudalrights.magic.cast", lastMessage());
        // Spells 0 and 2 together cost 6 levels, leaving 1; spell 2 gives the cow amplifier 2.
        send(new CastSpellPayload(0));
        assertEquals(1, all(class_1674.class).size());
        class_1430 c = cow(20);
        send(new CastSpellPayload(2));
        assertEquals(2, c.method_6112(class_1294.field_5909).method_5578());
        assertEquals(1, player.field_7520);
        send(new CastSpellPayload(2));
        assertEquals(3, player.messages.size());
    }
}
