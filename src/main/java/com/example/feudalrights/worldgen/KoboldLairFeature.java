/*
 * Carves an underground chamber below the origin rather than at the surface. The chamber is a disc
 * of radius 8, six cells tall, with a field_28888 floor and with walls and a ceiling drawn from
 * getRandomOreWall. Three supports and two outgoing tunnels are added next, then a hoard with a
 * chest near the center, three hazards, and one MINOTAUR and three KOBOLD mobs. As in the other
 * features, every write and spawn skips cells near the world's vertical limits.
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
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2586;
import net.minecraft.class_2595;
import net.minecraft.class_2680;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_5821;

public class KoboldLairFeature extends class_3031<class_3111> {
    public KoboldLairFeature(Codec<class_3111> configCodec) { super(configCodec); }

    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();

        // 35 blocks below the origin, but at least 15 above the world bottom
        int caveY = Math.max(world.method_31607() + 15, origin.method_10264() - 35);
        class_2338 center = new class_2338(origin.method_10263(), caveY, origin.method_10260());

        // Carve a dark horizontal mine chamber
        int mainRadius = 8;
        for (int x = -mainRadius; x <= mainRadius; x++) {
            for (int z = -mainRadius; z <= mainRadius; z++) {
                for (int y = 0; y <= 5; y++) {
                    class_2338 p = center.method_10069(x, y, z);
                    double dist = Math.sqrt(x * x + z * z);
                    // Cells are chosen by round distance, not by the square. Layer y 0 becomes
                    // floor across the whole disc; distances 7 to 8, and the whole y 5 layer,
                    // become wall; everything else is cleared. So (8, 0) and (6, 5), at about 7.8,
                    // are wall; (4, 4), at about 5.7, is cleared; and (6, 6), at about 8.5, is
                    // left untouched.
                    if (dist <= mainRadius) {
                        if (y == 0) {
                            setBlockSafe(world, p, class_2246.field_28888.method_9564()); // Mine floor
                        } else if (dist >= mainRadius - 1 || y == 5) {
                            setBlockSafe(world, p, getRandomOreWall(random));
                        } else {
                            setBlockSafe(world, p, class_2246.field_10124.method_9564());
                        }
                    }
                }
            }
        }

        // Place mine support posts
        buildMineSupports(world, center.method_10069(4, 1, 4));
        buildMineSupports(world, center.method_10069(-4, 1, -4));
        buildMineSupports(world, center.method_10069(4, 1, -4));

        // Long tunnels for mining
        carveMiningTunnelX(world, center.method_10089(mainRadius), 8, random);
        carveMiningTunnelZ(world, center.method_10077(mainRadius), 8, random);

        // Kobold leader's hoard
        class_2338 hoardPos = center.method_10069(0, 1, 0);
        setBlockSafe(world, hoardPos, class_2246.field_33510.method_9564());
        setBlockSafe(world, hoardPos.method_10084(), class_2246.field_27159.method_9564());
        class_2338 chestPos = hoardPos.method_10078();
        setBlockSafe(world, chestPos, class_2246.field_10034.method_9564());
        class_2586 be = world.method_8321(chestPos);
        if (be instanceof class_2595 chest) {
            // If method_43048(n) yields 0 to n-1, the two coin stacks hold 1 to 6 and 4 to 15.
            chest.method_5447(0, new class_1799(ModItems.COIN_GOLD, random.method_43048(6) + 1));
            chest.method_5447(1, new class_1799(ModItems.COIN_SILVER, random.method_43048(12) + 4));
            chest.method_5447(2, new class_1799(ModItems.IRON_BLOOM, random.method_43048(4) + 1));
            chest.method_5447(3, new class_1799(ModItems.LOCKPICK, random.method_43048(3) + 1));
            chest.method_5447(4, new class_1799(ModItems.TONGS, 1));
        }

        // Traps & Hazards
        setBlockSafe(world, center.method_10076(5), ModBlocks.EXPLOSIVE_BARREL.method_9564());
        setBlockSafe(world, center.method_10076(4), class_2246.field_10589.method_9564());
        setBlockSafe(world, center.method_10077(5), ModBlocks.IRON_SPIKES.method_9564());

        // Guards (Kobolds & Minotaur)
        spawnPersistentMob(world, ModEntities.MINOTAUR, center.method_10069(2, 1, -2), random);
        spawnPersistentMob(world, ModEntities.KOBOLD, center.method_10069(-3, 1, 3), random);
        spawnPersistentMob(world, ModEntities.KOBOLD, center.method_10069(4, 1, -3), random);
        // (10, 1, 0) lies outside the radius-8 disc, so this KOBOLD stands in whatever the tunnels
        // or the terrain leave there.
        spawnPersistentMob(world, ModEntities.KOBOLD, center.method_10069(10, 1, 0), random);

        return true;
    }

    private void buildMineSupports(class_5281 world, class_2338 base) {
        for (int y = 0; y <= 3; y++) {
            setBlockSafe(world, base.method_10069(0, y, 0), class_2246.field_10431.method_9564());
        }
        setBlockSafe(world, base.method_10069(0, 3, 1), class_2246.field_10620.method_9564());
        setBlockSafe(world, base.method_10069(0, 3, -1), class_2246.field_10620.method_9564());
    }

    /**
     * Each step along x handles a 3x3 cross-section. Layer y 0 gets field_28900, and field_10167
     * goes one method_10084 above it on the z = 0 line. The test y > 1 || z != 0 skips that one y
     * 1 cell, so the track written during the y 0 pass is not cleared. After the loop, field_10336
     * goes at the last cell, y 2.
     */
    private void carveMiningTunnelX(class_5281 world, class_2338 start, int length, class_5819 random) {
        for (int x = 0; x < length; x++) {
            for (int y = 0; y <= 2; y++) {
                for (int z = -1; z <= 1; z++) {
                    class_2338 p = start.method_10069(x, y, z);
                    if (y == 0) {
                        setBlockSafe(world, p, class_2246.field_28900.method_9564()); // Tunnel floor
                        if (z == 0) {
                            setBlockSafe(world, p.method_10084(), class_2246.field_10167.method_9564()); // Mine track
                        }
                    } else if (y > 1 || z != 0) {
                        setBlockSafe(world, p, class_2246.field_10124.method_9564());
                    }
                }
            }
        }
        setBlockSafe(world, start.method_10069(length - 1, 2, 0), class_2246.field_10336.method_9564());
    }

    /**
     * Works like carveMiningTunnelX with the roles of x and z swapped, but places no field_10336
     * at the end.
     */
    private void carveMiningTunnelZ(class_5281 world, class_2338 start, int length, class_5819 random) {
        for (int z = 0; z < length; z++) {
            for (int y = 0; y <= 2; y++) {
                for (int x = -1; x <= 1; x++) {
                    class_2338 p = start.method_10069(x, y, z);
                    if (y == 0) {
                        setBlockSafe(world, p, class_2246.field_28900.method_9564());
                        if (x == 0) {
                            setBlockSafe(world, p.method_10084(), class_2246.field_10167.method_9564());
                        }
                    } else if (y > 1 || x != 0) {
                        setBlockSafe(world, p, class_2246.field_10124.method_9564());
                    }
                }
            }
        }
    }

    /**
     * method_43048(10) results 0, 1 and 2 pick three distinct blocks. Every other result gives
     * field_28900, the same block the tunnel floors use.
     */
    private class_2680 getRandomOreWall(class_5819 random) {
        int r = random.method_43048(10);
        if (r == 0) return class_2246.field_29026.method_9564();
        if (r == 1) return class_2246.field_29027.method_9564();
        if (r == 2) return class_2246.field_27159.method_9564();
        return class_2246.field_28900.method_9564();
    }

    /**
     * Writes only for y from method_31607() + 2 up to, but not including, method_31600() - 2.
     */
    private void setBlockSafe(class_5281 world, class_2338 pos, class_2680 state) {
        if (pos.method_10264() >= world.method_31607() + 2 && pos.method_10264() < world.method_31600() - 2) {
            world.method_8652(pos, state, 2);
        }
    }

    /**
     * Places only a class_1308 result, centered in its block with a random yaw, and calls
     * method_5971 before method_8649.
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
