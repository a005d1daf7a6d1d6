/*
 * Draws a parchment-style top-down map of the area around the player into a GUI, with estate
 * overlays, guard and peasant markers, estate banners, a waypoint and a player pointer. Each
 * renderMap call first ties the per-world caches to the current world identifier. It then queues
 * stale chunks within SCAN_RADIUS on a two-thread pool and rebuilds the texture only when the view
 * moved or a worker set cacheUpdated. Workers turn each chunk into 256 packed pixels in
 * chunkPixelCache, which the render thread samples pixel by pixel into mapTexture. The cache is
 * written to a per-world file after a batch of scans and read back after the identifier changes.
 */
package com.example.feudalrights.client;

import com.example.feudalrights.FeudalRightsClient;
import com.example.feudalrights.entity.GuardEntity;
import com.example.feudalrights.entity.PeasantEntity;
import com.example.feudalrights.network.ModNetworking;
import com.mojang.blaze3d.systems.RenderSystem;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

import net.minecraft.class_1011;
import net.minecraft.class_1043;
import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1923;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2680;
import net.minecraft.class_2818;
import net.minecraft.class_2902;
import net.minecraft.class_2960;
import net.minecraft.class_308;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3486;
import net.minecraft.class_3532;
import net.minecraft.class_3620;
import net.minecraft.class_757;
import net.minecraft.class_7833;

public class MapRenderer {

    // === CONFIG ===
    private static final int SCAN_RADIUS = 8;
    /**
     * Cached chunks are rescanned once their last scan is older than this, so terrain changes show
     * up after about 2.5 seconds.
     */
    private static final long UPDATE_INTERVAL_MS = 2500;

    /**
     * Two worker threads run the chunk scans, so the render thread only samples cached pixels;
     * cleanUp shuts the pool down.
     */
    private static final ExecutorService SCAN_EXECUTOR = Executors.newFixedThreadPool(2);

    /**
     * multiplyColor drops the alpha, so only the RGB counts when blending with an ink;
     * renderPlayerPointer uses the full value as a fill.
     */
    private static final int PAPER_COLOR = 0xFFE0D6B6;
    /**
     * Inks carry no alpha; scanChunkWatercolor multiplies one of them into PAPER_COLOR for each
     * column.
     */
    private static final int INK_FOREST = 0x4A5235;
    private static final int INK_WATER = 0x6B8BA0;
    private static final int INK_MOUNTAIN = 0x6B6158;
    private static final int INK_PLAINS = 0x9C8C5E;
    /**
     * Drawn where a chunk is not cached or where a scanned column has pixel value 0.
     */
    private static final int VOID_COLOR = 0xFF14110E;

    /**
     * Read by renderWaypoint each frame; null hides the marker.
     */
    public static class_2338 currentWaypoint = null;

    /**
     * The view the texture was last built for, compared each frame to skip rebuilds.
     */
    private static double lastRenderX = 0, lastRenderZ = 0, lastRenderZoom = 0;
    /**
     * Worker threads set this after a scan or load; the render thread clears it with getAndSet in
     * renderMap.
     */
    private static final AtomicBoolean cacheUpdated = new AtomicBoolean(false);
    /**
     * Keyed by class_1923.method_8331(cx, cz). Each value holds 256 packed pixels indexed (z << 4)
     * | x, and 0 marks a column with nothing to draw.
     */
    private static final Map<Long, int[]> chunkPixelCache = new ConcurrentHashMap<>();
    /**
     * Time of the last scan for each chunk key; chunks read from a file get 0 so they count as
     * stale.
     */
    private static final Map<Long, Long> chunkLastUpdate = new ConcurrentHashMap<>();
    /**
     * Keys with a submitted scan that has not finished yet, so a chunk is never submitted twice at
     * once.
     */
    private static final Set<Long> queuedChunks = Collections.synchronizedSet(new HashSet<>());

    /**
     * False after a world change until loadMap has been tried once for the new identifier.
     */
    private static boolean loaded = false;
    /**
     * Volatile because worker threads compare the id they captured against it and drop results
     * from a world left meanwhile.
     */
    private static volatile String currentMapIdentifier = "";

    /**
     * Created, resized and drawn only from renderMap.
     */
    private static class_1043 mapTexture;
    private static class_2960 mapTextureId;

