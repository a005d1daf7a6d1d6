/*
 * Saved world data that maps each player and quest to the world time of the last completion.
 * Callers pass the current time, either to ask for the remaining wait or to record a completion.
 * Recording marks the data dirty, so it is written out with the world.
 */
package com.example.feudalrights.quest;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

/** When each player last completed each quest; a quest can be taken again one game day later. */
public class QuestCooldownManager extends class_18 {
    public static final long COOLDOWN = 24000L;
    private final Map<String, Long> completed = new HashMap<>();

    public static QuestCooldownManager getServerState(class_3218 world) {
        // Loads the data stored under this name, or creates it if there is none; no data fixer is
        // given.
        return world.method_17983().method_17924(new class_18.class_8645<>(QuestCooldownManager::new, QuestCooldownManager::fromNbt, null), "feudalrights_quest_cooldowns");
    }

    /**
     * The key is the player UUID, a slash, then the quest id.
     */
    private static String key(UUID player, int questId) { return player + "/" + questId; }

    public long getRemainingCooldown(UUID player, int questId, long time) {
        Long last = completed.get(key(player, questId));
        // Completed at 1000 and asked at 20000, this gives 1000 + 24000 - 20000 = 5000 ticks;
        // asked at 26000, it gives 0. A quest never completed also gives 0.
        return last == null ? 0 : Math.max(0, last + COOLDOWN - time);
    }

    public boolean canTakeQuest(UUID player, int questId, long time) { return getRemainingCooldown(player, questId, time) == 0; }

    /**
     * Overwrites any earlier time, and marking dirty makes sure the change is saved.
     */
    public void setCooldown(UUID player, int questId, long time) { completed.put(key(player, questId), time); method_80(); }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        // Each entry becomes a long tag named by its key.
        completed.forEach(nbt::method_10544);
        return nbt;
    }

    public static QuestCooldownManager fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        QuestCooldownManager m = new QuestCooldownManager();
        // Every tag is read back as a long.
        for (String k : nbt.method_10541()) m.completed.put(k, nbt.method_10537(k));
        return m;
    }
}
