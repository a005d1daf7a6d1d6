/*
 * Serves the estate screen for a hearthstone and carries out its actions on the server. The estate
 * is found by this block's position, and only its owner may act. Hiring takes coins before
 * spawning a guard or peasant on top of the stone, and the visitor log is sent as a snapshot. The
 * entity holds no slots.
 */
package com.example.feudalrights.block;

import com.example.feudalrights.entity.GuardEntity;
import com.example.feudalrights.estate.Estate;
import com.example.feudalrights.estate.EstateManager;
import com.example.feudalrights.gui.EstateScreenHandler;
import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.registry.ModBlocks;
import com.example.feudalrights.registry.ModEntities;

import java.util.ArrayList;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class HearthstoneBlockEntity extends ScreenBlockEntity {
    /**
     * 64 bronze is 4 silver, and 16 bronze is 1 silver.
     */
    public static final int GUARD_COST = 64, PEASANT_COST = 16; // bronze

    public HearthstoneBlockEntity(class_2338 pos, class_2680 state) { super(ModBlocks.HEARTHSTONE_ENTITY, pos, state, 0); }

    @Override public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) { return new EstateScreenHandler(syncId, inv, field_11867); }

    /** 0 hires a guard, 1 a peasant (both paid in coins), 2 sends the estate's visitor log. Owner only. */
    public void handleAction(class_3222 player, int action) {
        class_3218 world = player.method_51469();
        // The estate is looked up by this block's position, so a hearthstone outside any estate
        // refuses every action.
        Estate estate = EstateManager.getServerState(world).getEstateAt(field_11867);
        if (estate == null || !estate.getOwnerId().equals(player.method_5667())) {
            player.method_7353(class_2561.method_43471("message.feudalrights.estate.not_owner_error"), true);
            return;
        }
        // Sends a copy, so the payload does not share the estate's live list.
        if (action == 2) { ServerPlayNetworking.send(player, new ModNetworking.SyncVisitorLogPayload(new ArrayList<>(estate.getVisitorLog()))); return; }
        // Other action numbers do nothing and send no message, though they still pass the owner
        // check first.
        if (action != 0 && action != 1) return;
        int cost = action == 0 ? GUARD_COST : PEASANT_COST;
        if (!Coins.take(player, cost)) {
            player.method_7353(class_2561.method_43469("message.feudalrights.coins.insufficient", cost), true);
            return;
        }
        // Coins have already been taken at this point, so the entity is created only after
        // payment.
        class_1297 hired = action == 0 ? ModEntities.GUARD.method_5883(world) : ModEntities.PEASANT.method_5883(world);
        // Only guards record an owner; peasants spawn without one.
        if (hired instanceof GuardEntity guard) guard.setOwnerId(player.method_5667());
        // Centres the entity on the block above the stone, facing yaw 0 and pitch 0. Example: a
        // stone at (10, 64, -3) spawns it at (10.5, 65, -2.5).
        hired.method_5808(field_11867.method_10263() + 0.5, field_11867.method_10264() + 1, field_11867.method_10260() + 0.5, 0, 0);
        world.method_8649(hired);
        player.method_7353(class_2561.method_43471(action == 0 ? "message.feudalrights.estate.guard_hired" : "message.feudalrights.estate.peasant_hired"), true);
    }
}