    /**
     * The player's interpolated position plus offsetX/offsetY is drawn at (centerX, centerY), and
     * each block spans zoom pixels. Later draws land on top, so estates cover the terrain and the
     * pointer comes last.
     */
    public static void renderMap(class_332 context, class_310 client, int centerX, int centerY, double zoom, int width, int height, double offsetX, double offsetY) {
        // Without both of these nothing is drawn, and no world check or scan happens.
        if (client.field_1724 == null || client.field_1687 == null) return;

        // Must run before scheduling, so new scans capture the new identifier and start on cleared
        // caches.
        checkWorldChange(client);
        class_1923 playerChunkPos = client.field_1724.method_31476();

        scheduleChunkScanning(client, playerChunkPos);

        // The partial tick blends the last-tick position with the current one, so the map moves
        // smoothly between ticks.
        float tickDelta = client.method_60646().method_60637(true);
        double playerX = class_3532.method_16436(tickDelta, client.field_1724.field_6014, client.field_1724.method_23317());
        double playerZ = class_3532.method_16436(tickDelta, client.field_1724.field_5969, client.field_1724.method_23321());

        double targetX = playerX + offsetX;
        double targetZ = playerZ + offsetY;
        // Zoom 0.1 becomes 0.2 and 20 becomes 16; all later drawing and lastRenderZoom use the
        // clamped value.
        zoom = class_3532.method_15350(zoom, 0.2, 16.0);

        double distSq = Math.pow(targetX - lastRenderX, 2) + Math.pow(targetZ - lastRenderZ, 2);
        // A missing texture, or one of a different size, also counts as moved and forces a
        // rebuild.
        boolean moved = distSq > 0.005 || Math.abs(zoom - lastRenderZoom) > 0.001
                || mapTexture == null || mapTexture.method_4525().method_4307() != width || mapTexture.method_4525().method_4323() != height;

        // getAndSet clears the flag, so each finished scan or load causes one redraw. Otherwise
        // the texture is rebuilt only after a move of more than about 0.07 blocks (√0.005), a
        // zoom change over 0.001 or a new map size.
        if (moved || cacheUpdated.getAndSet(false)) {
            updateMapTexture(client, targetX, targetZ, zoom, width, height);
            // Stored only after a rebuild, so later frames compare against the view the texture
            // actually shows.
            lastRenderX = targetX;
            lastRenderZ = targetZ;
            lastRenderZoom = zoom;
        }

        // Top-left corner; with an odd width the extra pixel falls right of centre, because
        // width/2 rounds down.
        int startX = centerX - width/2;
        int startY = centerY - height/2;

        // A frame 2 pixels wider on each side, then the inner background, both under the texture.
        context.method_25294(startX - 2, startY - 2, startX + width + 2, startY + height + 2, 0xFF2D2218);
        context.method_25294(startX, startY, startX + width, startY + height, 0xFF0E0C0A);

        // mapTextureId stays null only until the first rebuild.
        if (mapTextureId != null) {
            RenderSystem.setShader(class_757::method_34542);
            RenderSystem.setShaderColor(1.0f, 1.0f, 1.0f, 1.0f);
            RenderSystem.enableBlend();
            context.method_25290(mapTextureId, startX, startY, 0, 0, width, height, width, height);
            RenderSystem.disableBlend();
        }

        renderEstates(context, client, centerX, centerY, zoom, targetX, targetZ, width, height);

        // --- ENTITY RENDERING (Guards & Peasants) ---
        if (zoom >= 1.5) {
            // Guards and peasants appear only from zoom 1.5 upward.
            renderEntities(context, client, centerX, centerY, zoom, targetX, targetZ, width, height);
        }

        // The depth test is on only while the banners are drawn at z 15, then switched off for the
        // waypoint and pointer.
        RenderSystem.enableDepthTest();
        renderEstateBanners(context, client, centerX, centerY, zoom, targetX, targetZ, width, height);
        RenderSystem.disableDepthTest();

        if (currentWaypoint != null) renderWaypoint(context, client, centerX, centerY, zoom, targetX, targetZ, width, height);

        // Yaw is interpolated the same way as the position.
        float playerYaw = class_3532.method_16439(tickDelta, client.field_1724.field_5982, client.field_1724.method_36454());
        renderPlayerPointer(context, client, centerX, centerY, zoom, playerYaw);
    }

