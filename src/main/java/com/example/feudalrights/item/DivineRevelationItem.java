/*
 * Divine revelation item with two uses. Used in the air by a server player who follows no
 * religion, it asks that player's client to open the religion-creation screen. Used on another
 * player by someone who follows a religion, it records an invitation in ReligionManager and sends
 * the target a prompt. Neither path consumes the item.
 */
package com.example.feudalrights.item;

import java.util.UUID;

import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.religion.ReligionManager;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_3218;
import net.minecraft.class_3222;

public class DivineRevelationItem extends class_1792 {
    public DivineRevelationItem(class_1792.class_1793 settings) { super(settings); }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        class_1799 stack = user.method_5998(hand);
        // The player check holds only on the server, so the cast to a server world happens only
        // there; the client falls through to pass.
        if (user instanceof class_3222 player && ReligionManager.getServerState((class_3218) world).getDirection(player.method_5667()) == ReligionManager.ReligionDirection.NONE) {
            ServerPlayNetworking.send(player, new ModNetworking.OpenReligionCreationPayload());
            // Returns success without using up the stack.
            return class_1271.method_22427(stack);
        }
        return class_1271.method_22430(stack);
    }

    @Override
    public class_1269 method_7847(class_1799 stack, class_1657 user, class_1309 entity, class_1268 hand) {
        // Only other players can be invited, and only on the server.
        if (!(entity instanceof class_3222 target) || !(user.method_37908() instanceof class_3218 world)) return class_1269.field_5811;
        UUID id = user.method_5667();
        ReligionManager rm = ReligionManager.getServerState(world);
        ReligionManager.ReligionDirection dir = rm.getDirection(id);
        // A player with no religion cannot invite, so the interaction passes to other handlers.
        if (dir == ReligionManager.ReligionDirection.NONE) return class_1269.field_5811;
        // The invitation is recorded under the target's id with the inviter's id before the prompt
        // is sent.
        rm.invite(target.method_5667(), id);
        // The prompt carries the religion name, the direction as its enum name, and the inviter's
        // id.
        ServerPlayNetworking.send(target, new ModNetworking.OpenReligionPromptPayload(rm.getReligionName(id), dir.name(), id));
        return class_1269.field_5812;
    }
}
