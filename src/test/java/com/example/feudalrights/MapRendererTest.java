/*
 * Checks the client map renderer by drawing into a recording canvas, then reading back either its
 * fill rectangles or the centre pixel of the texture it drew. world() wraps a test world so its
 * dimension id can be chosen. Tiles fill in over time, so await() polls centre() until the pixel
 * changes. The saved map file is read directly to check what was written for a dimension, and to
 * show that a later world with the same save and dimension id loads it again.
 */
package com.example.feudalrights;

import static org.junit.jupiter.api.Assertions.*;

import com.example.feudalrights.client.MapRenderer;
import com.example.feudalrights.network.ModNetworking.EstateMapData;
import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;
import java.util.List;
import java.util.UUID;
import net.minecraft.*;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class MapRendererTest extends ModTest {
    static final int VOID = 0xFF14110E, FOREST = 0xFF254441; // paper x forest ink, packed blue-green-red
    /**
     * centre() toggles this between 0.1 and 0: from 0 it becomes 0.1, then 0, then 0.1, so each
     * call passes a different offset.
     */
    double off;

    /**
     * Keeps the server world's content but reports a dimension key built from id, which names the
     * map file; tclient_a gives watercolor_map_sp_world_tclient_a.dat.
     */
    class_638 world(class_3218 w, String id) {
        return new class_638(w) { public class_5321<class_1937> method_27983() { return class_5321.method_29179(class_7924.field_41223, class_2960.method_60656(id)); } };
    }

    /** Renders a 48 x 32 map at zoom 1 (nudged each time so the texture is redrawn) and reads the centre pixel. */
    int centre() {
        class_332 c = new class_332();
        MapRenderer.renderMap(c, client, 50, 50, 1, 48, 32, off = 0.1 - off, 0);
        return client.method_1531().textures.get(c.textures.get(0)).method_4525().method_4315(24, 16);
    }

    int await(int not) throws Exception {
        // Tries up to 400 times, 25 ms apart, about 10 seconds in all; on timeout it returns not
        // itself, so the caller's assertEquals fails.
        for (int i = 0; i < 400; i++, Thread.sleep(25)) { int p = centre(); if (p != not) return p; }
        return not;
    }

    /** The saved pixels of chunk (0, 0), once the file is whole: int count, then per chunk a long key and 256 ints. */
    static int[] savedChunk0(File f) throws Exception {
        ByteBuffer b = ByteBuffer.wrap(f.exists() ? Files.readAllBytes(f.toPath()) : new byte[0]);
        // Each entry is 8 key bytes plus 256 four-byte ints, 1032 bytes; the long literal keeps a
        // large count from overflowing, and a length mismatch means the file is still being
        // written, so null.
        if (b.limit() < 4 || b.limit() != 4 + b.getInt() * 1032L) return null;
        while (b.hasRemaining()) {
            long key = b.getLong();
            int[] p = new int[256];
            for (int j = 0; j < 256; j++) p[j] = b.getInt();
            if (key == 0) return p;
        }
        return null;
    }

    @Test void renderFramesEstatesAndWaypoint() {
        client.tick();
        FeudalRightsClient.clientMapCache = List.of(new EstateMapData(new class_2338(24, 65, 8), new long[]{class_1923.method_8331(1, 0)}, UUID.randomUUID(), "Alex", "Keep", 0x77123456, class_1799.field_8037));
        MapRenderer.currentWaypoint = new class_2338(10, 65, 0);
        class_332 c = new class_332();
        MapRenderer.renderMap(c, client, 100, 100, 2, 64, 48, 0, 0);
        // Centred on 100,100 at zoom 2, the 64 x 48 area spans 68..132 by 76..124 and the frame
        // reaches 2 pixels beyond it; chunk (1, 0)'s 16 blocks take 32 pixels, 131..163, drawn
        // twice with the estate colour's low 24 bits at alpha 0x28 then 0xA0; the waypoint is a 5
        // x 5 square.
        assertEquals(List.of(new class_332.Fill(66, 74, 134, 126, 0xFF2D2218), new class_332.Fill(68, 76, 132, 124, 0xFF0E0C0A),
                new class_332.Fill(131, 99, 163, 131, 0x28123456), new class_332.Fill(131, 99, 163, 131, 0xA0123456),
                new class_332.Fill(117, 97, 122, 102, 0xFFC69C6D)), c.fills.subList(0, 5));
        MapRenderer.currentWaypoint = new class_2338(1000, 65, -1000);
        MapRenderer.renderMap(c = new class_332(), client, 100, 100, 2, 64, 48, 0, 0);
        // currentWaypoint is static, so it is cleared before other tests render.
        MapRenderer.currentWaypoint = null;
        // A waypoint far outside the area still draws its 5 x 5 marker inside the area, in a
        // different colour from the in-range marker.
        assertEquals(new class_332.Fill(124, 80, 129, 85, 0xFF8B2520), c.fills.get(4));
    }

    @Test void chunkScanSaveAndLoad() throws Exception {
        client.tick();
        client.field_1697 = new File("run/tclient");
        File file = new File(client.field_1697, "feudal_maps/watercolor_map_sp_world_tclient_a.dat");
        // Deleted first so that only a save made in this run can satisfy the read below.
        file.delete();
        client.field_1687 = world(world, "tclient_a");
        // The centre starts as empty paper and turns to forest once the test world's chunks have
        // been scanned.
        assertEquals(FOREST, await(VOID));

        int[] pixels = null;
        // Keeps rendering while it waits, until the file holds a complete chunk (0, 0) entry.
        for (int i = 0; i < 400 && pixels == null; i++, Thread.sleep(25)) { centre(); pixels = savedChunk0(file); }
        for (int p : pixels) assertEquals(FOREST, p);

        class_3218 empty = MinecraftServer.create().method_30002();
        client.field_1687 = world(empty, "tclient_b");
        // A new dimension id backed by an empty world has nothing to show.
        assertEquals(VOID, centre());
        Thread.sleep(500); // saves of world a still running would be read half-written (MapRenderer saves unlocked)
        for (int i = 0; i < 400 && savedChunk0(file) == null; i++) Thread.sleep(25);
        client.field_1687 = world(empty, "tclient_a");
        // The empty world cannot produce forest by scanning, so this pixel can only come from the
        // file saved for tclient_a.
        assertEquals(FOREST, await(VOID));

        MinecraftServer other = MinecraftServer.create();
        other.levelName = "other";
        client.field_1687 = world(other.method_30002(), "tclient_a"); // another save's dimension of the same name
        // The same dimension id under a different save name shows no pixels, so saved maps are
        // kept apart per save.
        assertEquals(VOID, centre());

        client.field_1687 = world(world, "tclient_c");
        centre();
        client.field_1687 = world(empty, "tclient_d"); // left while world c's scans still run
        centre();
        Thread.sleep(500);
        // Half a second later, the scans started for world c have still put nothing on world d's
        // map.
        assertEquals(VOID, centre());
    }
}
