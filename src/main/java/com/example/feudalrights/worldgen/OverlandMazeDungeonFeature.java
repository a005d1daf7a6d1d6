/*
 * Builds a walled maze ruin on the surface above the feature origin, with a vault room at its
 * middle. The generate method first carves a 13 by 13 cell maze into boolean wall grids through
 * generateMazeDFS. It then lays a 67 by 67 floor, raises walls wherever isWallAt reads one from
 * those grids, stocks the cells isDeadEnd finds, cuts two gates, and builds the vault last so it
 * overwrites the maze centre. Every block write goes through setBlockSafe and every spawn through
 * spawnPersistentMob, and both skip positions within two blocks of the world's height limits.
 */
package com.example.feudalrights.worldgen;

import com.example.feudalrights.registry.ModBlocks;
import com.example.feudalrights.registry.ModEntities;
import com.example.feudalrights.registry.ModItems;
import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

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

/**
 * All state lives in locals of one generate call, so the feature keeps no fields beyond its
 * constants.
 */
public class OverlandMazeDungeonFeature extends class_3031<class_3111> {
    /**
     * Cells per side of the grid; cells 5 to 7 on both axes are left to the vault.
     */
    private static final int MAZE_SIZE = 13;
    /**
     * Open blocks per cell on each axis, at in-cell offsets 0 to 2.
     */
    private static final int CELL_WIDTH = 3; 
    /**
     * Wall blocks per cell, at in-cell offsets 3 and 4, and the width of the outer wall on the
     * near edges.
     */
    private static final int WALL_THICKNESS = 2; 
    /**
     * Cell c starts at block WALL_THICKNESS + c * STEP, so cell 1 starts at block 7.
     */
    private static final int STEP = CELL_WIDTH + WALL_THICKNESS;
    /**
     * Each cell is CELL_WIDTH open blocks plus WALL_THICKNESS wall blocks, STEP in all; isWallAt
     * relies on this.
     */
    private static final int TOTAL_BLOCKS = (MAZE_SIZE * STEP + WALL_THICKNESS); // 65 + 2 = 67 blocks diameter
    private static final int WALL_HEIGHT = 4; 

    public OverlandMazeDungeonFeature(Codec<class_3111> configCodec) {
        super(configCodec);
    }

