/*
 * Keeps one guild's level and xp in the block entity. Donating the coins in the main hand turns
 * their bronze value into xp and levels up as thresholds are passed. Each donation, and each
 * opening of the screen, sends the state to that player. Level, xp, threshold and name are saved
 * with the entity.
 */
package com.example.feudalrights.block;

import com.example.feudalrights.gui.GuildScreenHandler;
import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.registry.ModBlocks;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1703;
import net.minecraft.class_1799;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_3222;
import net.minecraft.class_7225;

/** Guild level and xp; coins donated become xp, one bronze a point. Level n needs 1000 x n xp. */
public class GuildTableBlockEntity extends ScreenBlockEntity {
    /**
     * After each level-up maxXp is set to 1000 times the level, starting from 1000 at level 1.
     */
    private int level = 1, xp = 0, maxXp = 1000;
    private String name = "Guild";

    public GuildTableBlockEntity(class_2338 pos, class_2680 state) { super(ModBlocks.GUILD_TABLE_ENTITY, pos, state, 0); }

    public void donate(class_3222 player) {
        class_1799 hand = player.method_6047();
        int value = Coins.value(hand) * hand.method_7947();
        // The value is zero when the hand is empty or holds anything other than coins.
        if (value == 0) {
            player.method_7353(class_2561.method_43471("message.feudalrights.guild.need_coins"), true);
        } else {
            // The whole stack is consumed, not one coin.
            hand.method_7934(hand.method_7947());
            xp += value;
            // Loops so that one donation can pass several levels: 1280 xp at level 1 leaves 280 xp
            // at level 2, with a 2000 threshold.
            while (xp >= maxXp) { xp -= maxXp; level++; maxXp = 1000 * level; }
            method_5431();
            player.method_7353(class_2561.method_43469("message.feudalrights.guild.donated", value), true);
        }
        // Runs on both branches, so the screen also refreshes after a refused donation.
        sync(player);
    }

    public void sync(class_3222 player) { ServerPlayNetworking.send(player, new ModNetworking.SyncGuildPayload(level, xp, maxXp, name)); }

    @Override
    public class_1703 createMenu(int syncId, class_1661 inv, class_1657 player) {
        sync((class_3222) player);
        return new GuildScreenHandler(syncId, inv, field_11867);
    }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        nbt.method_10569("Level", level); nbt.method_10569("Xp", xp); nbt.method_10569("MaxXp", maxXp); nbt.method_10582("Name", name);
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        level = nbt.method_10550("Level"); xp = nbt.method_10550("Xp"); maxXp = nbt.method_10550("MaxXp"); name = nbt.method_10558("Name");
    }
}
