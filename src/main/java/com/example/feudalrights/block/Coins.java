package com.example.feudalrights.block;

import com.example.feudalrights.registry.ModItems;

import net.minecraft.class_1661;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3222;

/** Coin values in bronze, as the wallet counts them: bronze 1, silver 16, gold 256. */
public final class Coins {
    public static int value(class_1799 stack) {
        class_1792 item = stack.method_7909();
        return item == ModItems.COIN_BRONZE ? 1 : item == ModItems.COIN_SILVER ? 16 : item == ModItems.COIN_GOLD ? 256 : 0;
    }

    public static long count(class_3222 player) {
        class_1661 inv = player.method_31548();
        long total = 0;
        for (int i = 0; i < inv.method_5439(); i++) total += (long) value(inv.method_5438(i)) * inv.method_5438(i).method_7947();
        return total;
    }

    /** Takes coins worth {@code amount} bronze, smallest coins first, and hands back the change. */
    public static boolean take(class_3222 player, int amount) {
        if (count(player) < amount) return false;
        class_1661 inv = player.method_31548();
        for (int v : new int[]{1, 16, 256}) {
            for (int i = 0; i < inv.method_5439() && amount > 0; i++) {
                class_1799 s = inv.method_5438(i);
                while (amount > 0 && !s.method_7960() && value(s) == v) { s.method_7934(1); amount -= v; }
            }
        }
        give(player, -amount);
        return true;
    }

    public static void give(class_3222 player, long amount) {
        for (class_1799 s : largest(amount)) if (!s.method_7960()) player.method_31548().method_7398(s);
    }

    /** Coins worth {@code amount} bronze in the largest coins: the gold, silver and bronze stacks (empty where none). */
    public static class_1799[] largest(long amount) {
        return new class_1799[]{new class_1799(ModItems.COIN_GOLD, (int) (amount / 256)), new class_1799(ModItems.COIN_SILVER, (int) (amount % 256 / 16)),
                new class_1799(ModItems.COIN_BRONZE, (int) (amount % 16))};
    }
}
