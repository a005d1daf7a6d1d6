/*
 * Sets the mod up at startup. It registers entities, blocks, items, screen handlers and four
 * world-gen features, then the network receivers and the skill handler. It then hooks player joins
 * and the end of each server tick. A joining player gets their state pushed at once, and each
 * server tick advances estates and then stamina.
 */
package com.example.feudalrights;

import com.example.feudalrights.estate.EstateManager;
import com.example.feudalrights.handler.SkillHandler;
import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.registry.ModBlocks;
import com.example.feudalrights.registry.ModEntities;
import com.example.feudalrights.registry.ModItems;
import com.example.feudalrights.registry.ModScreenHandlers;
import com.example.feudalrights.skills.StaminaManager;
import com.example.feudalrights.worldgen.BanditCampFeature;
import com.example.feudalrights.worldgen.GoblinVillageFeature;
import com.example.feudalrights.worldgen.KoboldLairFeature;
import com.example.feudalrights.worldgen.OverlandMazeDungeonFeature;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_2378;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_3031;
import net.minecraft.class_3111;
import net.minecraft.class_3222;
import net.minecraft.class_5321;
import net.minecraft.class_7923;
import net.minecraft.class_7924;

public class FeudalRights implements ModInitializer {

    @Override
    public void onInitialize() {
        // Entities come first: the spawn eggs in ModItems read the entity fields.
        ModEntities.registerModEntities();
        ModBlocks.registerModBlocks();
        ModItems.registerModItems();
        ModScreenHandlers.registerScreenHandlers();

        // All four features use the default empty-config codec, so a feature's settings come only
        // from its placed-feature data under the same id.
        registerFeature("bandit_camp", new BanditCampFeature(class_3111.field_24893));
        registerFeature("goblin_village", new GoblinVillageFeature(class_3111.field_24893));
        registerFeature("kobold_lair", new KoboldLairFeature(class_3111.field_24893));
        registerFeature("overland_maze_dungeon", new OverlandMazeDungeonFeature(class_3111.field_24893));

        ModNetworking.registerGlobalReceivers();
        SkillHandler.register();

        // On join the server pushes the player's synced data, the estate map, their current
        // stamina (looked up by UUID) and their estate zone. The client therefore starts with the
        // current state instead of waiting for the next change.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            class_3222 player = handler.field_14140;
            ModNetworking.sendSyncPacket(player);
            ModNetworking.sendMapUpdate(player);
            ModNetworking.sendStaminaSync(player, StaminaManager.getStamina(player.method_5667()));
            EstateManager.resendZone(player.method_5667());
        });
        // Runs after each server tick, estates first and then stamina; both receive the whole
        // server rather than a single world.
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            EstateManager.tick(server);
            StaminaManager.tick(server);
        });
    }

    /** The feature type, and its placed feature (data/feudalrights/worldgen) in overworld surface structures. */
    private static void registerFeature(String name, class_3031<class_3111> feature) {
        // One id names both the registered feature and the placed-feature key, so a placed feature
        // under that id must exist for the biome modification to resolve.
        class_2960 id = class_2960.method_60655("feudalrights", name);
        class_2378.method_10230(class_7923.field_41144, id, feature);
        // Adds the feature to every overworld biome at the surface-structures step; the key refers
        // to the placed feature only by id.
        BiomeModifications.addFeature(BiomeSelectors.foundInOverworld(), class_2893.class_2895.field_13173, class_5321.method_29179(class_7924.field_41245, id));
    }
}
