// Stand-in for Minecraft's Blocks (class_2246): the vanilla blocks this project names.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = reg("air", new class_2248(class_4970.class_2251.method_9637().method_26250()));
    /**
     * Water is a plain block with a water fluid state attached; the game uses a dedicated fluid
     * block for it.
     */
    public static final class_2248 field_10382 = reg("water", fluid(new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16019).method_22488())));
    /**
     * None of these settings give hardness, blast resistance or tool requirements, which the game
     * sets for blocks such as stone.
     */
    public static final class_2248 field_10340 = reg("stone", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_10219 = reg("grass_block", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_15999)));
    public static final class_2248 field_10566 = reg("dirt", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16000)));
    public static final class_2248 field_10212 = reg("iron_ore", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_10571 = reg("gold_ore", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_29027 = reg("deepslate_iron_ore", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_10431 = reg("oak_log", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_15996)));
    public static final class_2248 field_10161 = reg("oak_planks", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_15996)));
    public static final class_2248 field_10620 = reg("oak_fence", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_15996)));
    public static final class_2248 field_10167 = reg("rail", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_10445 = reg("cobblestone", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_9989 = reg("mossy_cobblestone", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_10056 = reg("stone_bricks", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_10065 = reg("mossy_stone_bricks", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_10416 = reg("cracked_stone_bricks", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_17350 = reg("campfire", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_15996)));
    public static final class_2248 field_10010 = reg("block_10010", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_10253 = reg("block_10253", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16000)));
    public static final class_2248 field_10255 = reg("block_10255", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16000)));
    public static final class_2248 field_10314 = reg("block_10314", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_10336 = reg("block_10336", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_10359 = reg("block_10359", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_15996)));
    public static final class_2248 field_10481 = reg("block_10481", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_10519 = reg("block_10519", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_15996)));
    public static final class_2248 field_10520 = reg("block_10520", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16000)));
    public static final class_2248 field_10576 = reg("block_10576", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_10589 = reg("block_10589", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_10593 = reg("block_10593", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_15996)));
    public static final class_2248 field_27159 = reg("block_27159", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_28888 = reg("block_28888", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_28900 = reg("block_28900", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_29026 = reg("block_29026", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_33510 = reg("block_33510", new class_2248(class_4970.class_2251.method_9637().method_31710(class_3620.field_16023)));
    public static final class_2248 field_10034 = reg("chest", new class_2281(class_4970.class_2251.method_9637().method_31710(class_3620.field_15996)));
    public static final class_2248 field_10535 = reg("anvil", new class_2199(class_4970.class_2251.method_9637().method_31710(class_3620.field_16005)));
    /**
     * The static block after this line fills tag members in code, only with blocks defined here;
     * in the game, tag contents are loaded from data packs.
     */
    public static final class_2248 field_10293 = reg("wheat", new class_2302(class_4970.class_2251.method_9637().method_31710(class_3620.field_15999).method_9634()));
    static { for (class_2248 b : new class_2248[]{field_10340, field_10212, field_10571, field_29027, field_10445, field_9989, field_10056, field_10065, field_10416, field_10167, field_10535}) class_3481.field_33715.members.add(b); class_3481.field_15475.members.add(field_10431); }
    private static class_2248 fluid(class_2248 b) { b.fluid = new class_3610(class_3486.field_15517); return b; }
    /** A block and, as in the game, its block item of the same id (a crop is planted from its seeds, water and air have none). */
    private static class_2248 reg(String id, class_2248 block) {
        class_2378.method_10230(class_7923.field_41175, class_2960.method_60656(id), block);
        if (!id.equals("air") && !id.equals("water") && !(block instanceof class_2302)) class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), new class_1747(block, new class_1792.class_1793()));
        return block;
    }
}
