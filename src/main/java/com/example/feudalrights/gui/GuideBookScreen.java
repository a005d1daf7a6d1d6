/*
 * Guide book screen built from the FeudalRightsClient fields. Init picks between the class-choice
 * grid and the chosen class's renounce, perk and spell buttons. Render compares a snapshot of
 * class and perks against the current values and re-runs init when a sync has changed them. It
 * then draws the class, honor and per-skill XP. Every button only sends a packet; the server
 * decides the outcome.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.FeudalRightsClient;
import com.example.feudalrights.magic.SpellType;
import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.skills.ModPerks;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2561;
import net.minecraft.class_332;

/**
 * The guide book: class, honor and XP of each skill on the left; on the right the class buttons (while the class is
 * NONE), else renounce, the class's perks (unlock / use; unlocked passive ones greyed) and, for magic, the spells.
 */
public class GuideBookScreen extends PlainScreen {
    /**
     * Order matters: the XP array in render is read by the same index.
     */
    private static final String[] CLASSES = {"mining", "combat", "farming", "rogue", "blacksmith", "ranger", "magic", "alchemist", "beastmaster"};
    /**
     * The state string seen by the last init.
     */
    private String shown;

    public GuideBookScreen() { super("gui.feudalrights.guide.title"); }

    private static class_2561 className(String id) { return class_2561.method_43471("class.feudalrights." + id.toLowerCase() + ".name"); }

    /**
     * Concatenates the class with the unlocked-perks text, so a change to either makes it differ
     * from the snapshot.
     */
    private static String state() { return FeudalRightsClient.clientPlayerClass + FeudalRightsClient.clientUnlockedPerks; }

    @Override
    protected void method_25426() {
        shown = state();
        int x = field_22789 / 2 - 10, y = 28;
        String cls = FeudalRightsClient.clientPlayerClass;
        if (cls.equals("NONE")) {
            for (int i = 0; i < CLASSES.length; i++) {
                String c = CLASSES[i];
                // Three class buttons a row: class 4 goes to x + 72, y + 22.
                button(className(c), x + i % 3 * 72, y + i / 3 * 22, 70, () -> ClientPlayNetworking.send(new ModNetworking.SelectClassPayload(c)));
            }
            return;
        }
        button(class_2561.method_43471("gui.feudalrights.guide.renounce"), x, y, 214, () -> ClientPlayNetworking.send(new ModNetworking.RenounceClassPayload()));
        for (ModPerks perk : ModPerks.values()) {
            // Lists only perks whose required skill string equals the current class string.
            if (!perk.requiredSkill.equals(cls)) continue;
            // Each listed perk takes the next 22 px row below renounce.
            y += 22;
            String name = perk.name();
            if (!FeudalRightsClient.clientUnlockedPerks.contains(name)) {
                button(class_2561.method_43469("gui.feudalrights.guide.unlock", perk.getDisplayName(), perk.requiredLevel), x, y, 214, () -> ClientPlayNetworking.send(new ModNetworking.UnlockPerkPayload(name)));
            } else if (perk.ordinal() < ModPerks.MINER_AUTO_SMELT.ordinal()) { // the active perks come first in ModPerks
                button(class_2561.method_43469("gui.feudalrights.guide.use", perk.getDisplayName()), x, y, 214, () -> ClientPlayNetworking.send(new ModNetworking.PerformSkillPayload(name)));
            } else {
                // An unlocked passive perk gets a disabled button with a no-op action, only to
                // show its name.
                button(class_2561.method_43469("gui.feudalrights.guide.passive", perk.getDisplayName()), x, y, 214, () -> {}).field_22763 = false;
            }
        }
        if (cls.equals("magic")) {
            for (SpellType spell : SpellType.values()) {
                class_2561 label = class_2561.method_43469("gui.feudalrights.guide.cast", class_2561.method_43471("spell.feudalrights." + spell.name().toLowerCase()), spell.cost);
                // Spells sit in one row under the last perk, 72 px apart by ordinal, and send the
                // spell's ordinal.
                button(label, x + spell.ordinal() * 72, y + 22, 70, () -> ClientPlayNetworking.send(new ModNetworking.CastSpellPayload(spell.ordinal())));
            }
        }
    }

    @Override
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        if (!state().equals(shown)) method_41843(); // a skill sync changed the class or perks: rebuild the buttons
        super.method_25394(context, mouseX, mouseY, delta);
        int x = field_22789 / 2 - 200;
        text(context, class_2561.method_43469("gui.feudalrights.guide.class", className(FeudalRightsClient.clientPlayerClass)), x, 28);
        text(context, class_2561.method_43469("gui.feudalrights.guide.honor", FeudalRightsClient.clientHonor), x, 40);
        int[] xp = {FeudalRightsClient.clientMiningXp, FeudalRightsClient.clientCombatXp, FeudalRightsClient.clientFarmingXp, FeudalRightsClient.clientRogueXp, FeudalRightsClient.clientSmithXp,
                FeudalRightsClient.clientRangerXp, FeudalRightsClient.clientMagicXp, FeudalRightsClient.clientAlchemistXp, FeudalRightsClient.clientBeastmasterXp};
        // The level shown is XP divided by 100, so 250 XP reads as level 2.
        for (int i = 0; i < CLASSES.length; i++) text(context, class_2561.method_43469("gui.feudalrights.guide.xp", className(CLASSES[i]), xp[i], xp[i] / 100), x, 58 + i * 12);
    }
}
