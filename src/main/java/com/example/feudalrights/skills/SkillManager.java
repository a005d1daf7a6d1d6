/*
 * Holds each player's skill XP, chosen class, unlocked perk names, honor and race for one world,
 * as a class_18 saved under "feudalrights_skills". All access goes through data, which creates a
 * default record on first touch: class "NONE", race NONE, and no XP or perks. Levels come from XP
 * alone, and unlockPerk combines the class string, that level and the requirements in ModPerks.
 * Setters call method_80 after changing data. method_75 nests all players under a "players"
 * compound keyed by UUID, and fromNbt reads the same layout back.
 */
package com.example.feudalrights.skills;

import com.example.feudalrights.race.Race;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

/** Per-world skill data: XP per skill, class, perks, honor and race of each player. */
public class SkillManager extends class_18 {
    private static class PlayerData {
        final Map<String, Integer> xp = new HashMap<>();
        /**
         * Perks are stored as ModPerks constant names. LinkedHashSet keeps them in unlock order,
         * which method_75 writes as a list and fromNbt restores in the same order.
         */
        final Set<String> perks = new LinkedHashSet<>();
        String playerClass = "NONE";
        int honor;
        Race race = Race.NONE;
    }

    private final Map<UUID, PlayerData> players = new HashMap<>();

    public static SkillManager getServerState(class_3218 world) {
        return world.method_17983().method_17924(new class_18.class_8645<>(SkillManager::new, SkillManager::fromNbt, null), "feudalrights_skills");
    }

    private PlayerData data(UUID id) { return players.computeIfAbsent(id, k -> new PlayerData()); }

    public String getPlayerClass(UUID id) { return data(id).playerClass; }
    public void setClass(UUID id, String playerClass) { data(id).playerClass = playerClass; method_80(); }

    /** Renouncing a class also drops the perks bought with it; XP is kept. */
    public void resetClass(UUID id) { PlayerData d = data(id); d.playerClass = "NONE"; d.perks.clear(); method_80(); }

    /**
     * Integer::sum adds the amount to the stored total, or stores the amount itself for a skill
     * seen for the first time.
     */
    public void addXP(UUID id, String skill, int amount) { data(id).xp.merge(skill, amount, Integer::sum); method_80(); }
    public int getXP(UUID id, String skill) { return data(id).xp.getOrDefault(skill, 0); }
    /**
     * Levels start at 0 with 100 XP each: 499 XP gives level 4 and 500 gives level 5. At level 5,
     * getPowerMultiplier returns 1.0 + 5 × 0.05 = 1.25.
     */
    public int getLevel(UUID id, String skill) { return getXP(id, skill) / 100; }
    public float getPowerMultiplier(UUID id, String skill) { return 1.0f + getLevel(id, skill) * 0.05f; }

    public boolean hasPerk(UUID id, ModPerks perk) { return data(id).perks.contains(perk.name()); }
    /**
     * Returns the stored set itself, so changes made through it show up in the saved data without
     * method_80 being called.
     */
    public Set<String> getPlayerPerks(UUID id) { return data(id).perks; }

    public boolean unlockPerk(UUID id, ModPerks perk) {
        PlayerData d = data(id);
        // The checks stop at the first failure: the class must equal requiredSkill, the level must
        // reach requiredLevel, and add returns false if the perk is already held. For example,
        // WARRIOR_SMASH needs class "combat" and 500 combat XP. A second unlock of it returns
        // false.
        if (!d.playerClass.equals(perk.requiredSkill) || getLevel(id, perk.requiredSkill) < perk.requiredLevel || !d.perks.add(perk.name())) return false;
        method_80();
        return true;
    }

    public int getHonor(UUID id) { return data(id).honor; }
    public void addHonor(UUID id, int amount) { data(id).honor += amount; method_80(); }

    public Race getRace(UUID id) { return data(id).race; }
    public void setRace(UUID id, Race race) { data(id).race = race; method_80(); }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        class_2487 all = new class_2487();
        players.forEach((id, d) -> {
            class_2487 p = new class_2487();
            class_2487 xp = new class_2487();
            // Each skill name becomes a key in the "xp" compound, with its integer total as the
            // value.
            d.xp.forEach(xp::method_10569);
            p.method_10566("xp", xp);
            class_2499 perks = new class_2499();
            d.perks.forEach(s -> perks.add(class_2519.method_23256(s)));
            p.method_10566("perks", perks);
            p.method_10582("class", d.playerClass);
            p.method_10569("honor", d.honor);
            p.method_10582("race", d.race.name());
            all.method_10566(id.toString(), p);
        });
        nbt.method_10566("players", all);
        return nbt;
    }

    public static SkillManager fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        SkillManager m = new SkillManager();
        class_2487 all = nbt.method_10562("players");
        for (String key : all.method_10541()) {
            class_2487 p = all.method_10562(key);
            PlayerData d = m.data(UUID.fromString(key));
            class_2487 xp = p.method_10562("xp");
            for (String skill : xp.method_10541()) d.xp.put(skill, xp.method_10550(skill));
            class_2499 perks = p.method_10554("perks", class_2520.field_33258);
            for (int i = 0; i < perks.size(); i++) d.perks.add(perks.method_10608(i));
            d.playerClass = p.method_10558("class");
            d.honor = p.method_10550("honor");
            // Race.valueOf throws on a name that is not a current Race constant, just as
            // UUID.fromString does on a malformed key.
            d.race = Race.valueOf(p.method_10558("race"));
        }
        return m;
    }
}