    /**
     * Returns true in every case; blocks outside the allowed height band are skipped rather than
     * failing generation.
     */
    @Override
    public boolean method_13151(class_5821<class_3111> context) {
        class_5281 world = context.method_33652();
        class_2338 origin = context.method_33655();
        class_5819 random = context.method_33654();

        // One heightmap read at the origin column sets a single y level for the whole ruin,
        // whatever the terrain under the other columns.
        int surfaceY = world.method_8624(class_2902.class_2903.field_13194, origin.method_10263(), origin.method_10260());
        class_2338 centerPos = new class_2338(origin.method_10263(), surfaceY, origin.method_10260());
        
        // 33, so the 67-block square spans offsets 0 to 66 from startCorner, with the centre at
        // offset 33.
        int halfSize = (TOTAL_BLOCKS / 2);
        class_2338 startCorner = centerPos.method_10069(-halfSize, 0, -halfSize);

        // Indexed [cellX][cellZ]; eastWall[x][z] is the wall between cells x and x + 1,
        // southWall[x][z] the one between z and z + 1. Both grids start fully set, so the DFS only
        // ever removes walls.
        boolean[][] visited = new boolean[MAZE_SIZE][MAZE_SIZE];
        boolean[][] southWall = new boolean[MAZE_SIZE][MAZE_SIZE]; 
        boolean[][] eastWall = new boolean[MAZE_SIZE][MAZE_SIZE]; 
        
        for (int x = 0; x < MAZE_SIZE; x++) {
            for (int z = 0; z < MAZE_SIZE; z++) {
                southWall[x][z] = true;
                eastWall[x][z] = true;
            }
        }

        // Carving must finish before any block is placed, because the wall pass and the dead-end
        // pass both read the grids.
        generateMazeDFS(0, 0, visited, southWall, eastWall, random);

        // For each column: one floor block, up to 15 fill blocks below it, then six cleared blocks
        // above, enough for the four-high walls and the vault's five.
        for (int x = 0; x < TOTAL_BLOCKS; x++) {
            for (int z = 0; z < TOTAL_BLOCKS; z++) {
                class_2338 floorPos = startCorner.method_10069(x, 0, z);
                setBlockSafe(world, floorPos, getRandomRuinsFloor(random));
                
                // Fill downwards until solid ground is reached
                for (int downY = -1; downY >= -15; downY--) {
                    class_2338 underPos = floorPos.method_10069(0, downY, 0);
                    class_2680 existingState = world.method_8320(underPos);
                    // Fill goes on through blocks that are empty, fail method_26216 or are
                    // field_10382, and stops at the first other block; over a 20-deep drop a
                    // column still gets only 15 fill blocks.
                    if (existingState.method_26215() || !existingState.method_26216(world, underPos) || existingState.method_27852(class_2246.field_10382)) {
                        setBlockSafe(world, underPos, class_2246.field_9989.method_9564());
                    } else {
                        break;
                    }
                }

                for (int y = 1; y <= 6; y++) {
                    setBlockSafe(world, floorPos.method_10086(y), class_2246.field_10124.method_9564());
                }
            }
        }

        // The grid starts after offsets 0 and 1, which isWallAt makes a two-block wall along the
        // near edges; the last cells' own walls at offsets 65 and 66 close the far edges.
        for (int x = 0; x < TOTAL_BLOCKS; x++) {
            for (int z = 0; z < TOTAL_BLOCKS; z++) {
                // Integer division truncates toward zero, so x of 0 and 1 fall in cell 0 here;
                // isWallAt catches them separately. Cells 5 to 7 span blocks 27 to 41.
                int cellX = (x - WALL_THICKNESS) / STEP;
                int cellZ = (z - WALL_THICKNESS) / STEP;
                
                // Central cells are left open for the temple vault
                if (cellX >= 5 && cellX <= 7 && cellZ >= 5 && cellZ <= 7) continue;

                boolean isWall = isWallAt(x, z, southWall, eastWall);

                if (isWall) {
                    // Each wall block draws its own type, so walls mix all three.
                    for (int y = 1; y <= WALL_HEIGHT; y++) {
                        setBlockSafe(world, startCorner.method_10069(x, y, z), getRandomRuinsWall(random));
                    }
                }
            }
        }

        // Walks cells rather than blocks, placing one chest or one mob in each dead-end cell
        // outside the vault cells.
        for (int cx = 0; cx < MAZE_SIZE; cx++) {
            for (int cz = 0; cz < MAZE_SIZE; cz++) {
                if (cx >= 5 && cx <= 7 && cz >= 5 && cz <= 7) continue;

                // For cell 3 on an axis, the chest or mob lands at block 2 + 3 * 5 + 2 = 19 on
                // that axis.
                if (isDeadEnd(cx, cz, southWall, eastWall)) {
                    // Cell offset CELL_WIDTH - 1 (2), after the near wall, is the last open block
                    // of the cell, so the chest or mob stands inside the passage.
                    class_2338 deadEndPos = startCorner.method_10069(WALL_THICKNESS + cx * STEP + CELL_WIDTH - 1, 1, WALL_THICKNESS + cz * STEP + CELL_WIDTH - 1);
                    // The chest is placed before fillEarlyEraLoot because that method reads the
                    // block entity at the position.
                    if (random.method_43056()) {
                        setBlockSafe(world, deadEndPos, class_2246.field_10034.method_9564());
                        fillEarlyEraLoot(world, deadEndPos, random, false);
                    } else {
                        spawnPersistentMob(world, getEarlyEraMob(random), deadEndPos, random);
                        // The spikes go on the block method_10095 gives, one step from the mob at
                        // the same height.
                        setBlockSafe(world, deadEndPos.method_10095(), ModBlocks.IRON_SPIKES.method_9564());
                    }
                }
            }
        }

        // Both gates are centred on offset 33, the middle of cell 6's passage, and are carved after
        // the walls so they cut through both rows of the edge wall.
        for (int d = 0; d < WALL_THICKNESS; d++) {
            // Each gate covers x 32 to 34 and y 1 to 4, one on the z = 0 side and one on the z =
            // 66 side; the x edges get no gate.
            carveEntranceGate(world, startCorner.method_10069(halfSize, 1, d));
            carveEntranceGate(world, startCorner.method_10069(halfSize, 1, TOTAL_BLOCKS - 1 - d));
        }

        // Radius 7 about offset 33 covers blocks 26 to 40 on each axis, overwriting what the
        // earlier passes placed there.
        class_2338 templeCenter = startCorner.method_10069(halfSize, 1, halfSize);
        buildCentralTempleVault(world, templeCenter, random);

        return true;
    }

