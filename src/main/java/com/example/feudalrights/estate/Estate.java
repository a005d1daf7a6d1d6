/*
 * Holds one player's estate: a set of claimed chunks stored as packed longs, an influence balance
 * spent to claim more, and a visitor log capped at ten names. Claims must grow edge to edge from
 * chunks already held, at ten influence per chunk already held. toNbt and fromNbt round-trip every
 * field, and the getters hand out the live chunk set and visitor list, not copies.
 */
package com.example.feudalrights.estate;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;

/** One player's estate: claimed chunks around a center, influence to claim more, a visitor log. */
public class Estate {
    public static final int VISITOR_LOG_SIZE = 10;
    private final UUID ownerId;
    private final String ownerName;
    private final class_2338 center;
    private String name;
    /**
     * New estates start with 100 influence, and the constructor starts the name as the owner's
     * name.
     */
    private int influence = 100;
    private final Set<Long> chunks = new HashSet<>();
    private final List<String> visitorLog = new ArrayList<>();

    public Estate(UUID ownerId, String ownerName, class_2338 center) {
        this.ownerId = ownerId;
        this.ownerName = ownerName;
        this.center = center;
        this.name = ownerName;
    }

    public boolean contains(class_2338 pos) { return chunks.contains(class_1923.method_37232(pos)); }

    /** Free and next to a claimed chunk. */
    public boolean canClaim(class_1923 c) {
        // Only the four edge neighbours count, not diagonals, so an estate with no chunks can
        // never claim one.
        if (chunks.contains(c.method_8324())) return false;
        int x = c.field_9181, z = c.field_9180;
        return chunks.contains(class_1923.method_8331(x + 1, z)) || chunks.contains(class_1923.method_8331(x - 1, z))
                || chunks.contains(class_1923.method_8331(x, z + 1)) || chunks.contains(class_1923.method_8331(x, z - 1));
    }

    /**
     * Cost grows with size: holding 3 chunks, the next claim costs 30.
     */
    public int getChunkClaimCost() { return 10 * chunks.size(); }
    public int getInfluencePoints() { return influence; }
    public void consumeInfluence(int amount) { influence -= amount; }
    public void addInfluence(int amount) { influence += amount; }
    public void claimChunk(class_1923 c) { chunks.add(c.method_8324()); }
    public void unclaimChunk(class_1923 c) { chunks.remove(c.method_8324()); }
    public Set<Long> getClaimedChunks() { return chunks; }

    /** Blocks from the center to the farthest edge of a claimed chunk (square distance). */
    public int getRadius() {
        int r = 0;
        for (long c : chunks) {
            // Both block edges of each chunk are measured on both axes: with center (8, 8), chunk
            // (1, 0) spans x 16 to 32 and gives 24, while chunk (0, 0) gives 8. An estate with no
            // chunks gives 0.
            int x0 = class_1923.method_8325(c) * 16, z0 = class_1923.method_8332(c) * 16;
            r = Math.max(r, Math.max(Math.max(Math.abs(x0 - center.method_10263()), Math.abs(x0 + 16 - center.method_10263())),
                    Math.max(Math.abs(z0 - center.method_10260()), Math.abs(z0 + 16 - center.method_10260()))));
        }
        return r;
    }

    public void logVisitor(String playerName) {
        visitorLog.add(playerName);
        // Names may repeat; when an eleventh arrives the oldest entry is dropped, keeping the
        // newest ten in arrival order.
        if (visitorLog.size() > VISITOR_LOG_SIZE) visitorLog.remove(0);
    }

    public UUID getOwnerId() { return ownerId; }
    public String getOwnerPlayerName() { return ownerName; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public class_2338 getCenter() { return center; }
    // Nothing sets a custom colour or a banner yet: -1 means the map picks a colour, null no banner.
    public int getCustomColor() { return -1; }
    public class_1799 getBannerStack() { return null; }
    public List<String> getVisitorLog() { return visitorLog; }

    public class_2487 toNbt() {
        class_2487 nbt = new class_2487();
        nbt.method_25927("owner", ownerId);
        nbt.method_10582("ownerName", ownerName);
        nbt.method_10544("center", center.method_10063());
        nbt.method_10582("name", name);
        nbt.method_10569("influence", influence);
        // Chunks are written as a long array and visitors as a list of string tags; fromNbt reads
        // the same keys back.
        nbt.method_10564("chunks", chunks.stream().mapToLong(Long::longValue).toArray());
        class_2499 log = new class_2499();
        visitorLog.forEach(v -> log.add(class_2519.method_23256(v)));
        nbt.method_10566("visitors", log);
        return nbt;
    }

    public static Estate fromNbt(class_2487 nbt) {
        Estate e = new Estate(nbt.method_25926("owner"), nbt.method_10558("ownerName"), class_2338.method_10092(nbt.method_10537("center")));
        e.name = nbt.method_10558("name");
        // The stored name and influence replace the constructor defaults, and chunks and visitors
        // are added to the empty collections, so the log keeps its saved order.
        e.influence = nbt.method_10550("influence");
        for (long c : nbt.method_10565("chunks")) e.chunks.add(c);
        class_2499 log = nbt.method_10554("visitors", class_2520.field_33258);
        for (int i = 0; i < log.size(); i++) e.visitorLog.add(log.method_10608(i));
        return e;
    }
}
