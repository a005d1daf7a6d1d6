/*
 * Drives client features through ModTest's client and world. It covers the race prompt, the quest
 * board and guide book screens, the attack animation combo, waypoint particles, the temperature
 * tooltip and item predicate, the HUD, key bindings, the estate border and renderer registration.
 * Tests act the way a player would: client ticks, key presses, item use, and screen buttons looked
 * up by label. They check both client state and server-side managers such as SkillManager and
 * StaminaManager. Several read or set static fields of FeudalRightsClient and MapRenderer
 * directly, and some of those fields are set back afterwards because they are shared by every
 * test.
 */
package com.example.feudalrights;

import static com.example.feudalrights.FeudalRightsClient.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.feudalrights.block.AssemblyTableBlockEntity;
import com.example.feudalrights.client.MapRenderer;
import com.example.feudalrights.entity.GuardEntity;
import com.example.feudalrights.gui.*;
import com.example.feudalrights.race.Race;
import com.example.feudalrights.registry.*;
import com.example.feudalrights.skills.*;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.rendering.v1.*;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ClientFeaturesTest extends ModTest {
    /**
     * Builds a hit result on block p, which the client's method_2896 uses to interact with that
     * block.
     */
    class_3965 hit(class_2338 p) { return new class_3965(class_243.method_24953(p), class_2350.field_11036, p, false); }
    /**
     * Presses the key with this code, then ticks once so the client's key handlers see the press.
     */
    void key(int code) { class_304.method_1420(class_3675.class_307.field_1668.method_1447(code)); client.tick(); }

    @Test void racePrompt() {
        // Gives the prompt up to 20 ticks to appear on its own.
        for (int i = 0; i < 20 && client.field_1755 == null; i++) client.tick();
        assertInstanceOf(RaceSelectionScreen.class, client.field_1755);
        client.method_1507(null);
        // After the prompt is closed with no choice, nothing shows for 19 ticks and the prompt
        // reopens on the 20th.
        tick(19);
        assertNull(client.field_1755);
        tick(1);
        assertInstanceOf(RaceSelectionScreen.class, client.field_1755);
        // While another screen is open, the prompt does not replace it.
        client.method_1507(new GuideBookScreen());
        tick(20);
        assertInstanceOf(GuideBookScreen.class, client.field_1755);
        client.method_1507(new RaceSelectionScreen());
        // Choosing Dwarf closes the screen and sets the race both in SkillManager and in
        // clientRace. After that, no prompt comes back in 40 ticks.
        button("Dwarf").method_25306();
        assertNull(client.field_1755);
        assertEquals(Race.DWARF, SkillManager.getServerState(world).getRace(player.method_5667()));
        assertEquals(Race.DWARF, clientRace);
        tick(40);
        assertNull(client.field_1755);
    }

    @Test void questBoard() {
        class_2338 q = new class_2338(2, 65, 2);
        world.method_8652(q, ModBlocks.QUEST_BOARD.method_9564(), 3);
        // Using the block below the board opens nothing. Only a hit on the board itself opens
        // QuestBoardScreen.
        client.field_1761.method_2896(client.field_1724, class_1268.field_5808, hit(q.method_10074()));
        assertNull(client.field_1755);
        client.field_1761.method_2896(client.field_1724, class_1268.field_5808, hit(q));
        assertInstanceOf(QuestBoardScreen.class, client.field_1755);
        button("Take").method_25306();
        assertEquals("message.feudalrights.quest.taken", lastMessage());
        assertEquals(class_1802.field_8407, player.method_6047().method_7909());
    }

    @Test void guideBook() {
        SkillManager sm = SkillManager.getServerState(world);
        UUID id = player.method_5667();
        Runnable render = () -> client.field_1755.method_25394(new class_332(), 0, 0, 0);
        hold(ModItems.GUIDE_BOOK, 1);
        // Using the book through player.field_13974 opens no screen. The use through
        // client.field_1761 does.
        player.field_13974.method_14256(player, world, player.method_6047(), class_1268.field_5808);
        assertNull(client.field_1755);
        client.field_1761.method_2919(client.field_1724, class_1268.field_5808);
        assertInstanceOf(GuideBookScreen.class, client.field_1755);
        button("Warrior").method_25306();
        assertEquals("combat", sm.getPlayerClass(id));
        // 500 XP reaches combat level 5, which is the requirement for Ground Smash. A render runs
        // before each button lookup so the screen shows the changed state.
        sm.addXP(id, "combat", 500);
        render.run();
        button("Unlock Ground Smash (level 5)").method_25306();
        assertTrue(sm.hasPerk(id, ModPerks.WARRIOR_SMASH));
        render.run();
        button("Use Ground Smash").method_25306();
        // Ground Smash costs 15 stamina from a full 100.
        assertEquals(85f, clientStamina);
        button("Renounce class").method_25306();
        assertEquals("NONE", sm.getPlayerClass(id));
        render.run();
        // After renouncing, the Warrior class button must be findable again.
        button("Warrior");
    }

    @Test void attackCombo() throws Exception {
        ModifierLayer<?> layer = (ModifierLayer<?>) PlayerAnimationAccess.getPlayerAssociatedData(client.field_1724).get(ATTACK_ANIMATION_LAYER);
        // Swings the main hand, ticks once, and returns the "name" entry of the current animation,
        // or null when the layer is empty.
        class Swing { Object run() {
            client.field_1724.method_6104(class_1268.field_5808);
            client.tick();
            return layer.getAnimation() == null ? null : ((KeyframeAnimationPlayer) layer.getAnimation()).getData().extraData.get("name");
        } }
        Swing swing = new Swing();
        assertNull(swing.run());
        hold(ModItems.SWORD_ARMING, 1);
        // Each 1250 ms pause restarts the combo. With 300 ms gaps the order runs right slash, left
        // slash, overhead, then right and left again.
        Thread.sleep(1250);
        String r = "1h_sword_attack_slash_right", l = "1h_sword_attack_slash_left";
        assertEquals(r, swing.run());
        Thread.sleep(300);
        assertEquals(l, swing.run());
        Object left = layer.getAnimation();
        // A swing right after the left slash leaves the same animation object playing, so the
        // too-early swing does not advance the combo.
        swing.run();
        assertSame(left, layer.getAnimation());
        Thread.sleep(300);
        assertEquals("1h_sword_attack_overhead", swing.run());
        Thread.sleep(300);
        assertEquals(r, swing.run());
        Thread.sleep(300);
        assertEquals(l, swing.run());
        Thread.sleep(1250);
        assertEquals(r, swing.run());
        // The animation lasts through the eighth tick after the swing and is gone on the ninth.
        for (int i = 0; i < 7; i++) client.tick();
        assertNotNull(layer.getAnimation());
        client.tick();
        assertNull(layer.getAnimation());
        // An unknown animation name returns false and plays nothing.
        assertFalse(playAttackAnimation(client.field_1724, "nope"));
        assertNull(layer.getAnimation());
    }

    @Test void waypointColumn() {
        client.tick();
        List<class_1937.Particle> ps = client.field_1687.particles;
        // A waypoint at x 100 gives a column of 25 particles at x 100.5 and z 0.5. It runs from y
        // -54 to 186, which is a step of 10. A waypoint at x 161 gives none.
        MapRenderer.currentWaypoint = new class_2338(100, 64, 0);
        ps.clear();
        client.tick();
        assertEquals(25, ps.size());
        assertEquals(new class_1937.Particle(class_2398.field_11240, 100.5, -54, 0.5, 1), ps.get(0));
        assertEquals(186, ps.get(24).y());
        MapRenderer.currentWaypoint = new class_2338(161, 64, 0);
        ps.clear();
        client.tick();
        assertTrue(ps.isEmpty());
        MapRenderer.currentWaypoint = null;
    }

    @Test void temperature() {
        class_1799 s = new class_1799(ModItems.HOT_BLADE);
        List<class_2561> lines = new ArrayList<>();
        ItemTooltipCallback.EVENT.invoker().getTooltip(s, null, null, lines);
        // A stack without the "temperature" tag adds no tooltip lines.
        assertTrue(lines.isEmpty());
        class_9279.method_57452(class_9334.field_49628, s, n -> n.method_10569("temperature", 1250));
        ItemTooltipCallback.EVENT.invoker().getTooltip(s, null, null, lines);
        // 1250 falls in the 1200 to 1399 band, the same band TemperatureHelper.getTemperatureState
        // names "yellow".
        assertEquals(List.of("Temperature: 1250°C", "State: Yellow hot"), lines.stream().map(class_2561::getString).toList());
        class_2960 id = class_2960.method_60655("feudalrights", "temperature");
        // The "feudalrights:temperature" predicate steps by 0.1 at the same thresholds as
        // TemperatureHelper: 299 gives 0, 300 and 599 give 0.1, 600 gives 0.2, 900 gives 0.3, 1200
        // and 1399 give 0.4, and 1400 gives 0.5. It behaves the same for both mod and game items.
        int[] t = {299, 300, 599, 600, 900, 1200, 1399, 1400};
        float[] v = {0, .1f, .1f, .2f, .3f, .4f, .4f, .5f};
        for (class_1792 item : List.of(class_1802.field_8620, ModItems.STEEL_INGOT, class_1802.field_8695, ModItems.IRON_BLOOM, ModItems.HOT_BLADE)) for (int i = 0; i < 8; i++) {
            class_1799 x = new class_1799(item);
            int temp = t[i];
            class_9279.method_57452(class_9334.field_49628, x, n -> n.method_10569("temperature", temp));
            assertEquals(v[i], class_5272.method_27878(x, id).call(x, null, null, 0), item + " " + temp);
        }
    }

    @Test void hudAndKeys() {
        class_332 c = new class_332();
        // 30 is spent from 100, and the bar fill runs from x 10 to 80, which is ten plus the 70
        // stamina left.
        assertTrue(StaminaManager.consume(player, 30));
        showMinimap = true;
        HudRenderCallback.EVENT.invoker().onHudRender(c, d -> 1);
        assertEquals(new class_332.Fill(10, 10, 80, 14, 0xFFE0B040), c.fills.get(1));
        assertEquals(new class_332.Fill(8, 20, 112, 124, 0xFF2D2218), c.fills.get(2));
        // Key 77 turns showMinimap off, after which the HUD draws only two fills.
        key(77);
        assertFalse(showMinimap);
        HudRenderCallback.EVENT.invoker().onHudRender(c = new class_332(), d -> 1);
        assertEquals(2, c.fills.size());
        showMinimap = true;

        SkillManager.getServerState(world).setRace(player.method_5667(), Race.ELF);
        // Setting lastRacialUseTime to 0 clears any cooldown. The ability use then stamps it with
        // the current time.
        lastRacialUseTime = 0;
        key(82);
        assertEquals("message.feudalrights.ability.used", lastMessage());
        assertTrue(lastRacialUseTime > System.currentTimeMillis() - 5000);

        GuardEntity g = (GuardEntity) ModEntities.GUARD.method_5883(world);
        g.setOwnerId(player.method_5667());
        // The guard is owned by the player and placed at (3, 65, 3). After key 71 with
        // method_36457(90) applied to the player, it ends up at (0, 64, 0) within five ticks.
        g.method_5808(3, 65, 3, 0, 0);
        world.method_8649(g);
        player.method_36457(90);
        key(71);
        tick(5);
        assertEquals(new class_2338(0, 64, 0), g.method_24515());
    }

    @Test void estateBorder() {
        class_4597.class_4598 v = new class_4597.class_4598();
        WorldRenderContext ctx = new WorldRenderContext() {
            public class_4587 matrixStack() { return new class_4587(); }
            public class_4597 consumers() { return v; }
            public class_4184 camera() { return new class_4184(new class_243(0, 0, 0)); }
            public class_638 world() { return client.field_1687; }
        };
        // A null center draws nothing.
        clientEstateCenter = null;
        WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(ctx);
        assertTrue(v.vertices.isEmpty());
        clientEstateCenter = new class_2338(8, 65, 8);
        clientEstateRadius = 16;
        // Center x and z 8 with radius 16 gives 8 vertices, with x and z spanning 8 - 16 = -8 to 8
        // + 16 = 24 around a camera at the origin.
        WorldRenderEvents.AFTER_TRANSLUCENT.invoker().afterTranslucent(ctx);
        clientEstateCenter = null;
        assertEquals(8, v.vertices.size());
        assertArrayEquals(new float[]{-8, 24}, new float[]{v.vertices.get(0)[0], v.vertices.get(1)[0]});
        assertArrayEquals(new float[]{-8, 24}, new float[]{v.vertices.get(0)[2], v.vertices.get(4)[2]});
    }

    @SuppressWarnings("unchecked")
    @Test void renderers() throws Exception {
        // Every public class_1299 field of ModEntities must have an entity renderer factory that
        // builds without returning null.
        for (Field f : ModEntities.class.getFields()) if (f.get(null) instanceof class_1299<?> t)
            assertNotNull(EntityRendererRegistry.FACTORIES.get(t).create(new class_5617.class_5618()), f.getName());
        for (class_2591<?> t : List.of(ModBlocks.BALLISTA_ENTITY, ModBlocks.SHRINE_ENTITY, ModBlocks.FORGING_ANVIL_ENTITY, ModBlocks.FORGE_ENTITY, ModBlocks.BELLOWS_ENTITY))
            assertNotNull(BlockEntityRendererRegistry.FACTORIES.get(t).create(new class_5614.class_5615()));
        assertNotNull(BuiltinItemRendererRegistry.INSTANCE.get(ModItems.MAGIC_WAND));
        assertNotNull(ArmorRenderer.RENDERERS.get(ModItems.CROWN_LICH));
        class_2338 p = new class_2338(1, 65, 1);
        world.method_8652(p, ModBlocks.ASSEMBLY_TABLE.method_9564(), 3);
        AssemblyTableBlockEntity t = (AssemblyTableBlockEntity) world.method_8321(p);
        hold(ModItems.HOT_BLADE, 1);
        t.interact(player, class_1268.field_5808);
        hold(ModItems.SWORD_HILT, 1);
        t.interact(player, class_1268.field_5808);
        class_5614.class_5615 ctx = new class_5614.class_5615();
        ((class_5614<AssemblyTableBlockEntity>) BlockEntityRendererRegistry.FACTORIES.get(ModBlocks.ASSEMBLY_TABLE_ENTITY)).create(ctx)
                .method_3569(t, 0, new class_4587(), new class_4597.class_4598(), 0, 0);
        // The assembly table renderer draws the placed parts in slot order, blade first and then
        // hilt.
        assertEquals(List.of(ModItems.HOT_BLADE, ModItems.SWORD_HILT), ctx.method_43335().rendered.stream().map(class_1799::method_7909).toList());
    }
}