    /**
     * Projects each guard or peasant near the view onto the map as a 6-pixel square, and adds a
     * symbol at zoom 4 or more.
     */
    private static void renderEntities(class_332 context, class_310 client, int cx, int cy, double zoom, double targetX, double targetZ, int w, int h) {
        if (client.field_1687 == null) return;

        // Buscar entidades en un radio amplio alrededor de la "cámara" del mapa
        double searchRadius = (w / zoom) * 1.5;
        // w/zoom is the whole map width in blocks, so the radius is three times the visible
        // half-width. For w 200 and zoom 2 that is 150 blocks against 50 visible. Height plays no
        // part, and entities off the map are culled below.
        class_238 searchBox = new class_238(
                targetX - searchRadius, 0, targetZ - searchRadius,
                targetX + searchRadius, 256, targetZ + searchRadius
        );

        // Only GuardEntity and PeasantEntity pass the filter; other living entities in the box are
        // skipped.
        List<class_1309> entities = client.field_1687.method_8390(class_1309.class, searchBox,
                e -> e instanceof GuardEntity || e instanceof PeasantEntity);

        for (class_1309 entity : entities) {
            double ex = entity.method_23317();
            double ez = entity.method_23321();

            // An entity 10 blocks east at zoom 2 lands 20 pixels right of cx; the int cast
            // truncates toward zero.
            int sx = cx + (int)((ex - targetX) * zoom);
            int sy = cy + (int)((ez - targetZ) * zoom);

            // Chequeo de bordes del mapa
            if (sx < cx - w/2 || sx > cx + w/2 || sy < cy - h/2 || sy > cy + h/2) continue;

            boolean isGuard = entity instanceof GuardEntity;
            int color = isGuard ? 0xFF4287F5 : 0xFF47F542; // Azul guardia, Verde aldeano
            String symbol = isGuard ? "🛡" : "⚒";

            // Borde y fondo del punto
            context.method_25294(sx - 3, sy - 3, sx + 3, sy + 3, 0xFF2D2218);
            context.method_25294(sx - 2, sy - 2, sx + 2, sy + 2, color);

            // Si hay mucho zoom, mostrar el icono
            if (zoom >= 4.0) {
                // The symbol is lifted to z 16 and scaled to 80%, and the pop restores the
                // transform for the next entity.
                context.method_51448().method_22903();
                context.method_51448().method_46416(sx - 3, sy - 4, 16.0f);
                context.method_51448().method_22905(0.8f, 0.8f, 1.0f);
                context.method_51433(client.field_1772, symbol, 0, 0, 0xFFFFFF, true);
                context.method_51448().method_22909();
            }
        }
    }

