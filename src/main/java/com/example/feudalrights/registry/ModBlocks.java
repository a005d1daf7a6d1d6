/*
 * Creates and registers the mod's blocks, each with a block item under the same id, then the block
 * entity types bound to those blocks. registerModBlocks fills the public static fields, which stay
 * null until it runs. Blocks come first because each entity type needs its block instance.
 */
package com.example.feudalrights.registry;

import com.example.feudalrights.block.*;

import net.minecraft.class_1747;
import net.minecraft.class_1792;
import net.minecraft.class_2248;
import net.minecraft.class_2378;
import net.minecraft.class_2399;
import net.minecraft.class_2586;
import net.minecraft.class_2591;
import net.minecraft.class_2960;
import net.minecraft.class_4970;
import net.minecraft.class_7923;

/** The mod's blocks (each with its block item) and block entity types; null until registerModBlocks has run. */
public class ModBlocks {
    /**
     * Assigned in registerModBlocks; each field holds the same instance that was registered.
     */
    public static class_2248 IRON_SPIKES, EXPLOSIVE_BARREL, SIEGE_LADDER, SHRINE, QUEST_BOARD, ASSEMBLY_TABLE, HEARTHSTONE,
            TRADE_POST, MARKET, GUILD_TABLE, EXPORT_TABLE, BALLISTA, FORGING_ANVIL, FORGE, BELLOWS;

    /**
     * Each block entity type is valid only for the one block passed to it in registerModBlocks.
     */
    public static class_2591<AssemblyTableBlockEntity> ASSEMBLY_TABLE_ENTITY;
    public static class_2591<BallistaBlockEntity> BALLISTA_ENTITY;
    public static class_2591<ShrineBlockEntity> SHRINE_ENTITY;
    public static class_2591<ForgingAnvilBlockEntity> FORGING_ANVIL_ENTITY;
    public static class_2591<ForgeBlockEntity> FORGE_ENTITY;
    public static class_2591<BellowsBlockEntity> BELLOWS_ENTITY;
    public static class_2591<HearthstoneBlockEntity> HEARTHSTONE_ENTITY;
    public static class_2591<TradePostBlockEntity> TRADE_POST_ENTITY;
    public static class_2591<MarketBlockEntity> MARKET_ENTITY;
    public static class_2591<GuildTableBlockEntity> GUILD_TABLE_ENTITY;
    public static class_2591<ExportTableBlockEntity> EXPORT_TABLE_ENTITY;

    /**
     * This must run only once, because registering the same id twice in one registry fails.
     */
    public static void registerModBlocks() {
        IRON_SPIKES = block("iron_spikes", new class_2248(settings()));
        EXPLOSIVE_BARREL = block("explosive_barrel", new class_2248(settings()));
        // The siege ladder uses the vanilla ladder block class; the two blocks above it are plain
        // blocks with no custom behaviour.
        SIEGE_LADDER = block("siege_ladder", new class_2399(settings()));
        SHRINE = block("shrine", new ShrineBlock(settings()));
        QUEST_BOARD = block("quest_board", new QuestBoardBlock(settings()));
        ASSEMBLY_TABLE = block("assembly_table", new AssemblyTableBlock(settings()));
        HEARTHSTONE = block("hearthstone", new HearthstoneBlock(settings()));
        TRADE_POST = block("trade_post", new TradePostBlock(settings()));
        MARKET = block("market", new MarketBlock(settings()));
        GUILD_TABLE = block("guild_table", new GuildTableBlock(settings()));
        EXPORT_TABLE = block("export_table", new ExportTableBlock(settings()));
        BALLISTA = block("ballista", new BallistaBlock(settings()));
        FORGING_ANVIL = block("forging_anvil", new ForgingAnvilBlock(settings()));
        FORGE = block("forge", new ForgeBlock(settings()));
        BELLOWS = block("bellows", new BellowsBlock(settings()));

        // These rely on the block fields set above; if they ran earlier, the builder would receive
        // null blocks.
        ASSEMBLY_TABLE_ENTITY = entity("assembly_table", AssemblyTableBlockEntity::new, ASSEMBLY_TABLE);
        BALLISTA_ENTITY = entity("ballista", BallistaBlockEntity::new, BALLISTA);
        SHRINE_ENTITY = entity("shrine", ShrineBlockEntity::new, SHRINE);
        FORGING_ANVIL_ENTITY = entity("forging_anvil", ForgingAnvilBlockEntity::new, FORGING_ANVIL);
        FORGE_ENTITY = entity("forge", ForgeBlockEntity::new, FORGE);
        BELLOWS_ENTITY = entity("bellows", BellowsBlockEntity::new, BELLOWS);
        HEARTHSTONE_ENTITY = entity("hearthstone", HearthstoneBlockEntity::new, HEARTHSTONE);
        TRADE_POST_ENTITY = entity("trade_post", TradePostBlockEntity::new, TRADE_POST);
        MARKET_ENTITY = entity("market", MarketBlockEntity::new, MARKET);
        GUILD_TABLE_ENTITY = entity("guild_table", GuildTableBlockEntity::new, GUILD_TABLE);
        EXPORT_TABLE_ENTITY = entity("export_table", ExportTableBlockEntity::new, EXPORT_TABLE);
    }

    /**
     * Each block gets a fresh settings object with hardness and resistance 2.0 and no opacity, so
     * no two blocks share one mutable settings instance.
     */
    private static class_4970.class_2251 settings() { return class_4970.class_2251.method_9637().method_9632(2.0f).method_22488(); }

    private static class_2248 block(String name, class_2248 block) {
        // One id serves the block, its item and any block entity type, since each goes into a
        // separate registry.
        class_2960 id = class_2960.method_60655("feudalrights", name);
        class_2378.method_10230(class_7923.field_41175, id, block);
        // The block item gets default item settings.
        class_2378.method_10230(class_7923.field_41178, id, new class_1747(block, new class_1792.class_1793()));
        return block;
    }

    private static <T extends class_2586> class_2591<T> entity(String name, class_2591.class_5559<T> factory, class_2248 block) {
        // Builds a type that accepts only the given block, passing null as the data-fixer type.
        return class_2378.method_10230(class_7923.field_41181, class_2960.method_60655("feudalrights", name), class_2591.class_2592.method_20528(factory, block).method_11034(null));
    }
}
