/*
 * Covers the estate lifecycle as driven by hearthstones and network payloads: founding, hiring,
 * zone sync and visitor logging, influence, chunk claims, renaming, decrees and minion orders.
 * found places a hearthstone at HS for the test player. other creates a competing estate for a
 * random owner named "Alex". Messages are compared under the key prefix K, and zone returns the
 * newest SyncZonePayload a given player has received.
 */
package com.example.feudalrights;

import static org.junit.jupiter.api.Assertions.*;

import com.example.feudalrights.block.Coins;
import com.example.feudalrights.entity.GuardEntity;
import com.example.feudalrights.entity.PeasantEntity;
import com.example.feudalrights.estate.DecreeManager;
import com.example.feudalrights.estate.Estate;
import com.example.feudalrights.estate.EstateManager;
import com.example.feudalrights.network.ModNetworking.*;
import com.example.feudalrights.registry.ModBlocks;
import com.example.feudalrights.registry.ModEntities;
import com.example.feudalrights.registry.ModItems;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class EstateTest extends ModTest {
    static final class_2338 HS = new class_2338(0, 65, 0);
    static final String K = "message.feudalrights.estate.";

    EstateManager m() { return EstateManager.getServerState(world); }
    /**
     * The hearthstone is used on the block below HS, so it lands at HS.
     */
    Estate found() { hold(ModBlocks.HEARTHSTONE, 1); use(HS.method_10074()); return m().getEstateByOwner(player.method_5667()); }
    Estate other(int x, int z) { return m().createEstate(UUID.randomUUID(), "Alex", new class_2338(x, 65, z)); }
    void send(class_8710 p) { ClientPlayNetworking.send(p); }
    /**
     * The entity is moved to (x, 65, z) before it is added to the world.
     */
    class_1308 mob(class_1299<?> t, int x, int z) { class_1308 e = (class_1308) t.method_5883(world); e.method_5808(x, 65, z, 0, 0); world.method_8649(e); return e; }
    /**
     * Throws if the player has received no zone payload yet.
     */
    SyncZonePayload zone(class_3222 p) { List<SyncZonePayload> l = received(p, SyncZonePayload.class); return l.get(l.size() - 1); }

    @Test void placingHearthstoneFoundsOneEstate() {
        Estate e = found();
        assertEquals(ModBlocks.HEARTHSTONE, world.method_8320(HS).method_26204());
        assertEquals(HS, e.getCenter());
        assertEquals(Set.of(class_1923.method_8331(0, 0)), e.getClaimedChunks());
        // A new estate starts with 100 influence and only the chunk containing its centre.
        assertEquals(100, e.getInfluencePoints());
        assertEquals(K + "founded", lastMessage());
        assertEquals("Steve", lastReceived(SyncMapPayload.class).estates().get(0).ownerName());
        // A second hearthstone from the same owner, far away, does not create another estate, and
        // the first centre is kept.
        hold(ModBlocks.HEARTHSTONE, 1);
        use(new class_2338(40, 64, 40));
        assertEquals(1, m().getAllEstates().size());
        assertEquals(HS, m().getEstateByOwner(player.method_5667()).getCenter());
        class_3222 alex = server.join("Alex", false);
        alex.method_6122(class_1268.field_5808, new class_1799(ModBlocks.HEARTHSTONE));
        // (8, 64, 8) lies in chunk (0, 0), which the player's estate already owns, so Alex gets
        // busy and no estate.
        use(alex, new class_2338(8, 64, 8));
        assertEquals(K + "busy", lastMessage(alex));
        assertNull(m().getEstateByOwner(alex.method_5667()));
    }

    @Test void hearthstoneActions() {
        found();
        class_238 box = new class_238(HS).method_1014(4);
        // Action 0 hires a guard, action 1 a peasant, and action 2 requests the visitor log.
        send(new EstateActionPayload(HS, 0));
        assertEquals("message.feudalrights.coins.insufficient", lastMessage());
        hold(ModItems.COIN_SILVER, 5);
        send(new EstateActionPayload(HS, 0));
        assertEquals(K + "guard_hired", lastMessage());
        assertEquals(player.method_5667(), world.method_8390(GuardEntity.class, box, g -> true).get(0).getOwnerId());
        // 5 silver counts as 80. The guard leaves 16 (cost 64), and the peasant then takes the
        // remaining 16.
        assertEquals(16, Coins.count(player));
        send(new EstateActionPayload(HS, 1));
        assertEquals(K + "peasant_hired", lastMessage());
        assertEquals(1, world.method_8390(PeasantEntity.class, box, g -> true).size());
        assertEquals(0, Coins.count(player));
        send(new EstateActionPayload(HS, 2));
        assertEquals(List.of(), lastReceived(SyncVisitorLogPayload.class).visitors());
        class_2338 free = new class_2338(40, 65, 40);
        // The block is set directly and never founded, so the player does not own it and the
        // action is refused.
        world.method_8652(free, ModBlocks.HEARTHSTONE.method_9564(), 3);
        send(new EstateActionPayload(free, 1));
        assertEquals(K + "not_owner_error", lastMessage());
    }

    @Test void zoneSyncAndVisitorLog() {
        Estate e = found();
        tick(1);
        assertEquals(new SyncZonePayload(true, HS, 16), zone(player));
        class_3222 alex = server.join("Alex", false);
        // At (40, 65, 40) Alex is outside the claim and is not logged.
        alex.method_5814(40, 65, 40);
        tick(1);
        assertTrue(e.getVisitorLog().isEmpty());
        alex.method_5814(5, 65, 5);
        tick(2);
        assertEquals(List.of("Alex"), e.getVisitorLog());
        assertTrue(zone(alex).inside());
        // Claiming chunk (1, 0) doubles the reported radius to 32 for everyone. Staying inside
        // does not log Alex a second time.
        send(new ClaimChunkPayload(1, 0));
        tick(1);
        assertEquals(new SyncZonePayload(true, HS, 32), zone(player));
        assertEquals(32, zone(alex).radius());
        assertEquals(List.of("Alex"), e.getVisitorLog());
        alex.method_5814(40, 65, 40);
        tick(1);
        assertFalse(zone(alex).inside());
        // Ten more entries after the first would make 11, but the log holds 10, so it is capped at
        // that size.
        for (int i = 0; i < 10; i++) { alex.method_5814(5, 65, 5); tick(1); alex.method_5814(40, 65, 40); tick(1); }
        assertEquals(10, e.getVisitorLog().size());
        send(new EstateActionPayload(HS, 2));
        assertEquals(e.getVisitorLog(), lastReceived(SyncVisitorLogPayload.class).visitors());
    }

    @Test void rejoinInsideGetsZoneAgain() {
        found();
        tick(1);
        int sent = received(player, SyncZonePayload.class).size();
        // Firing JOIN directly with a null sender makes the next tick send exactly one more zone
        // payload.
        ServerPlayConnectionEvents.JOIN.invoker().onPlayReady(player.field_13987, null, server);
        tick(1);
        assertEquals(sent + 1, received(player, SyncZonePayload.class).size());
        assertEquals(new SyncZonePayload(true, HS, 16), zone(player));
    }

    @Test void influenceGrowsEachMinute() {
        Estate e = found();
        // Influence gains exactly 1 point on the 1200th tick, not before.
        tick(1199);
        assertEquals(100, e.getInfluencePoints());
        tick(1);
        assertEquals(101, e.getInfluencePoints());
    }

    @Test void claimAndUnclaimChunks() {
        send(new ClaimChunkPayload(1, 0));
        assertEquals(K + "no_estate_error", lastMessage());
        Estate e = found();
        // The competing estate at (-10, 65, 5) owns chunk (-1, 0), so claiming it gives busy.
        other(-10, 5);
        send(new ClaimChunkPayload(-1, 0));
        assertEquals(K + "busy", lastMessage());
        // (5, 5) is refused while the neighbouring (1, 0) succeeds.
        send(new ClaimChunkPayload(5, 5));
        assertEquals(K + "cannot_claim_error", lastMessage());
        send(new ClaimChunkPayload(1, 0));
        assertEquals(K + "claim_success", lastMessage());
        // The first extra chunk costs 10 influence, 100 down to 90.
        assertEquals(90, e.getInfluencePoints());
        assertTrue(e.getClaimedChunks().contains(class_1923.method_8331(1, 0)));
        // That leaves 15, which is not enough to claim (2, 0).
        e.consumeInfluence(75);
        send(new ClaimChunkPayload(2, 0));
        assertEquals(K + "insufficient_influence", lastMessage());
        assertEquals(2, e.getClaimedChunks().size());
        // Unclaiming returns the estate to its home chunk alone.
        send(new UnclaimChunkPayload(1, 0));
        assertEquals(K + "unclaimed", lastMessage());
        assertEquals(Set.of(class_1923.method_8331(0, 0)), e.getClaimedChunks());
    }

    @Test void renameEstateOwnerOnly() {
        found();
        send(new RenameEstatePayload(HS, "Avalon"));
        assertEquals(K + "renamed", lastMessage());
        assertEquals("Avalon", m().getEstateByOwner(player.method_5667()).getName());
        assertEquals("Avalon", lastReceived(SyncMapPayload.class).estates().get(0).estateName());
        Estate a = other(40, 40);
        // Renaming another owner's estate is refused and its name stays "Alex".
        send(new RenameEstatePayload(a.getCenter(), "Mine"));
        assertEquals(K + "not_owner_error", lastMessage());
        assertEquals("Alex", a.getName());
    }

    @Test void onlyKingSetsDecree() {
        class_3222 alex = server.join("Alex", false);
        Estate e = found(), a = other(40, 40);
        a.claimChunk(new class_1923(3, 2));
        // With one chunk against Alex's two the decree is ignored. After growing to three chunks
        // the player may set it, and it is broadcast to Alex.
        send(new SetDecreePayload("FESTIVAL"));
        assertEquals(DecreeManager.Decree.NONE, DecreeManager.getServerState(world).getDecree());
        e.claimChunk(new class_1923(1, 0));
        e.claimChunk(new class_1923(2, 0));
        send(new SetDecreePayload("FESTIVAL"));
        assertEquals(DecreeManager.Decree.FESTIVAL, DecreeManager.getServerState(world).getDecree());
        assertEquals("message.feudalrights.kingdom.decree_broadcast", lastMessage(alex));
    }

    @Test void directMinionsMovesOwnGuardsAndEstatePeasants() {
        found();
        // foe never gets an owner, and far stands outside the estate; both act as controls.
        class_1308 g = mob(ModEntities.GUARD, 2, 2), p = mob(ModEntities.PEASANT, 4, 4), far = mob(ModEntities.PEASANT, 40, 40), foe = mob(ModEntities.GUARD, 6, 6);
        ((GuardEntity) g).setOwnerId(player.method_5667());
        class_2338 t = new class_2338(10, 65, -10);
        send(new DirectMinionsPayload(t));
        // After 30 ticks the owned guard and the peasant inside the estate stand at t, while far
        // and foe stay where they spawned.
        tick(30);
        assertEquals(t, g.method_24515());
        assertEquals(t, p.method_24515());
        assertEquals(new class_2338(40, 65, 40), far.method_24515());
        assertEquals(new class_2338(6, 65, 6), foe.method_24515());
    }
}