    /**
     * Fills every texture pixel from chunkPixelCache by mapping it back to the world block under
     * it; a chunk missing from the cache shows VOID_COLOR.
     */
    private static void updateMapTexture(class_310 client, double centerX, double centerZ, double zoom, int width, int height) {
        // The texture is rebuilt only when the map size changes. The old one is released first.
        if (mapTexture == null || mapTexture.method_4525().method_4307() != width || mapTexture.method_4525().method_4323() != height) {
            if (mapTexture != null) client.method_1531().method_4615(mapTextureId);
            mapTexture = new class_1043(width, height, false);
            mapTextureId = client.method_1531().method_4617("feudal_map", mapTexture);
        }

        class_1011 image = mapTexture.method_4525();
        double halfW = width / 2.0;
        double halfH = height / 2.0;

        // The visible chunk range plus one margin chunk on each side. For width 200, zoom 2 and
        // centerX 100: (100-50)/16 = 3.125 floors to 3, minus 1 gives 2; (100+50)/16 = 9.375 ceils
        // to 10, plus 1 gives 11.
        int minCX = (int) Math.floor((centerX - (halfW / zoom)) / 16) - 1;
        int maxCX = (int) Math.ceil((centerX + (halfW / zoom)) / 16) + 1;
        int minCZ = (int) Math.floor((centerZ - (halfH / zoom)) / 16) - 1;
        int maxCZ = (int) Math.ceil((centerZ + (halfH / zoom)) / 16) + 1;

        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // At zoom 2, pixel x = halfW + 10 lies 5 blocks east of the centre.
                double worldX = centerX + (x - halfW) / zoom;
                double worldZ = centerZ + (y - halfH) / zoom;
                // Floor, not a cast, so -0.5 goes to block -1 rather than 0.
                int blockX = class_3532.method_15357(worldX);
                int blockZ = class_3532.method_15357(worldZ);

                // The arithmetic shift handles negatives: block -5 is in chunk -1, and & 15 below
                // gives it local x 11.
                int cx = blockX >> 4;
                int cz = blockZ >> 4;

                int finalColor = VOID_COLOR;
                if (cx >= minCX && cx <= maxCX && cz >= minCZ && cz <= maxCZ) {
                    long key = class_1923.method_8331(cx, cz);
                    int[] chunkPixels = chunkPixelCache.get(key);

                    if (chunkPixels != null) {
                        int localX = blockX & 15;
                        int localZ = blockZ & 15;
                        int index = (localZ << 4) | localX;

                        // Both parts are 4 bits, so index here is always between 0 and 255.
                        if (index >= 0 && index < 256) {
                            int px = chunkPixels[index];
                            // 0 means nothing to draw, so VOID_COLOR stays.
                            if (px != 0) finalColor = px;
                        }
                    }
                }
                image.method_4305(x, y, finalColor);
            }
        }
        // Called once after all pixels are written, so the texture is refreshed from the finished
        // image.
        mapTexture.method_4524();
    }

    /**
     * Each frame checks the (2·8+1)² = 289 chunks around the player. It queues those never
     * scanned, those without a time and those older than UPDATE_INTERVAL_MS.
     */
    private static void scheduleChunkScanning(class_310 client, class_1923 center) {
        long now = System.currentTimeMillis();
        for (int x = -SCAN_RADIUS; x <= SCAN_RADIUS; x++) {
            for (int z = -SCAN_RADIUS; z <= SCAN_RADIUS; z++) {
                int cx = center.field_9181 + x;
                int cz = center.field_9180 + z;
                long key = class_1923.method_8331(cx, cz);

                boolean needsUpdate = !chunkPixelCache.containsKey(key);
                if (!needsUpdate) {
                    Long lastTime = chunkLastUpdate.get(key);
                    // A chunk scanned at 10000 ms is due again from 12501 ms; chunks loaded from a
                    // file have time 0 and are due at once.
                    if (lastTime == null || now - lastTime > UPDATE_INTERVAL_MS) needsUpdate = true;
                }

                if (needsUpdate) queueChunkForScanning(client, cx, cz);
            }
        }
    }

    private static void queueChunkForScanning(class_310 client, int cx, int cz) {
        long key = class_1923.method_8331(cx, cz);
        if (queuedChunks.contains(key)) return;
        // Only chunks that pass this check on the world's chunk source are fetched and submitted.
        // Others are not marked, so a later frame tries them again.
        if (client.field_1687.method_2935().method_12123(cx, cz)) {
            queuedChunks.add(key);
            // The chunk and world are read later on a worker thread; mapId is captured now so the
            // task can tell whether the world changed.
            final class_2818 chunk = client.field_1687.method_8497(cx, cz);
            final String mapId = currentMapIdentifier;
            SCAN_EXECUTOR.submit(() -> {
                try {
                    int[] pixels = scanChunkWatercolor(chunk, client.field_1687);
                    // A scan of a world left meanwhile is dropped, not kept for the new one.
                    if (!mapId.equals(currentMapIdentifier)) return;
                    chunkPixelCache.put(key, pixels);
                    chunkLastUpdate.put(key, System.currentTimeMillis());
                    cacheUpdated.set(true);
                    // This task's key leaves queuedChunks only in finally, so a size under 2 means
                    // no other scan is pending. The file is then saved once per batch instead of
                    // once per chunk.
                    if (queuedChunks.size() < 2) saveMapAsync(client, mapId);
                } catch (Exception e) { e.printStackTrace(); } finally { queuedChunks.remove(key); }
            });
        }
    }

    /**
     * Builds 256 pixels for one chunk. For each column it finds the top visible block, picks an
     * ink from its map color, shades by the step to the northern column and packs the result for
     * the texture.
     */
    private static int[] scanChunkWatercolor(class_2818 chunk, class_1937 world) {
        int[] pixels = new int[256];
        class_2338.class_2339 mutable = new class_2338.class_2339();
        int startX = chunk.method_12004().method_8326();
        int startZ = chunk.method_12004().method_8328();

        for (int z = 0; z < 16; z++) {
            for (int x = 0; x < 16; x++) {
                int worldX = startX + x;
                int worldZ = startZ + z;
                // Starts one above the heightmap value and walks down past air and past blocks
                // whose map color is class_3620.field_16008.
                int y = chunk.method_12005(class_2902.class_2903.field_13202, x, z) + 1;

                mutable.method_10103(worldX, y, worldZ);
                class_2680 state = chunk.method_8320(mutable);

                while (y > world.method_31607() && (state.method_26215() || state.method_26205(world, mutable) == class_3620.field_16008)) {
                    y--;
                    mutable.method_33098(y);
                    state = chunk.method_8320(mutable);
                }

                // A column with no such block above the world's bottom becomes 0, which
                // updateMapTexture draws as VOID_COLOR.
                if (y <= world.method_31607()) { pixels[(z << 4) | x] = 0; continue; }

                class_3620 mapColor = state.method_26205(world, mutable);
                int rgb = mapColor.field_16011;
                float shadow = 0.0f;
                // Water is judged by the found block's fluid, so it gets INK_WATER whatever its
                // map color.
                boolean isWater = isWater(state);

                int targetInk = 0;
                if (isWater) {
                    targetInk = INK_WATER;
                } else {
                    int r = (rgb >> 16) & 0xFF, g = (rgb >> 8) & 0xFF, b = rgb & 0xFF;
                    // g 178 over r 127 and b 56 gives forest. r 200, g 180, b 100 gives plains,
                    // since b is lowest and r exceeds 150. Anything else, such as an even grey,
                    // gives mountain.
                    if (g > r && g > b) targetInk = INK_FOREST;
                    else if (r > b && g > b && r > 150) targetInk = INK_PLAINS;
                    else targetInk = INK_MOUNTAIN;
                }

                // Only rows with z > 0 are shaded, because row 0's northern neighbour lies in
                // another chunk; row 0 keeps factor 1.0.
                if (z > 0) {
                    int yNorth = chunk.method_12005(class_2902.class_2903.field_13202, x, z - 1);
                    // Compares the found y with the raw heightmap value of the northern column:
                    // higher brightens by 10%, lower darkens by 10%.
                    int diff = y - yNorth;
                    if (diff > 0) shadow = 0.10f;
                    else if (diff < 0) shadow = -0.10f;
                }

                // Multiply blend per channel, for example paper red 224 with water red 107 gives
                // 224·107/255 = 93.
                int blendedRGB = multiplyColor(PAPER_COLOR, targetInk);
                blendedRGB = adjustBrightness(blendedRGB, 1.0f + shadow);

                if (isWater) {
                    // Water is pulled 30% back toward paper, so it looks lighter than the land
                    // inks.
                    blendedRGB = mixColors(blendedRGB, PAPER_COLOR, 0.3f);
                }

                int fr = (blendedRGB >> 16) & 0xFF;
                int fg = (blendedRGB >> 8) & 0xFF;
                int fb = blendedRGB & 0xFF;
                // Packed with blue in bits 16–23 and red in the low byte, the channel order
                // written into the texture image. Full alpha makes a scanned pixel never equal 0.
                pixels[(z << 4) | x] = (0xFF000000) | (fb << 16) | (fg << 8) | fr;
            }
        }
        return pixels;
    }

    /**
     * Draws each estate's banner item at its centre chunk, scaled with zoom, with the estate's
     * name under it.
     */
    private static void renderEstateBanners(class_332 context, class_310 client, int cx, int cy, double zoom, double targetX, double targetZ, int w, int h) {
        if (FeudalRightsClient.clientMapCache == null) return;
        // Set before the loop and undone by the matching class_308 call after it, so every item
        // drawn in between shares that state.
        class_308.method_24211();

        for (ModNetworking.EstateMapData estate : FeudalRightsClient.clientMapCache) {
            class_1799 banner = estate.bannerIcon();
            // Estates with no banner or an empty stack get neither a banner nor a name.
            if (banner == null || banner.method_7960()) continue;

            class_1923 center = new class_1923(estate.center());
            double bx = center.method_33940();
            double bz = center.method_33942();

            int sx = cx + (int)((bx - targetX) * zoom);
            int sy = cy + (int)((bz - targetZ) * zoom);

            // Accepts points up to 30 pixels outside the map, so banners that are partly inside
            // still show.
            if (sx > cx - w/2 - 30 && sx < cx + w/2 + 30 && sy > cy - h/2 - 30 && sy < cy + h/2 + 30) {
                context.method_51448().method_22903();
                context.method_51448().method_46416(sx, sy, 15.0f);
                // Scale is zoom·2 clamped to 1.5..4: zoom 0.5 gives 1.5, zoom 1 gives 2 and zoom 3
                // gives 4.
                float scale = (float) (zoom * 2.0);
                scale = class_3532.method_15363(scale, 1.5f, 4.0f);
                context.method_51448().method_22905(scale, scale, 1.0f);
                // In scaled units, -8, -16 puts the 16-unit item's horizontal middle and bottom
                // edge on the estate point.
                context.method_51448().method_46416(-8, -16, 0);
                context.method_51427(banner, 0, 0);
                context.method_51448().method_22909();

                // Names appear from zoom 1.2, unscaled and centred 6 pixels below the point.
                if (zoom >= 1.2 && estate.estateName() != null) {
                    context.method_25300(client.field_1772, estate.estateName(), sx, sy + 6, 0xFFFFFF);
                }
            }
        }
        class_308.method_24210();
    }

    /**
     * Fills each claimed chunk of every estate with the estate's color, and outlines it when zoom
     * exceeds 1.2.
     */
    private static void renderEstates(class_332 context, class_310 client, int cx, int cy, double zoom, double targetX, double targetZ, int w, int h) {
        if (FeudalRightsClient.clientMapCache == null) return;
        RenderSystem.enableBlend();
        for (ModNetworking.EstateMapData estate : FeudalRightsClient.clientMapCache) {
            int c = estate.color();
            // Keeps the estate's RGB but replaces its alpha, 0x28 for the fill and 0xA0 for the
            // border, so overlapping claims stay see-through.
            int fillColor = 0x28000000 | (c & 0xFFFFFF);
            int borderColor = 0xA0000000 | (c & 0xFFFFFF);

            for (long chunkLong : estate.chunks()) {
                class_1923 cp = new class_1923(chunkLong);
                int sx = cx + (int)((cp.method_8326() - targetX) * zoom);
                int sy = cy + (int)((cp.method_8328() - targetZ) * zoom);
                // Chunk side in pixels, rounded up so neighbouring squares touch: zoom 0.2 gives
                // ceil(3.2) = 4.
                int size = (int)Math.ceil(16 * zoom);

                // Skips squares wholly outside the map; squares that are partly visible are drawn
                // whole.
                if (sx + size < cx - w/2 || sx > cx + w/2 || sy + size < cy - h/2 || sy > cy + h/2) continue;

                context.method_25294(sx, sy, sx + size, sy + size, fillColor);
                if (zoom > 1.2) context.method_49601(sx, sy, size, size, borderColor);
            }
        }
        RenderSystem.disableBlend();
    }

    /**
     * Draws the pointer at the map centre at z 20, rotated by yaw plus 180 degrees.
     */
    private static void renderPlayerPointer(class_332 context, class_310 client, int cx, int cy, double zoom, float playerYaw) {

        context.method_51448().method_22903();
        context.method_51448().method_46416(cx, cy, 20.0f);
        context.method_51448().method_22907(class_7833.field_40718.rotationDegrees(playerYaw + 180));

        // Three rectangles in rotated space: an outline, a paper body and a stripe in the upper
        // half.
        context.method_25294(-4, -5, 4, 5, 0xFF2D2218);
        context.method_25294(-3, -4, 3, 4, PAPER_COLOR);
        context.method_25294(-1, -4, 1, -1, 0xFF8B2520);

        context.method_51448().method_22909();
    }

    /**
     * Places the marker by the waypoint's x and z. When it falls off the map it is pinned 6 pixels
     * inside the nearest edge and drawn in the other color.
     */
    private static void renderWaypoint(class_332 context, class_310 client, int cx, int cy, double zoom, double targetX, double targetZ, int w, int h) {
        int wx = cx + (int)((currentWaypoint.method_10263() - targetX) * zoom);
        int wy = cy + (int)((currentWaypoint.method_10260() - targetZ) * zoom);
        boolean clamped = false;
        // With w 200 and cx 100, wx is kept between 6 and 194.
        if (wx < cx - w/2 + 6) { wx = cx - w/2 + 6; clamped = true; }
        if (wx > cx + w/2 - 6) { wx = cx + w/2 - 6; clamped = true; }
        if (wy < cy - h/2 + 6) { wy = cy - h/2 + 6; clamped = true; }
        if (wy > cy + h/2 - 6) { wy = cy + h/2 - 6; clamped = true; }
        int color = clamped ? 0xFF8B2520 : 0xFFC69C6D;
        context.method_25294(wx - 2, wy - 2, wx + 3, wy + 3, color);
        context.method_49601(wx - 3, wy - 3, 7, 7, 0xFF2D2218);
    }

    /**
     * Multiplies each channel with 255 acting as 1, so results stay within 0..255; the alpha is
     * dropped.
     */
    private static int multiplyColor(int c1, int c2) {
        int r1 = (c1 >> 16) & 0xFF, g1 = (c1 >> 8) & 0xFF, b1 = c1 & 0xFF;
        int r2 = (c2 >> 16) & 0xFF, g2 = (c2 >> 8) & 0xFF, b2 = c2 & 0xFF;
        int r = (r1 * r2) / 255, g = (g1 * g2) / 255, b = (b1 * b2) / 255;
        return (r << 16) | (g << 8) | b;
    }

    /**
     * Linear blend with ratio clamped to 0..1, where 0 gives c1 and 1 gives c2. Ratio 0.3 gives
     * 0.7·c1 + 0.3·c2 per channel, truncated.
     */
    private static int mixColors(int c1, int c2, float ratio) {
        ratio = class_3532.method_15363(ratio, 0.0f, 1.0f);
        float iRatio = 1.0f - ratio;
        int r1 = (c1 >> 16) & 0xFF, g1 = (c1 >> 8) & 0xFF, b1 = c1 & 0xFF;
        int r2 = (c2 >> 16) & 0xFF, g2 = (c2 >> 8) & 0xFF, b2 = c2 & 0xFF;
        int r = (int)(r1 * iRatio + r2 * ratio);
        int g = (int)(g1 * iRatio + g2 * ratio);
        int b = (int)(b1 * iRatio + b2 * ratio);
        return (r << 16) | (g << 8) | b;
    }

    /**
     * Scales each channel and caps it at 255: factor 1.1 turns 250 into 255 and 100 into 110. The
     * alpha is dropped.
     */
    private static int adjustBrightness(int color, float factor) {
        int r = (color >> 16) & 0xFF, g = (color >> 8) & 0xFF, b = color & 0xFF;
        r = Math.min(255, (int)(r * factor));
        g = Math.min(255, (int)(g * factor));
        b = Math.min(255, (int)(b * factor));
        return (r << 16) | (g << 8) | b;
    }

    /**
     * Searches every estate's chunk list in order; the first estate holding the chunk wins.
     * Returns null if no estate holds it or there is no cache.
     */
    public static ModNetworking.EstateMapData getEstateAt(int chunkX, int chunkZ) {
        if (FeudalRightsClient.clientMapCache == null) return null;
        long key = class_1923.method_8331(chunkX, chunkZ);
        for (ModNetworking.EstateMapData estate : FeudalRightsClient.clientMapCache) {
            for (long c : estate.chunks()) if (c == key) return estate;
        }
        return null;
    }

    /**
     * On a new identifier all three caches are cleared before the id is stored. A load is tried
     * once per identifier, and loaded stays true even when no file exists.
     */
    private static void checkWorldChange(class_310 client) {
        String newId = getWorldIdentifier(client);
        if (!newId.equals(currentMapIdentifier)) {
            chunkPixelCache.clear();
            chunkLastUpdate.clear();
            queuedChunks.clear();
            currentMapIdentifier = newId;
            loaded = false;
        }
        if (!loaded) { loadMap(client, currentMapIdentifier); loaded = true; }
    }

    private static boolean isWater(class_2680 state) {
        return state.method_26227().method_15767(class_3486.field_15517);
    }

    private static String getWorldIdentifier(class_310 client) {
        // renderMap returns early without a world, so this branch is not reached from there.
        if (client.field_1687 == null) return "unknown";
        // The prefix keeps single-player and multiplayer maps apart, the save's name or the
        // server's address one world from another. Worlds with the same identifier share one file.
        String world = client.method_1542() ? client.method_1576().method_27728().method_150() : client.method_1558().field_3761;
        // Ends with a part taken from the current world, so worlds that differ there keep separate
        // maps.
        return (client.method_1542() ? "sp_" : "mp_") + world + "_" + client.field_1687.method_27983().method_29177().method_12832();
    }

    private static File getMapFile(class_310 client, String mapId) {
        // Every character other than letters, digits, '.' and '-' becomes '_', so "sp_My World:x"
        // becomes "sp_My_World_x".
        String cleanId = mapId.replaceAll("[^a-zA-Z0-9.-]", "_");
        File dir = new File(client.field_1697, "feudal_maps");
        // Creates the folder under client.field_1697 when it is first needed.
        if (!dir.exists()) dir.mkdirs();
        return new File(dir, "watercolor_map_" + cleanId + ".dat");
    }

    /**
     * Writes a count, then for each chunk an 8-byte key and 256 four-byte pixels, so 289 chunks
     * take 4 + 289·1032 = 298252 bytes. mapId picks the file, so a scan from an earlier world
     * saves into that world's file.
     */
    public static void saveMapAsync(class_310 client, String mapId) {
        // Copies the entries on the caller's thread but shares the pixel arrays. Scans always
        // store new arrays, so a stored array is not changed during the write.
        Map<Long, int[]> dataCopy = new HashMap<>(chunkPixelCache);
        CompletableFuture.runAsync(() -> {
            try (DataOutputStream out = new DataOutputStream(new BufferedOutputStream(new FileOutputStream(getMapFile(client, mapId))))) {
                out.writeInt(dataCopy.size());
                for (Map.Entry<Long, int[]> e : dataCopy.entrySet()) {
                    out.writeLong(e.getKey());
                    for (int p : e.getValue()) out.writeInt(p);
                }
            } catch (IOException e) { e.printStackTrace(); }
        });
    }

    /**
     * Reads the layout written by saveMapAsync on another thread; without a file the cache stays
     * empty and chunks are simply scanned.
     */
    private static void loadMap(class_310 client, String mapId) {
        File file = getMapFile(client, mapId);
        if (!file.exists()) return;
        CompletableFuture.runAsync(() -> {
            try (DataInputStream in = new DataInputStream(new BufferedInputStream(new FileInputStream(file)))) {
                int size = in.readInt();
                Map<Long, int[]> loadedData = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    long key = in.readLong();
                    int[] pixels = new int[256];
                    for (int p = 0; p < 256; p++) pixels[p] = in.readInt();
                    loadedData.put(key, pixels);
                    // Time 0 marks these chunks stale, so they are rescanned when next within
                    // range.
                    chunkLastUpdate.put(key, 0L);
                }
                // Loaded pixels are merged after the whole file is read, so a read error leaves
                // chunkPixelCache untouched. This merge can overwrite chunks scanned while the
                // load ran; a load for a world left meanwhile is dropped.
                if (!mapId.equals(currentMapIdentifier)) return;
                chunkPixelCache.putAll(loadedData);
                cacheUpdated.set(true);
            } catch (IOException ignored) {}
        });
    }

    /**
     * Releases the texture and stops the pool; scans already submitted still finish. The stopped
     * executor refuses later submits, so this belongs after the map's last use.
     */
    public static void cleanUp() {
        if (mapTexture != null) { mapTexture.close(); mapTexture = null; }
        SCAN_EXECUTOR.shutdown();
    }
}
