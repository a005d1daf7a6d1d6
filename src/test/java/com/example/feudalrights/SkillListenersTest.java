/*
 * Checks the skill listeners by setting the player's class in the per-world SkillManager and then
 * doing the matching action: breaking blocks, using items, interacting with or attacking entities,
 * or letting ticks pass. Results are read as XP from SkillManager or from the last
 * SyncSkillsPayload the player received. Perks are granted through SkillsTest.grant before the
 * behaviour they unlock is checked. Several outcomes are random, so those steps repeat the action
 * up to a fixed bound until the outcome appears.
 */
package com.example.feudalrights;

import static com.example.feudalrights.skills.ModPerks.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.feudalrights.network.ModNetworking.SyncSkillsPayload;
import com.example.feudalrights.registry.ModItems;
import com.example.feudalrights.skills.*;
import java.util.UUID;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class SkillListenersTest extends ModTest {
    SkillManager sm() { return SkillManager.getServerState(world); }
    UUID id() { return player.method_5667(); }
    int xp(String s) { return sm().getXP(id(), s); }
    void cls(String c) { sm().setClass(id(), c); }
    void grant(ModPerks p) { SkillsTest.grant(sm(), id(), p); }
    <T extends class_1297> T spawn(class_1299<T> t, double x, double y) { T e = t.method_5883(world); e.method_5808(x, y, 0.5, 0, 0); world.method_8649(e); return e; }
    class_2680 wheat(int age) { return ((class_2302) class_2246.field_10293).method_9828(age); }
    int age(class_2338 p) { return world.method_8320(p).method_11654(class_2302.field_10835); }
    void useItem() { player.field_13974.method_14256(player, world, player.method_6047(), class_1268.field_5808); }

    @Test void blockBreakXp() {
        class_2338 p = new class_2338(3, 65, 0);
        // Sets the block, then breaks it through the server interaction manager, as a player's dig
        // would.
        java.util.function.Consumer<class_2680> brk = s -> { world.method_8501(p, s); player.field_13974.method_14266(p); };
        cls("mining");
        brk.accept(class_2246.field_10340.method_9564());
        brk.accept(class_2246.field_10219.method_9564());
        // Of the two blocks broken as a miner, the synced mining XP comes to 1.
        assertEquals(1, lastReceived(SyncSkillsPayload.class).miningXp());
        brk.accept(wheat(7));
        cls("farming");
        // Farming XP totals 3 after the farmer breaks the mature and the age-6 wheat.
        brk.accept(wheat(7));
        brk.accept(wheat(6));
        assertEquals(3, xp("farming"));
        grant(MINER_AUTO_SMELT);
        // Repeats the break, up to 100 times, until a drop appears; with auto-smelt granted,
        // exactly one drop of the expected item lies next to the block.
        for (int i = 0; i < 100 && world.method_8390(class_1542.class, new class_238(p).method_1014(1), e -> true).isEmpty(); i++) brk.accept(class_2246.field_10212.method_9564());
        assertTrue(world.method_8390(class_1542.class, new class_238(p).method_1014(1), e -> e.method_6983().method_31574(class_1802.field_8620)).size() == 1);
    }

    @Test void itemUseXp() {
        // Each row holds a class, the item held and that class's XP after one use.
        Object[][] t = {{"ranger", class_1802.field_8102, 2}, {"alchemist", class_1802.field_8574, 5}, {"magic", class_1802.field_8634, 5}};
        for (Object[] r : t) {
            cls((String) r[0]);
            hold((class_1792) r[1], 1);
            useItem();
            assertEquals(r[2], xp((String) r[0]));
        }
        // Using the ranger row's item while the class is still magic leaves magic at 5 and ranger
        // at 2, so here the XP goes only to the current class.
        hold(class_1802.field_8102, 1);
        useItem();
        assertEquals(5, lastReceived(SyncSkillsPayload.class).magicXp());
        assertEquals(2, xp("ranger"));
    }

    @Test void beastmasterEntityUse() {
        cls("beastmaster");
        class_1493 wolf = spawn(class_1299.field_6055, 1.5, 65);
        hold(class_1802.field_8606, 5);
        // Feeding the wolf while holding 5 items gives 25 beastmaster XP.
        player.method_7287(wolf, class_1268.field_5808);
        assertEquals(25, lastReceived(SyncSkillsPayload.class).beastmasterXp());
        class_1430 cow = spawn(class_1299.field_6085, 2.5, 65);
        hold(class_1802.field_8861, 5);
        player.method_7287(cow, class_1268.field_5808);
        // The two cow interactions, one before and one after method_6480 on the player, bring
        // beastmaster XP to 35.
        cow.method_6480(player);
        player.method_7287(cow, class_1268.field_5808);
        assertEquals(35, xp("beastmaster"));
    }

    @Test void rogueSteal() {
        class_3222 alex = server.join("Alex", false);
        cls("rogue");
        player.method_5660(true);
        // Steal attempts fail at random; this repeats until Alex gets the target-side failure
        // message, after which Steve holds the player-side one.
        for (int i = 0; i < 200 && !"message.feudalrights.skills.rogue_steal_fail_target".equals(lastMessage(alex)); i++) player.method_7287(alex, class_1268.field_5808);
        assertEquals("message.feudalrights.skills.rogue_steal_fail_player", lastMessage());
        // With 4500 rogue XP, an attempt on an empty inventory gets the empty message; once Alex's
        // 36 slots are filled, a steal succeeds, gives Steve one of the items, adds 25 XP to reach
        // 4525 and costs 5 honor.
        sm().addXP(id(), "rogue", 4500);
        player.method_7287(alex, class_1268.field_5808);
        assertEquals("message.feudalrights.skills.rogue_empty", lastMessage());
        for (int i = 0; i < 36; i++) alex.method_31548().method_5447(i, new class_1799(class_1802.field_8695, 2));
        player.method_7287(alex, class_1268.field_5808);
        assertEquals("message.feudalrights.skills.rogue_steal_success", lastMessage());
        assertTrue(player.method_31548().method_7379(new class_1799(class_1802.field_8695)));
        assertEquals(4525, xp("rogue"));
        assertEquals(-5, sm().getHonor(id()));
    }

    @Test void anvilMasterwork() {
        class_2338 a = new class_2338(2, 65, 0);
        world.method_8501(a, class_2246.field_10535.method_9564());
        cls("blacksmith");
        // Using the anvil as a blacksmith gives 2 XP.
        use(a);
        assertEquals(2, xp("blacksmith"));
        grant(BLACKSMITH_MASTERWORK);
        player.method_5660(true);
        class_1799 s = hold(class_1802.field_8371, 1);
        use(a);
        // Sneaking with masterwork and an item in hand is refused without enough experience
        // levels; after 7 levels are added it succeeds and leaves 2, a cost of 5.
        assertEquals("message.feudalrights.skills.insufficient_xp", lastMessage());
        player.method_7316(7);
        use(a);
        assertEquals(2, player.field_7520);
        // The upgrade stores feudal_quality 1, prefixes the name with a gold +1 and sets one
        // enchantment to level 1; blacksmith XP reaches 554.
        assertEquals(1, s.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461().method_10550("feudal_quality"));
        assertTrue(s.method_7964().getString().startsWith("§6+1 "));
        assertEquals(1, class_1890.method_8225(world.method_30349().method_30530(class_7924.field_41265).method_40264(class_1893.field_9119).get(), s));
        assertEquals("message.feudalrights.skills.item_upgraded", lastMessage());
        assertEquals(554, xp("blacksmith"));
    }

    @Test void attackPerks() {
        class_1430 c = spawn(class_1299.field_6085, 1.5, 65);
        cls("combat");
        player.method_7324(c);
        assertEquals(3, xp("combat"));
        // Damage from the plain combat hit, used as the baseline for the later hits.
        float d = 20 - c.method_6032();
        cls("rogue");
        c.method_6033(20);
        player.method_7324(c);
        // As a rogue, the hit deals 4 more than the baseline and gives 5 rogue XP; after the cow
        // is turned 180 degrees, another hit gives no rogue XP.
        assertEquals(16 - d, c.method_6032(), 1e-3);
        assertEquals(5, xp("rogue"));
        c.method_36456(180);
        player.method_7324(c);
        assertEquals(5, xp("rogue"));
        c.method_6092(new class_1293(class_1294.field_5909, 100));
        hold(ModItems.AXE_FRANCISCA, 1);
        c.method_6033(20);
        // With the effect on the cow and the francisca in hand, the hit deals 10 more than the
        // baseline, removes the effect and sends the shatter message.
        player.method_7324(c);
        assertEquals(10 - d, c.method_6032(), 1e-3);
        assertFalse(c.method_6059(class_1294.field_5909));
        assertEquals("message.feudalrights.combat.shatter", lastMessage());
        grant(ALCHEMIST_OIL);
        // The oil perk applies at random, so hits repeat with health restored each time until the
        // cow carries the Oiled tag.
        for (int i = 0; i < 100 && !c.method_5752().contains("Oiled"); i++) { c.method_6033(20); player.method_7324(c); }
        assertEquals("message.feudalrights.combat.oiled", lastMessage());
        player.method_5639(1);
        // A hit while the player is burning causes one explosion, sets the cow burning and clears
        // the tag; alchemist XP ends at 510.
        player.method_7324(c);
        assertEquals(1, world.explosions.size());
        assertTrue(c.method_5809() && !c.method_5752().contains("Oiled"));
        assertEquals("message.feudalrights.combat.ignited", lastMessage());
        assertEquals(510, xp("alchemist"));
    }

    @Test void tickPerks() {
        for (ModPerks p : new ModPerks[]{ROGUE_AGILITY, RANGER_EAGLE, MAGIC_MANA, BEAST_FRIEND, MINER_HASTE, FARMER_GREEN_THUMB}) grant(p);
        player.method_5814(0.5, 30, 0.5);
        player.method_5660(true);
        hold(class_1802.field_8102, 1);
        class_1493 wolf = spawn(class_1299.field_6055, 1.5, 30);
        // The wolf's target is set to the player, and the perks clear it within 20 ticks.
        wolf.method_5980(player);
        class_1430 cow = spawn(class_1299.field_6085, 30, 30);
        class_2338 crop = new class_2338(1, 30, 0);
        world.method_8501(crop, wheat(0));
        // After 20 ticks, the player has three effects, the cow 29.5 blocks away has one, and
        // field_7495 is 1.
        tick(20);
        assertTrue(player.method_6059(class_1294.field_5905) && player.method_6059(class_1294.field_5917) && player.method_6059(class_1294.field_5925));
        assertNull(wolf.method_5968());
        assertTrue(cow.method_6059(class_1294.field_5912));
        assertEquals(1, player.field_7495);
        // Crop growth is random, so up to 100 more rounds of 20 ticks run until the wheat ages.
        for (int i = 0; i < 100 && age(crop) == 0; i++) tick(20);
        assertTrue(age(crop) > 0);
        player.method_5660(false);
        player.field_5976 = true;
        player.method_24830(false);
        // Off the ground with field_5976 set and not sneaking, 20 ticks leave an upward speed of
        // 0.2 and cost 1 stamina, from 50 to 49.
        StaminaManager.setStamina(id(), 50);
        tick(20);
        assertEquals(0.2, player.method_18798().field_1351, 1e-6);
        assertEquals(49f, StaminaManager.getStamina(id()));
    }
}
