/*
 * Holds the fixed list of board quests and picks the ones on offer from the world time. The
 * game-day number selects a starting index, and the next ACTIVE_COUNT quests, wrapping around the
 * list, are active.
 */
package com.example.feudalrights.quest;

import com.example.feudalrights.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;

/** The fixed list of board quests; ACTIVE_COUNT of them are offered, a different set each game day. */
public class QuestManager {
    /**
     * This must stay at or below the list size, or a day's set would repeat quests.
     */
    public static final int ACTIVE_COUNT = 3;
    // Built on first use, after the mod's items are registered.
    public static final List<Quest> ALL = List.of(
            new Quest(0, "quest.feudalrights.iron_supply", new class_1799(class_1802.field_8620, 16), new class_1799(ModItems.COIN_SILVER, 2)),
            new Quest(1, "quest.feudalrights.leather_for_armour", new class_1799(class_1802.field_8745, 10), new class_1799(ModItems.COIN_SILVER, 1)),
            new Quest(2, "quest.feudalrights.bread_for_garrison", new class_1799(class_1802.field_8229, 20), new class_1799(ModItems.COIN_SILVER, 1)),
            new Quest(3, "quest.feudalrights.arrows_for_archers", new class_1799(class_1802.field_8107, 32), new class_1799(ModItems.COIN_SILVER, 1)),
            new Quest(4, "quest.feudalrights.gold_for_treasury", new class_1799(class_1802.field_8695, 8), new class_1799(ModItems.COIN_SILVER, 3)),
            new Quest(5, "quest.feudalrights.sticks_for_palisade", new class_1799(class_1802.field_8600, 32), new class_1799(ModItems.COIN_BRONZE, 8)));

    public static Quest getById(int id) {
        // Searches linearly by id and returns null when no quest has that id.
        return ALL.stream().filter(q -> q.id() == id).findFirst().orElse(null);
    }

    public static List<Quest> getActiveQuests(long time) {
        // Time 50000 is day 2, so quests 2, 3 and 4 are active; on day 5 the set wraps around to
        // 5, 0 and 1.
        int start = (int) ((time / 24000L) % ALL.size());
        List<Quest> active = new ArrayList<>();
        for (int i = 0; i < ACTIVE_COUNT; i++) active.add(ALL.get((start + i) % ALL.size()));
        return active;
    }
}
