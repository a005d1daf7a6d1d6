/*
 * Keeps each player's faith direction, religion name and faith points for one world, as a class_18
 * stored under "feudalrights_religion" and fetched through getServerState. Every lookup goes
 * through get, which creates a default Follower with NONE, an empty name and zero faith on first
 * use. Even plain getters therefore add map entries, and method_75 later writes those entries.
 * Methods that change faith data call method_80 afterward. method_75 writes one compound per
 * player UUID, and fromNbt rebuilds the map from those keys. Preacher invitations sit in a second
 * map that is never written out.
 */
package com.example.feudalrights.religion;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

/** Per-world faith of each player: direction, religion name and faith points. */
public class ReligionManager extends class_18 {
    public enum ReligionDirection {
        NONE("None"), LIGHT("Light"), DARKNESS("Darkness"), NATURE("Nature"), WAR("War");

        public final String displayName;

        ReligionDirection(String displayName) { this.displayName = displayName; }
    }

    private static class Follower {
        ReligionDirection direction = ReligionDirection.NONE;
        String name = "";
        int faith;
    }

    private final Map<UUID, Follower> followers = new HashMap<>();
    /** The preacher whose prompt each player was last shown; an answer takes it once. Not saved. */
    private final Map<UUID, UUID> invitations = new HashMap<>();

    public static ReligionManager getServerState(class_3218 world) {
        return world.method_17983().method_17924(new class_18.class_8645<>(ReligionManager::new, ReligionManager::fromNbt, null), "feudalrights_religion");
    }

    /**
     * Because computeIfAbsent is used, calling getDirection for an unknown UUID returns NONE and
     * also records that player.
     */
    private Follower get(UUID id) { return followers.computeIfAbsent(id, k -> new Follower()); }

    public ReligionDirection getDirection(UUID id) { return get(id).direction; }
    public String getReligionName(UUID id) { return get(id).name; }

    /** Founding or joining keeps the faith points gathered so far. */
    public void createReligion(UUID id, ReligionDirection direction, String name) {
        Follower f = get(id);
        f.direction = direction;
        f.name = name;
        method_80();
    }

    /**
     * A new invite replaces any earlier preacher for the same target, so only the most recent
     * prompt can be accepted.
     */
    public void invite(UUID target, UUID preacher) { invitations.put(target, preacher); }
    /**
     * The two-argument Map.remove removes the entry and returns true only when the stored preacher
     * equals the given one. A wrong preacher leaves the invitation in place. A second answer finds
     * nothing and returns false.
     */
    public boolean takeInvitation(UUID target, UUID preacher) { return invitations.remove(target, preacher); }

    public void addFaith(UUID id, int amount) { get(id).faith += amount; method_80(); }
    /**
     * Every 100 faith points adds a level on top of 1, using integer division. For example, 0 to
     * 99 gives level 1 and 250 gives level 3.
     */
    public int getLevel(UUID id) { return 1 + get(id).faith / 100; }

    /**
     * All or nothing: with 30 faith, a request for 50 returns false and changes nothing, while a
     * request for exactly 30 leaves 0.
     */
    public boolean consumeFaith(UUID id, int amount) {
        Follower f = get(id);
        if (f.faith < amount) return false;
        f.faith -= amount;
        method_80();
        return true;
    }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        // The direction is saved as its enum constant name, not as displayName, so fromNbt can
        // read it back with valueOf.
        followers.forEach((id, f) -> {
            class_2487 c = new class_2487();
            c.method_10582("direction", f.direction.name());
            c.method_10582("name", f.name);
            c.method_10569("faith", f.faith);
            nbt.method_10566(id.toString(), c);
        });
        return nbt;
    }

    public static ReligionManager fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        ReligionManager m = new ReligionManager();
        for (String key : nbt.method_10541()) {
            class_2487 c = nbt.method_10562(key);
            Follower f = m.get(UUID.fromString(key));
            // valueOf throws for a name that is not a current ReligionDirection constant, and
            // UUID.fromString throws on a key that is not a UUID. Renaming a constant therefore
            // makes saved entries with the old name unreadable.
            f.direction = ReligionDirection.valueOf(c.method_10558("direction"));
            f.name = c.method_10558("name");
            f.faith = c.method_10550("faith");
        }
        return m;
    }
}
