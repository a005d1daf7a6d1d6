/*
 * Builds a bandit camp at one column: the origin's x and z, with the y that method_8624 gives
 * there. It lays a 21x21 floor and fills the gaps beneath it. It then raises a 19x19 ring of posts
 * topped with IRON_SPIKES, leaving a three-wide gap, adds two towers, a tent, a cage and an
 * armory, and spawns five BANDIT mobs. All block writes go through setBlockSafe and all spawns
 * through spawnPersistentMob, and both skip cells near the world's vertical limits. Later writes
 * win, so the towers replace any wall cells they overlap.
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

public class BanditCampFeature extends class_3031<class_3111> {
    public BanditCampFeature(Codec<class_3111> configCodec) { super(configCodec); }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();
        int surfaceY = world.method_8624(class_2902.class_2903.field_13194, origin.method_10263(), origin.method_10260());
        class_2338 center = new class_2338(origin.method_10263(), surfaceY, origin.method_10260());

        // The ring sits where |x| or |z| is 9, which makes it 19 cells across. The floor runs from
        // -10 to 10, so one floor cell lies outside the wall on each side.
        int size = 9;
        // Floor & Foundation
        for (int x = -size - 1; x <= size + 1; x++) {
            for (int z = -size - 1; z <= size + 1; z++) {
                class_2338 floor = center.method_10069(x, 0, z);
                // Each cell draws separately: a method_43057 value under 0.7 gives field_10255,
                // and anything else gives field_10253.
                if (random.method_43057() < 0.7f) {
                    setBlockSafe(world, floor, class_2246.field_10255.method_9564());
                } else {
                    setBlockSafe(world, floor, class_2246.field_10253.method_9564());
                }
                // Fill air or water below the floor down to solid ground
                for (int dy = -1; dy >= -6; dy--) {
                    class_2338 u = floor.method_10069(0, dy, 0);
                    // The fill looks at most six cells down and stops at the first cell that is
                    // neither method_26215 nor field_10382, so part of a deeper gap stays open.
                    if (!world.method_8320(u).method_26215() && !world.method_8320(u).method_27852(class_2246.field_10382)) break;
                    setBlockSafe(world, u, class_2246.field_10566.method_9564());
                }
            }
        }

        // Log Palisade Walls (with spike top layer)
        for (int x = -size; x <= size; x++) {
            for (int z = -size; z <= size; z++) {
                // isGatePass drops x = -1, 0 and 1 on the z = 9 edge. So (x, z) = (0, 9) gets no
                // post, while (2, 9) and the corner (9, 9) do.
                boolean isEdge = Math.abs(x) == size || Math.abs(z) == size;
                boolean isGatePass = (Math.abs(x) <= 1 && z == size); // front opening gate
                if (isEdge && !isGatePass) {
                    for (int y = 1; y <= 3; y++) {
                        setBlockSafe(world, center.method_10069(x, y, z), class_2246.field_10431.method_9564());
                    }
                    setBlockSafe(world, center.method_10069(x, 4, z), ModBlocks.IRON_SPIKES.method_9564());
                }
            }
        }

        // Watchtowers at the two back corners
        buildWatchtower(world, center.method_10069(size - 1, 0, size - 1));
        // Towers are built after the walls. Where a tower's 3x3 footprint, base+0..2 in x and z,
        // overlaps the ring, its posts and y4 platform replace the logs and spikes. The bases put
        // the towers over the corners, at x 8..10 and -10..-8 and z 8..10.
        buildWatchtower(world, center.method_10069(-size - 1, 0, size - 1));

        // Leader Tent
        buildLeaderTent(world, center.method_10076(4), random);

        // Prisoner Cage
        buildPrisonerCage(world, center.method_10089(5));

        // Weapons Storage
        buildBanditArmory(world, center.method_10088(5));

        // Guards & Patrols
        spawnPersistentMob(world, ModEntities.BANDIT, center.method_10069(0, 1, -2), random); // Near the leader tent
        // The tower guards spawn at y 5, just above the y 4 platforms. (8, 5, 8) is the first
        // tower's base corner, and (-8, 5, 8) is the second tower's base plus two in x.
        spawnPersistentMob(world, ModEntities.BANDIT, center.method_10069(size - 1, 5, size - 1), random); // Tower 1
        spawnPersistentMob(world, ModEntities.BANDIT, center.method_10069(-size + 1, 5, size - 1), random); // Tower 2
        spawnPersistentMob(world, ModEntities.BANDIT, center.method_10069(2, 1, 0), random); // Prisoner guard
        spawnPersistentMob(world, ModEntities.BANDIT, center.method_10069(-2, 1, 0), random); // Weapons guard

        return true;
    }

    /**
     * Fills a 7x7 box around base at y 1 to 3: the y 3 layer becomes field_10314, the outer ring
     * below it becomes field_10010, and the interior becomes field_10124, overwriting whatever was
     * there. The doorway then replaces both wall cells at (0, 1, 3) and (0, 2, 3), which opens the
     * full wall height under the roof.
     */
    private void buildLeaderTent(class_5281 world, class_2338 base, class_5819 random) {
        for (int x = -3; x <= 3; x++) {
            for (int z = -3; z <= 3; z++) {
                for (int y = 1; y <= 3; y++) {
                    class_2338 p = base.method_10069(x, y, z);
                    boolean isWall = Math.abs(x) == 3 || Math.abs(z) == 3;
                    boolean isRoof = y == 3;
                    if (isRoof) {
                        setBlockSafe(world, p, class_2246.field_10314.method_9564());
                    } else if (isWall) {
                        setBlockSafe(world, p, class_2246.field_10010.method_9564());
                    } else {
                        setBlockSafe(world, p, class_2246.field_10124.method_9564());
                    }
                }
            }
        }
        // Opening
        setBlockSafe(world, base.method_10069(0, 1, 3), class_2246.field_10124.method_9564());
        setBlockSafe(world, base.method_10069(0, 2, 3), class_2246.field_10124.method_9564());

        // Furnishing and Chest
        setBlockSafe(world, base.method_10069(0, 1, 0), class_2246.field_17350.method_9564());
        class_2338 chestPos = base.method_10069(-2, 1, -2);
        setBlockSafe(world, chestPos, class_2246.field_10034.method_9564());
        // Slots are filled only if the block entity read back is a class_2595; otherwise nothing
        // is added.
        class_2586 be = world.method_8321(chestPos);
        if (be instanceof class_2595 chest) {
            chest.method_5447(0, new class_1799(ModItems.BOUNTY_SCROLL, 2));
            // If method_43048(n) yields 0 to n-1, slot 1 holds 4 to 15 and slot 2 holds 1 to 3.
            chest.method_5447(1, new class_1799(ModItems.COIN_SILVER, random.method_43048(12) + 4));
            chest.method_5447(2, new class_1799(ModItems.LOCKPICK, random.method_43048(3) + 1));
            chest.method_5447(3, new class_1799(ModItems.SHACKLES, 1));
            chest.method_5447(4, new class_1799(class_1802.field_8371, 1));
        }
    }

    /**
     * The base is the tower's minimum corner, not its center. Posts stand at base plus 0 and 2 in
     * x and z, and the 3x3 platform at y 4 is written after them, so it replaces their top cells.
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
        // Light on the platform
        setBlockSafe(world, base.method_10069(1, 5, 1), class_2246.field_10336.method_9564());
    }

    /**
     * Every cell where |x| or |z| is 1 becomes field_10576, which closes all eight sides. The
     * middle column gets field_10124 first, and then field_10481 replaces its lower cell.
     */
    private void buildPrisonerCage(class_5281 world, class_2338 base) {
        // 3x3 cage
        for (int x = -1; x <= 1; x++) {
            for (int z = -1; z <= 1; z++) {
                for (int y = 1; y <= 2; y++) {
                    class_2338 p = base.method_10069(x, y, z);
                    boolean isWall = Math.abs(x) == 1 || Math.abs(z) == 1;
                    if (isWall) {
                        setBlockSafe(world, p, class_2246.field_10576.method_9564());
                    } else {
                        setBlockSafe(world, p, class_2246.field_10124.method_9564());
                    }
                }
            }
        }
        setBlockSafe(world, base.method_10069(0, 1, 0), class_2246.field_10481.method_9564());
    }

    /**
     * Places four single blocks at y 1 around base and clears nothing near them.
     */
    private void buildBanditArmory(class_5281 world, class_2338 base) {
        setBlockSafe(world, base.method_10069(0, 1, 0), ModBlocks.EXPLOSIVE_BARREL.method_9564());
        setBlockSafe(world, base.method_10069(1, 1, 0), ModBlocks.EXPLOSIVE_BARREL.method_9564());
        setBlockSafe(world, base.method_10069(0, 1, 1), class_2246.field_10359.method_9564());
        // Siege Ladder
        setBlockSafe(world, base.method_10069(-1, 1, 0), ModBlocks.SIEGE_LADDER.method_9564());
    }

    /**
     * Writes only when y is at least method_31607() + 2 and below method_31600() - 2, so with
     * results B and T only rows B + 2 through T - 3 are written. Other cells are dropped silently,
     * so a structure near either limit comes out partial.
     */
    private void setBlockSafe(class_5281 world, class_2338 pos, class_2680 state) {
        if (pos.method_10264() >= world.method_31607() + 2 && pos.method_10264() < world.method_31600() - 2) {
            world.method_8652(pos, state, 2);
        }
    }

    /**
     * Uses the same y range as setBlockSafe and places only a class_1308 result, so a null or any
     * other type is dropped. The mob is centered at x + 0.5 and z + 0.5 with a yaw of
     * method_43057() * 360f. method_5971 runs before method_8649 adds the mob.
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