    /**
     * Uses the same height band as setBlockSafe, so a mob is skipped exactly where a block would
     * be.
     */
    private void spawnPersistentMob(class_5281 world, class_1299<?> entityType, class_2338 pos, class_5819 random) {
        if (pos.method_10264() >= world.method_31607() + 2 && pos.method_10264() < world.method_31600() - 2) {
            class_1297 entity = entityType.method_5883(world.method_8410());
            // Only class_1308 instances are positioned and added; any other created entity is
            // dropped. The 0.5 centres the mob on the block, and the yaw is random over a full
            // turn.
            if (entity instanceof class_1308 mob) {
                mob.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, random.method_43057() * 360.0F, 0.0F);
                mob.method_5971();
                world.method_8649(mob);
            }
        }
    }

    // Iterative depth-first search carving passages between cells
    private void generateMazeDFS(int startX, int startZ, boolean[][] visited, boolean[][] southWall, boolean[][] eastWall, class_5819 random) {
        // Recursive backtracker: peek the top cell, step to one random unvisited neighbour and
        // push it, or pop when none is left. Cells are stored as positions with y 0, at most 169
        // deep.
        Stack<class_2338> stack = new Stack<>();
        visited[startX][startZ] = true;
        stack.push(new class_2338(startX, 0, startZ));

        while (!stack.isEmpty()) {
            class_2338 current = stack.peek();
            int x = current.method_10263();
            int z = current.method_10260();

            List<Integer> neighbors = new ArrayList<>();
            // Direction codes: 0 is x - 1, 1 is x + 1, 2 is z - 1, 3 is z + 1.
            if (x > 0 && !visited[x - 1][z]) neighbors.add(0); 
            if (x < MAZE_SIZE - 1 && !visited[x + 1][z]) neighbors.add(1); 
            if (z > 0 && !visited[x][z - 1]) neighbors.add(2);
            if (z < MAZE_SIZE - 1 && !visited[x][z + 1]) neighbors.add(3);

            if (!neighbors.isEmpty()) {
                // A Fisher-Yates shuffle, of which only element 0 is used, so it picks one
                // neighbour at random.
                for (int i = neighbors.size() - 1; i > 0; i--) {
                    int j = random.method_43048(i + 1);
                    int temp = neighbors.get(i);
                    neighbors.set(i, neighbors.get(j));
                    neighbors.set(j, temp);
                }

                int dir = neighbors.get(0);
                // Each step clears the wall stored in the lower-indexed cell of the pair, so
                // moving to x - 1 clears eastWall[x - 1]. Every cell is pushed once, so 168 walls
                // go and the grid becomes a spanning tree with one path between any two cells.
                if (dir == 0) { eastWall[x - 1][z] = false; visited[x - 1][z] = true; stack.push(new class_2338(x - 1, 0, z)); }
                else if (dir == 1) { eastWall[x][z] = false; visited[x + 1][z] = true; stack.push(new class_2338(x + 1, 0, z)); }
                else if (dir == 2) { southWall[x][z - 1] = false; visited[x][z - 1] = true; stack.push(new class_2338(x, 0, z - 1)); }
                else { southWall[x][z] = false; visited[x][z + 1] = true; stack.push(new class_2338(x, 0, z + 1)); }
            } else {
                stack.pop();
            }
        }
    }

    /**
     * Example: x = 9 gives cell 1, offset 2, which is open; x = 10 gives cell 1, offset 3, a wall
     * when eastWall[1][cellZ] is set.
     */
    private boolean isWallAt(int x, int z, boolean[][] southWall, boolean[][] eastWall) {
        int cellX = (x - WALL_THICKNESS) / STEP;
        int cellZ = (z - WALL_THICKNESS) / STEP;
        int offsetX = (x - WALL_THICKNESS) % STEP;
        int offsetZ = (z - WALL_THICKNESS) % STEP;
        // Any block before or beyond the grid counts as wall.
        if (x < WALL_THICKNESS || z < WALL_THICKNESS || cellX >= MAZE_SIZE || cellZ >= MAZE_SIZE) return true;
        // Where both offsets are 3 or 4, the corner block is open only when the cell's east and
        // south walls are both gone.
        if (offsetX >= CELL_WIDTH) { if (eastWall[cellX][cellZ]) return true; }
        if (offsetZ >= CELL_WIDTH) { if (southWall[cellX][cellZ]) return true; }
        return false;
    }

    /**
     * Map edges count as walls. The DFS leaves every cell at least one opening, so three walls
     * mark a leaf; cell (0, 0) opened only toward x + 1 counts both edges and its south wall.
     */
    private boolean isDeadEnd(int cx, int cz, boolean[][] southWall, boolean[][] eastWall) {
        int walls = 0;
        if (cx == 0 || eastWall[cx - 1][cz]) walls++;
        if (cx == MAZE_SIZE - 1 || eastWall[cx][cz]) walls++;
        if (cz == 0 || southWall[cx][cz - 1]) walls++;
        if (cz == MAZE_SIZE - 1 || southWall[cx][cz]) walls++;
        return walls >= 3;
    }

    private void buildCentralTempleVault(class_5281 world, class_2338 center, class_5819 random) {
        int radius = 7;
        // Radius 7 gives a 15 by 15 room. The ring where |x| or |z| is 7 becomes wall up to y + 4,
        // but for a three-wide doorway in the middle of each side, and the inside is cleared.
        for (int x = -radius; x <= radius; x++) {
            for (int z = -radius; z <= radius; z++) {
                // The vault floor sits at the maze floor level, replacing the random floor under
                // the room.
                class_2338 floor = center.method_10069(x, -1, z);
                setBlockSafe(world, floor, class_2246.field_10065.method_9564());
                for (int y = 0; y <= 4; y++) {
                    class_2338 p = center.method_10069(x, y, z);
                    boolean isWall = (Math.abs(x) == radius || Math.abs(z) == radius) && Math.abs(x) > 1 && Math.abs(z) > 1;
                    if (isWall) setBlockSafe(world, p, class_2246.field_10056.method_9564());
                    else setBlockSafe(world, p, class_2246.field_10124.method_9564());
                }
            }
        }

        // The shrine replaces the cleared block at the centre, and the boss spawns one block above
        // it.
        setBlockSafe(world, center, ModBlocks.SHRINE.method_9564());
        class_1299<?> boss = random.method_43056() ? ModEntities.TROLL : ModEntities.MINOTAUR;
        spawnPersistentMob(world, boss, center.method_10086(1), random);

        // Two chests on opposite diagonals, four blocks from the centre on each axis, placed
        // before filling so their block entities exist.
        class_2338 chest1 = center.method_10069(4, 0, 4);
        class_2338 chest2 = center.method_10069(-4, 0, -4);
        setBlockSafe(world, chest1, class_2246.field_10034.method_9564());
        setBlockSafe(world, chest2, class_2246.field_10034.method_9564());
        fillEarlyEraLoot(world, chest1, random, true);
        fillEarlyEraLoot(world, chest2, random, true);
    }

    /**
     * Does nothing unless a class_2595 is at the position, which a height-skipped chest leaves
     * out. Vault chests also fill slots 3 to 5, each slot set outright.
     */
    private void fillEarlyEraLoot(class_5281 world, class_2338 chestPos, class_5819 random, boolean isTempleVault) {
        class_2586 blockEntity = world.method_8321(chestPos);
        if (blockEntity instanceof class_2595 chest) {
            
            // method_43048(12) + 4 gives 4 to 15 coins; the next two lines give 1 to 4 and 1 to 2
            // items.
            chest.method_5447(0, new class_1799(ModItems.COIN_BRONZE, random.method_43048(12) + 4));
            chest.method_5447(1, new class_1799(class_1802.field_8229, random.method_43048(4) + 1)); 
            chest.method_5447(2, new class_1799(ModItems.BANDAGE, random.method_43048(2) + 1));

            if (isTempleVault) {
                // Vault chests add 1 to 3 iron bloom and one of each of the two single items.
                chest.method_5447(3, new class_1799(ModItems.IRON_BLOOM, random.method_43048(3) + 1));
                chest.method_5447(4, new class_1799(ModItems.DIVINE_REVELATION, 1));
                chest.method_5447(5, new class_1799(ModItems.BOUNTY_SCROLL, 1));
            }
        }
    }

    /**
     * One of three mob types for each guarded dead end.
     */
    private class_1299<?> getEarlyEraMob(class_5819 random) {
        int r = random.method_43048(3);
        if (r == 0) return ModEntities.GOBLIN;
        if (r == 1) return ModEntities.KOBOLD;
        return ModEntities.BANDIT;
    }

    /**
     * Skips y below bottom + 2 and y at or above top - 2, writing with flag 2 otherwise.
     */
    private void setBlockSafe(class_5281 world, class_2338 pos, class_2680 state) {
        if (pos.method_10264() >= world.method_31607() + 2 && pos.method_10264() < world.method_31600() - 2) {
            world.method_8652(pos, state, 2);
        }
    }

    private void carveEntranceGate(class_5281 world, class_2338 pos) {
        // Clears an opening 3 wide along x and 4 high, one block thick in z.
        for (int x = -1; x <= 1; x++) {
            for (int y = 0; y <= 3; y++) {
                setBlockSafe(world, pos.method_10069(x, y, 0), class_2246.field_10124.method_9564());
            }
        }
    }

    /**
     * field_10065 and field_10056 are also the vault's floor and wall blocks.
     */
    private class_2680 getRandomRuinsWall(class_5819 random) {
        int r = random.method_43048(3);
        if (r == 0) return class_2246.field_10065.method_9564(); 
        if (r == 1) return class_2246.field_10416.method_9564(); 
        return class_2246.field_10056.method_9564();                
    }

    /**
     * field_9989 is also the fill placed under the floor.
     */
    private class_2680 getRandomRuinsFloor(class_5819 random) {
        int r = random.method_43048(2);
        if (r == 0) return class_2246.field_9989.method_9564(); 
        return class_2246.field_10445.method_9564();            
    }
}
