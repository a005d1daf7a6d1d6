/*
 * Lists the unlockable perks, each tied to a skill name string and a minimum level in that skill.
 * SkillManager.unlockPerk checks these two values against the player's class string and the level
 * derived from their XP. Display names are translation keys built from the constant name.
 */
package com.example.feudalrights.skills;

import net.minecraft.class_2561;

public enum ModPerks {
    // Active perks (used through the guide book)
    WARRIOR_SMASH("combat", 5), WARRIOR_SHOUT("combat", 10), WARRIOR_BERSERK("combat", 15),
    ROGUE_DASH("rogue", 5), ROGUE_POISON("rogue", 10), ROGUE_EXECUTE("rogue", 15),
    MAGIC_FIREBALL("magic", 5), MAGIC_BLINK("magic", 10), MAGIC_METEOR("magic", 15),
    ALCHEMIST_ACID("alchemist", 5), ALCHEMIST_TRANSMUTE("alchemist", 10), ALCHEMIST_MIDAS("alchemist", 15),
    BEAST_CALL("beastmaster", 5), BEAST_RIDE("beastmaster", 10), BEAST_FURY("beastmaster", 15),
    RANGER_TRAP("ranger", 5), RANGER_RAIN("ranger", 15),
    FARMER_FEAST("farming", 10),
    BLACKSMITH_REPAIR("blacksmith", 10),
    // Passive perks
    MINER_AUTO_SMELT("mining", 5), MINER_HASTE("mining", 10),
    BLACKSMITH_MASTERWORK("blacksmith", 5), ALCHEMIST_OIL("alchemist", 5), ROGUE_AGILITY("rogue", 5),
    RANGER_EAGLE("ranger", 10), MAGIC_MANA("magic", 5), BEAST_FRIEND("beastmaster", 5),
    FARMER_GREEN_THUMB("farming", 5);

    /**
     * This string must equal the class string that SkillManager stores, for example "combat" for
     * the Warrior choice in the guide book. unlockPerk refuses any perk whose requiredSkill
     * differs from the player's class.
     */
    public final String requiredSkill;
    public final int requiredLevel;

    ModPerks(String requiredSkill, int requiredLevel) {
        this.requiredSkill = requiredSkill;
        this.requiredLevel = requiredLevel;
    }

    public class_2561 getDisplayName() {
        // For example, MAGIC_FIREBALL becomes the key "perk.feudalrights.magic_fireball".
        return class_2561.method_43471("perk.feudalrights." + name().toLowerCase());
    }
}
