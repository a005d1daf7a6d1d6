package com.example.feudalrights.estate;

import com.example.feudalrights.network.ModNetworking;

import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_18;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2520;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_7225;
import net.minecraft.server.MinecraftServer;

/** Per-world estates, one per owner. */
public class EstateManager extends class_18 {
    private final Map<UUID, Estate> estates = new LinkedHashMap<>();
    // Owner and radius of the estate each player stood in at the last tick (absent = none, or a radius not yet sent).
    private static final Map<UUID, UUID> ZONES = new HashMap<>();
    private static final Map<UUID, Integer> RADII = new HashMap<>();

    public static EstateManager getServerState(class_3218 world) {
        return world.method_17983().method_17924(new class_18.class_8645<>(EstateManager::new, EstateManager::fromNbt, null), "feudalrights_estates");
    }

    public Estate getEstateByOwner(UUID owner) { return estates.get(owner); }

    public Estate getEstateAt(class_2338 pos) {
        return estates.values().stream().filter(e -> e.contains(pos)).findFirst().orElse(null);
    }

    public Collection<Estate> getAllEstates() { return estates.values(); }

    /** The king owns the estate with the most chunks; null while there are no estates. */
    public UUID getKingId() {
        return estates.values().stream().max(Comparator.comparingInt(e -> e.getClaimedChunks().size())).map(Estate::getOwnerId).orElse(null);
    }

    /** A new estate with the center's chunk claimed. */
    public Estate createEstate(UUID owner, String ownerName, class_2338 center) {
        Estate e = new Estate(owner, ownerName, center);
        e.claimChunk(new class_1923(center));
        estates.put(owner, e);
        method_80();
        return e;
    }

    /** A player joins: forget the radius last sent, so the next tick sends the zone again; the zone is kept, so no visit is logged. */
    public static void resendZone(UUID player) { RADII.remove(player); }

    /** Called every server tick: influence +1 a minute; zone sync on entering/leaving or a radius change, visitor log on entering. */
    public static void tick(MinecraftServer server) {
        if (server.method_3780() % 1200 == 0) {
            for (class_3218 world : server.method_3738()) {
                EstateManager m = getServerState(world);
                if (m.estates.isEmpty()) continue;
                m.estates.values().forEach(e -> e.addInfluence(1));
                m.method_80();
            }
        }
        for (class_3222 player : server.method_3760().method_14571()) {
            EstateManager m = getServerState(player.method_51469());
            Estate e = m.getEstateAt(player.method_24515());
            UUID id = player.method_5667(), zone = e == null ? null : e.getOwnerId();
            Integer radius = e == null ? null : e.getRadius();
            if (Objects.equals(ZONES.get(id), zone) && Objects.equals(RADII.get(id), radius)) continue;
            if (zone == null) {
                ZONES.remove(id);
                RADII.remove(id);
                ServerPlayNetworking.send(player, new ModNetworking.SyncZonePayload(false, class_2338.field_10980, 0));
                continue;
            }
            boolean entered = !zone.equals(ZONES.put(id, zone));
            RADII.put(id, radius);
            ServerPlayNetworking.send(player, new ModNetworking.SyncZonePayload(true, e.getCenter(), radius));
            if (entered && !zone.equals(id)) {
                e.logVisitor(player.method_5477().getString());
                m.method_80();
            }
        }
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        class_2499 list = new class_2499();
        estates.values().forEach(e -> list.add(e.toNbt()));
        nbt.method_10566("estates", list);
        return nbt;
    }

    public static EstateManager fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        EstateManager m = new EstateManager();
        class_2499 list = nbt.method_10554("estates", class_2520.field_33260);
        for (int i = 0; i < list.size(); i++) {
            Estate e = Estate.fromNbt(list.method_10602(i));
            m.estates.put(e.getOwnerId(), e);
        }
        return m;
    }
}
