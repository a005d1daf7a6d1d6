/*
 * Builds a goblin village at one column: the origin's x and z, with the y that method_8624 gives
 * there. A 21x21 floor is laid and the gaps beneath it are filled. Then a chief tent is placed at
 * the center, followed by three huts, a tower, a tanning rack and two IRON_SPIKES, and one TROLL
 * and three GOBLIN mobs are spawned. There is no surrounding wall. setBlockSafe and
 * spawnPersistentMob work as in BanditCampFeature and skip cells near the world's vertical limits.
 */
package com.example.feudalrights.worldgen;

import com.example.feudalrights.registry.ModBlocks;
import com.example.feudalrights.registry.ModEntities;
import com.example.feudalrights.registry.ModItems;
import com.mojang.serialization.Codec;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_2902;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class GoblinVillageFeature extends class_3031<class_3111> {
    public GoblinVillageFeature(Codec<class_3111> configCodec) { super(configCodec); }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();
        int surfaceY = world.method_8624(class_2902.class_2903.field_13194, origin.method_10263(), origin.method_10260());
        class_2338 center = new class_2338(origin.method_10263(), surfaceY, origin.method_10260());

        // Ground levelling
        for (int x = -10; x <= 10; x++) {
            for (int z = -10; z <= 10; z++) {
                class_2338 floor = center.method_10069(x, 0, z);
                // Here a method_43057 value under 0.6 gives field_10520, and anything else gives
                // field_10253. The fill below stops at the first cell that is neither method_26215
                // nor field_10382, at most six cells down.
                if (random.method_43057() < 0.6f) {
                    setBlockSafe(world, floor, class_2246.field_10520.method_9564());
                } else {
                    setBlockSafe(world, floor, class_2246.field_10253.method_9564());
                }
                // Grounding floating terrain
                for (int dy = -1; dy >= -6; dy--) {
                    class_2338 u = floor.method_10069(0, dy, 0);
                    if (!world.method_8320(u).method_26215() && !world.method_8320(u).method_27852(class_2246.field_10382)) break;
                    setBlockSafe(world, u, class_2246.field_10566.method_9564());
                }
            }
        }

        // Buildings
        buildChiefTent(world, center, random);
        // Each hut covers its base plus or minus 2, so the hut at (7, 0, 6) spans x 5 to 9 and z 4
        // to 8. All three huts stay clear of the tent's -3 to 3 box and inside the -10 to 10
        // floor.
        buildSmallHut(world, center.method_10069(7, 0, 6), random);
        buildSmallHut(world, center.method_10069(-7, 0, -6), random);
        buildSmallHut(world, center.method_10069(-6, 0, 7), random);
        // The tower's base is its minimum corner, so the tower covers x 8 to 10 and z -7 to -5 and
        // reaches the floor's edge.
        buildWatchtower(world, center.method_10069(8, 0, -7));
        // Unlike the other builders, this one receives a position already at y 1 and adds no
        // height itself.
        buildTanningRack(world, center.method_10069(4, 1, -3));

        // Iron spikes (punji traps)
        setBlockSafe(world, center.method_10069(0, 1, 5), ModBlocks.IRON_SPIKES.method_9564());
        setBlockSafe(world, center.method_10069(2, 1, 5), ModBlocks.IRON_SPIKES.method_9564());

        // Populate village
        spawnPersistentMob(world, ModEntities.TROLL, center.method_10069(0, 1, -2), random);
        spawnPersistentMob(world, ModEntities.GOBLIN, center.method_10069(2, 1, 2), random);
        spawnPersistentMob(world, ModEntities.GOBLIN, center.method_10069(-4, 1, -2), random);
        // y 5 is one above the tower's y 4 platform, and (8, -7) is the tower's base corner.
        spawnPersistentMob(world, ModEntities.GOBLIN, center.method_10069(8, 5, -7), random); // guard on tower

        return true;
    }

    /**
     * Fills a 7x7 box around center at y 1 to 4: the y 4 layer becomes field_10359, the outer ring
     * below it becomes field_10519, and the interior becomes field_10124. The walls are three
     * high, so the doorway at (0, 1, 3) and (0, 2, 3) leaves the wall cell above it in place.
     */
    private void buildChiefTent(class_5281 world, class_2338 center, class_5819 random) {
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                for (int y = 1; y <= 4; y++) {
                    class_2338 p = center.method_10069(x, y, z);
                    boolean isWall = Math.abs(x) == 3 || Math.abs(z) == 3;
                    boolean isRoof = y == 4;
                    if (isRoof) {
                        setBlockSafe(world, p, class_2246.field_10359.method_9564());
                    } else if (isWall) {
                        setBlockSafe(world, p, class_2246.field_10519.method_9564());
                    } else {
                        setBlockSafe(world, p, class_2246.field_10124.method_9564());
                    }
                }
            }
        }
        // Openings
        setBlockSafe(world, center.method_10069(0, 1, 3), class_2246.field_10124.method_9564());
        setBlockSafe(world, center.method_10069(0, 2, 3), class_2246.field_10124.method_9564());
        setBlockSafe(world, center.method_10069(0, 1, 0), class_2246.field_17350.method_9564());
        setBlockSafe(world, center.method_10069(0, 1, -2), class_2246.field_10593.method_9564());

        class_2338 chestPos = center.method_10069(-2, 1, -2);
        setBlockSafe(world, chestPos, class_2246.field_10034.method_9564());
        class_2586 be = world.method_8321(chestPos);
        if (be instanceof class_2595 chest) {
            // If method_43048(n) yields 0 to n-1, slot 0 holds 5 to 24 and slot 1 holds 1 to 4.
            chest.method_5447(0, new class_1799(ModItems.COIN_BRONZE, random.method_43048(20) + 5));
            chest.method_5447(1, new class_1799(ModItems.COIN_SILVER, random.method_43048(4) + 1));
            chest.method_5447(2, new class_1799(ModItems.BOUNTY_SCROLL, 1));
            chest.method_5447(3, new class_1799(class_1802.field_8176, 4));
        }
    }

    /**
     * Uses the same scheme on a 5x5 box around base at y 1 to 3: a field_10359 roof at y 3, a
     * field_10431 ring and a field_10124 interior. The doorway clears only (0, 1, 2), one cell
     * high, and the chest at (0, 1, -1) lies inside the interior.
     */
    private void buildSmallHut(class_5281 world, class_2338 base, class_5819 random) {
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                for (int y = 1; y <= 3; y++) {
                    class_2338 p = base.method_10069(x, y, z);
                    boolean isWall = Math.abs(x) == 2 || Math.abs(z) == 2;
                    boolean isRoof = y == 3;
                    if (isRoof) {
                        setBlockSafe(world, p, class_2246.field_10359.method_9564());
                    } else if (isWall) {
                        setBlockSafe(world, p, class_2246.field_10431.method_9564());
                    } else {
                        setBlockSafe(world, p, class_2246.field_10124.method_9564());
                    }
                }
            }
        }
        setBlockSafe(world, base.method_10069(0, 1, 2), class_2246.field_10124.method_9564());
        class_2338 chestPos = base.method_10069(0, 1, -1);
        setBlockSafe(world, chestPos, class_2246.field_10034.method_9564());
        class_2586 be = world.method_8321(chestPos);
        if (be instanceof class_2595 chest) {
            // If method_43048(n) yields 0 to n-1, slot 0 holds 2 to 11 and slot 1 holds 1 to 3.
            chest.method_5447(0, new class_1799(ModItems.COIN_BRONZE, random.method_43048(10) + 2));
            chest.method_5447(1, new class_1799(class_1802.field_8229, random.method_43048(3) + 1));
            chest.method_5447(2, new class_1799(ModItems.BANDAGE, 1));
        }
    }

    /**
     * Builds the same tower as BanditCampFeature's: posts at base plus 0 and 2 in x and z, then a
     * y 4 platform that replaces their top cells.
     */
    private void buildWatchtower(class_5281 world, class_2338 base) {
        for (int y = 1; y <= 4; y++) {
            setBlockSafe(world, base.method_10069(0, y, 0), class_2246.field_10431.method_9564());
            setBlockSafe(world, base.method_10069(2, y, 0), class_2246.field_10431.method_9564());
            setBlockSafe(world, base.method_10069(0, y, 2), class_2246.field_10431.method_9564());
            setBlockSafe(world, base.method_10069(2, y, 2), class_2246.field_10431.method_9564());
        }
        for (int x = 0; x <= 2; x++) {
            for (int z = 0; z <= 2; z++) {
                setBlockSafe(world, base.method_10069(x, 4, z), class_2246.field_10161.method_9564());
            }
        }
        setBlockSafe(world, base.method_10069(1, 5, 1), class_2246.field_10336.method_9564());
    }

    /**
     * Sets four field_10620 cells in a 2x2 panel: pos and its method_10084 neighbour, then the
     * same pair shifted by method_10078.
     */
    private void buildTanningRack(class_5281 world, class_2338 pos) {
        setBlockSafe(world, pos, class_2246.field_10620.method_9564());
        setBlockSafe(world, pos.method_10084(), class_2246.field_10620.method_9564());
        setBlockSafe(world, pos.method_10078(), class_2246.field_10620.method_9564());
        setBlockSafe(world, pos.method_10078().method_10084(), class_2246.field_10620.method_9564());
    }

    /**
     * Writes only for y from method_31607() + 2 up to, but not including, method_31600() - 2;
     * other cells are skipped silently.
     */
    private void setBlockSafe(class_5281 world, class_2338 pos, class_2680 state) {
        if (pos.method_10264() >= world.method_31607() + 2 && pos.method_10264() < world.method_31600() - 2) {
            world.method_8652(pos, state, 2);
        }
    }

    /**
     * Places only a class_1308 result, centered in its block at x + 0.5 and z + 0.5 with a random
     * yaw. It calls method_5971 before method_8649.
     */
    private void spawnPersistentMob(class_5281 world, class_1299<?> entityType, class_2338 pos, class_5819 random) {
        if (pos.method_10264() >= world.method_31607() + 2 && pos.method_10264() < world.method_31600() - 2) {
            class_1297 entity = entityType.method_5883(world.method_8410());
            if (entity instanceof class_1308 mob) {
                mob.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, random.method_43057() * 360f, 0f);
                mob.method_5971();
                world.method_8649(mob);
            }
        }
    }
}
