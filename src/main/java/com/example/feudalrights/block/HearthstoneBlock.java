/*
 * Turns placing this block into founding an estate for the player who placed it, and opens the
 * estate screen on use through ScreenBlock. Founding happens only on the server, and every online
 * player is then sent a fresh estate map.
 */
package com.example.feudalrights.block;

import com.example.feudalrights.estate.Estate;
import com.example.feudalrights.estate.EstateManager;
import com.example.feudalrights.network.ModNetworking;

import net.minecraft.class_1309;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_4970;

public class HearthstoneBlock extends ScreenBlock {
    public HearthstoneBlock(class_4970.class_2251 settings) { super(settings); }

    @Override public class_2586 method_10123(class_2338 pos, class_2680 state) { return new HearthstoneBlockEntity(pos, state); }

    /** Founds an estate centred here (createEstate claims its chunk) when the placer has none yet and no estate holds the chunk. */
    @Override
    public void method_9567(class_1937 world, class_2338 pos, class_2680 state, class_1309 placer, class_1799 stack) {
        super.method_9567(world, pos, state, placer, stack);
        // Client worlds and placers that are not server players stop here; the block stays placed
        // either way.
        if (!(world instanceof class_3218 serverWorld) || !(placer instanceof class_3222 player)) return;
        EstateManager manager = EstateManager.getServerState(serverWorld);
        // A player who already owns an estate gets no message and no second estate, but the block
        // is still placed.
        if (manager.getEstateByOwner(player.method_5667()) != null) return;
        if (manager.getEstateAt(pos) != null) { player.method_7353(class_2561.method_43471("message.feudalrights.estate.busy"), true); return; }
        Estate estate = manager.createEstate(player.method_5667(), player.method_5477().getString(), pos);
        player.method_7353(class_2561.method_43469("message.feudalrights.estate.founded", estate.getName()), false);
        // Every online player is sent the map, not only the founder, so all clients show the new
        // estate.
        for (class_3222 p : serverWorld.method_8503().method_3760().method_14571()) ModNetworking.sendMapUpdate(p);
    }
}
