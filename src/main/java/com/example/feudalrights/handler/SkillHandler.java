/*
 * Turns player actions on the server into per-class skill XP and applies class perks. Each event
 * handler looks up the world's SkillManager state and reads the player's class string. When the
 * class matches a fixed name, it adds XP and then sends that player a sync packet through
 * ModNetworking. Block breaks, item use, entity use, block use and attacks each get one listener,
 * and a tick listener runs timed perks once every 20 ticks. One shared Random drives every chance
 * roll.
 */
package com.example.feudalrights.handler;

import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.skills.ModPerks;
import com.example.feudalrights.skills.SkillManager;
import com.example.feudalrights.skills.StaminaManager;

import java.util.Random;
import java.util.UUID;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1308;
import net.minecraft.class_1309;
import net.minecraft.class_1321;
import net.minecraft.class_1429;
import net.minecraft.class_1542;
import net.minecraft.class_1743;
import net.minecraft.class_1753;
import net.minecraft.class_1764;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1803;
import net.minecraft.class_1812;
import net.minecraft.class_1828;
import net.minecraft.class_1887;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_1937;
import net.minecraft.class_2199;
import net.minecraft.class_2246;
import net.minecraft.class_2302;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3419;
import net.minecraft.class_3481;
import net.minecraft.class_6880;
import net.minecraft.class_7923;
import net.minecraft.class_7924;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

public class SkillHandler {
    /**
     * No seed is set, so auto-smelt, steal, oil and Green Thumb rolls differ from run to run.
     */
    private static final Random RANDOM = new Random();

    /**
     * Adds six listeners and never removes them, so calling this twice would double every XP award
     * and every perk effect.
     */
    public static void register() {
        // --- Block Break Event (Mining, Farming, Miner Auto Smelt) ---
        PlayerBlockBreakEvents.AFTER.register((world, player, pos, state, blockEntity) -> {
            // The AFTER event fires after the break has happened, so state describes the removed
            // block and nothing here can cancel the break.
            if (world.field_9236) return;
            if (!(world instanceof class_3218 sw)) return;
            
            SkillManager skills = SkillManager.getServerState(sw);
            String pClass = skills.getPlayerClass(player.method_5667());

            // Mining XP & Miner Auto Smelt
            if (pClass.equals("mining")) {
                // XP is given only for blocks in the field_33715 tag; other blocks broken by a
                // miner give nothing, though the auto-smelt check below still runs.
                if (state.method_26164(class_3481.field_33715)) {
                    skills.addXP(player.method_5667(), "mining", 1);
                    // One sync packet goes out per qualifying block, so the client sees each new
                    // total.
                    ModNetworking.sendSyncPacket((class_3222) player);
                }
                
                // Miner Auto Smelt
                if (skills.hasPerk(player.method_5667(), ModPerks.MINER_AUTO_SMELT)) {
                    if (state.method_26204() == class_2246.field_10212 || state.method_26204() == class_2246.field_29027) {
                        // Half the rolls pass (0.3 passes, 0.7 does not); each pass spawns one
                        // extra item at the block's integer corner coordinates, not its centre,
                        // and plays a sound.
                        if (RANDOM.nextFloat() < 0.5f) {
                            class_1542 item = new class_1542(world, pos.method_10263(), pos.method_10264(), pos.method_10260(), 
                                new class_1799(class_1802.field_8620));
                            world.method_8649(item);
                            world.method_8396(null, pos, class_7923.field_41172.method_10223(class_2960.method_60654("block.lava.extinguish")), 
                                class_3419.field_15245, 0.5f, 1.0f);
                        }
                    }
                }
            }
            
            // Farming XP
            if (state.method_26204() instanceof class_2302 crop) {
                // Only crops passing method_9825 on the broken state count; the class check comes
                // after, so other classes reach it and get nothing.
                if (crop.method_9825(state)) {
                    if (pClass.equals("farming")) {
                        skills.addXP(player.method_5667(), "farming", 3);
                        ModNetworking.sendSyncPacket((class_3222) player);
                    }
                }
            }
        });

        // --- Item Use Event (Ranger, Alchemist, Magic) ---
        UseItemCallback.EVENT.register((player, world, hand) -> {
            // The value returned here is the same one the final line returns, so the listener
            // observes item use without changing its outcome.
            if (world.field_9236) return class_1271.method_22430(class_1799.field_8037);
            class_3218 sw = (class_3218) world;
            SkillManager skills = SkillManager.getServerState(sw);
            String pClass = skills.getPlayerClass(player.method_5667());
            // The stack comes from whichever hand fired the event, so off-hand use counts here,
            // unlike the entity and block listeners, which keep only field_5808.
            class_1799 stack = player.method_5998(hand);
            
            // Ranger XP
            if (pClass.equals("ranger") && (stack.method_7909() instanceof class_1753 || 
                stack.method_7909() instanceof class_1764)) {
                skills.addXP(player.method_5667(), "ranger", 2);
                ModNetworking.sendSyncPacket((class_3222) player);
            }
            
            // Alchemist XP
            if (pClass.equals("alchemist")) {
                // Any of the three item types gives 5 XP per use event.
                if (stack.method_7909() instanceof class_1812 || 
                    stack.method_7909() instanceof class_1828 ||
                    stack.method_7909() instanceof class_1803) {
                    skills.addXP(player.method_5667(), "alchemist", 5);
                    ModNetworking.sendSyncPacket((class_3222) player);
                }
            }
            
            // Magic XP
            if (pClass.equals("magic")) {
                // Only these two items qualify, compared by identity.
                if (stack.method_7909() == class_1802.field_8634 || stack.method_7909() == class_1802.field_8598) {
                    skills.addXP(player.method_5667(), "magic", 5);
                    ModNetworking.sendSyncPacket((class_3222) player);
                }
            }
            return class_1271.method_22430(class_1799.field_8037);
        });

        // --- Entity Use Event (Beastmaster, Rogue Pickpocket) ---
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            // The entity callback fires once per hand, so without the hand filter one click could
            // award twice.
            if (world.field_9236 || hand != class_1268.field_5808) return class_1269.field_5811;
            if (!(player instanceof class_3222 sp)) return class_1269.field_5811;

            SkillManager skills = SkillManager.getServerState((class_3218) world);
            String pClass = skills.getPlayerClass(player.method_5667());
            class_1799 stack = player.method_6047();

            if (pClass.equals("beastmaster")) {
                if (entity instanceof class_1321 tameable) {
                    // 15 XP when the entity is a class_1321 that fails method_6181 and accepts the
                    // held stack through method_6481; this runs before the interaction resolves,
                    // so the award comes per click.
                    if (!tameable.method_6181() && tameable.method_6481(stack)) {
                        skills.addXP(player.method_5667(), "beastmaster", 15);
                        ModNetworking.sendSyncPacket(sp);
                    }
                }
                // Not an else: an entity that is both types can earn 15 plus 10 from one click.
                if (entity instanceof class_1429 animal) {
                    // Also requires method_5618() to be 0 and method_6479 to be false.
                    if (animal.method_6481(stack) && animal.method_5618() == 0 && !animal.method_6479()) {
                        skills.addXP(player.method_5667(), "beastmaster", 10);
                        ModNetworking.sendSyncPacket(sp);
                    }
                }
            }

            if (pClass.equals("rogue")) {
                // The steal needs method_5715 to be true and an empty main hand, and the target
                // must itself be a class_3222.
                if (player.method_5715() && stack.method_7960()) {
                    if (entity instanceof class_3222 target) {
                        class_243 look = player.method_5720();
                        class_243 toTarget = target.method_5720();
                        // For unit vectors, a dot product above 0.5 means the two facings are
                        // within 60 degrees; same facing gives 1.0, perpendicular gives 0.
                        if (look.method_1026(toTarget) > 0.5) {
                            int lvl = skills.getLevel(player.method_5667(), "rogue");
                            // Chance starts at 10% and rises 2% per rogue level: level 5 gives 0.1
                            // + 0.10 = 0.20, and from level 45 on every roll succeeds.
                            double chance = 0.1 + lvl * 0.02;
                            if (RANDOM.nextFloat() < chance) {
                                // Picks one of slots 0 to 35 uniformly; an empty slot ends the
                                // attempt with the rogue_empty message and no retry.
                                int slot = RANDOM.nextInt(36);
                                class_1799 stolen = target.method_31548().method_5438(slot);
                                if (!stolen.method_7960()) {
                                    // One item is split off the target's slot and given to the
                                    // thief.
                                    class_1799 loot = stolen.method_7971(1);
                                    player.method_31548().method_7398(loot);
                                    player.method_7353(class_2561.method_43469("message.feudalrights.skills.rogue_steal_success", loot.method_7964().getString()), true);
                                    skills.addXP(player.method_5667(), "rogue", 25);
                                    // A success costs 5 honor on top of the 25 XP.
                                    skills.addHonor(player.method_5667(), -5);
                                    ModNetworking.sendSyncPacket(sp);
                                } else {
                                    player.method_7353(class_2561.method_43471("message.feudalrights.skills.rogue_empty"), true);
                                }
                            } else {
                                // A failed roll warns the target as well as the thief; only the
                                // thief's message passes true.
                                target.method_7353(class_2561.method_43471("message.feudalrights.skills.rogue_steal_fail_target"), false);
                                player.method_7353(class_2561.method_43471("message.feudalrights.skills.rogue_steal_fail_player"), true);
                            }
                            // Any attempt that got past the facing check returns field_5812,
                            // whether or not it succeeded; every other case falls through to
                            // field_5811.
                            return class_1269.field_5812;
                        }
                    }
                }
            }
            return class_1269.field_5811;
        });

        // --- Use Block Event (Blacksmith) ---
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            if (world.field_9236 || hand != class_1268.field_5808) return class_1269.field_5811;
            if (!(player instanceof class_3222 sp)) return class_1269.field_5811;

            // Only blocks at the hit position that are class_2199 go further.
            class_2680 state = world.method_8320(hitResult.method_17777());
            if (state.method_26204() instanceof class_2199) {
                SkillManager skills = SkillManager.getServerState((class_3218) world);
                if (skills.getPlayerClass(player.method_5667()).equals("blacksmith")) {
                    // 2 XP for every main-hand use of that block by a blacksmith, apart from any
                    // upgrade.
                    skills.addXP(player.method_5667(), "blacksmith", 2);
                    ModNetworking.sendSyncPacket(sp);

                    // Masterwork Upgrade
                    if (player.method_5715() && skills.hasPerk(player.method_5667(), ModPerks.BLACKSMITH_MASTERWORK)) {
                        class_1799 itemStack = player.method_6047();
                        if (itemStack.method_7963()) {
                            // The component read falls back to field_49302 when absent; the edited
                            // nbt only reaches the stack when it is written back with method_57379
                            // below.
                            class_2487 nbt = itemStack.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
                            int quality = nbt.method_10550("feudal_quality");

                            // Quality caps at 3: levels 0, 1 and 2 can rise, while at 3 nothing
                            // happens and no message is sent.
                            if (quality < 3) {
                                // Cost rises by 5 per level: 0→1 costs 5, 1→2 costs 10, 2→3 costs
                                // 15, 30 in all, checked against field_7520 and taken with
                                // method_7316(-cost).
                                int cost = 5 * (quality + 1);
                                if (player.field_7520 >= cost) {
                                    player.method_7316(-cost);
                                    nbt.method_10569("feudal_quality", quality + 1);
                                    itemStack.method_57379(class_9334.field_49628, class_9279.method_57456(nbt));
                                    
                                    // The name is rebuilt from the item's base name each time, so
                                    // it shows +1, +2 or +3 without stacking prefixes; the § code
                                    // sets its colour.
                                    itemStack.method_57379(class_9334.field_49631, class_2561.method_43470("§6+" + (quality + 1) + " " + itemStack.method_7909().method_7864(itemStack).getString()));
                                    
                                    // Apply Unbreaking
                                    var registry = world.method_30349().method_30530(class_7924.field_41265);
                                    // The enchantment is resolved from the world's registry and
                                    // applied at quality + 1, so its level tracks the new quality,
                                    // from 1 to 3.
                                    class_6880.class_6883<class_1887> unbreaking = registry.method_40264(class_1893.field_9119).get();
                                    itemStack.method_7978(unbreaking, quality + 1);

                                    world.method_8396(null, hitResult.method_17777(), class_7923.field_41172.method_10223(class_2960.method_60654("block.anvil.use")), class_3419.field_15245, 1.0f, 1.0f);
                                    player.method_7353(class_2561.method_43471("message.feudalrights.skills.item_upgraded"), true);
                                    
                                    // A successful upgrade adds 50 XP on top of the 2 awarded
                                    // earlier, with a second sync.
                                    skills.addXP(player.method_5667(), "blacksmith", 50);
                                    ModNetworking.sendSyncPacket(sp);
                                    // Only a successful upgrade returns field_5812; a refusal
                                    // falls through to field_5811 and lets the block's own use go
                                    // ahead.
                                    return class_1269.field_5812;
                                } else {
                                    player.method_7353(class_2561.method_43471("message.feudalrights.skills.insufficient_xp"), true);
                                }
                            }
                        }
                    }
                }
            }
            return class_1269.field_5811;
        });

        // --- Attack Entity Event (Combat, Rogue Backstab, etc) ---
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (world.field_9236 || hand != class_1268.field_5808) return class_1269.field_5811;
            // Continues only when the target is a class_1309 and the attacker a class_3222.
            if (!(entity instanceof class_1309 target) || !(player instanceof class_3222 sPlayer)) return class_1269.field_5811;

            SkillManager skills = SkillManager.getServerState((class_3218) world);
            String pClass = skills.getPlayerClass(sPlayer.method_5667());

            // Combat XP
            if (pClass.equals("combat")) {
                // 3 XP per attack event, awarded before the hit resolves and whatever damage it
                // then does.
                skills.addXP(sPlayer.method_5667(), "combat", 3);
                ModNetworking.sendSyncPacket(sPlayer);
            }

            // Rogue Backstab
            if (pClass.equals("rogue")) {
                // Both facing vectors are normalised, so the dot product is the cosine of the
                // angle: above 0.5 means both face within 60 degrees of the same way, i.e. the hit
                // comes from behind.
                class_243 look = player.method_5720().method_1029();
                class_243 toTarget = target.method_5720().method_1029();
                if (look.method_1026(toTarget) > 0.5) {
                    // Extra 4.0 damage on top of whatever the attack itself deals. The hurt cooldown
                    // it starts is cleared, so the attack still lands in full.
                    target.method_5643(world.method_48963().method_48802(player), 4.0f);
                    target.field_6008 = 0;
                    // 5 XP per backstab on top of the extra damage.
                    skills.addXP(sPlayer.method_5667(), "rogue", 5);
                    ModNetworking.sendSyncPacket(sPlayer);
                }
            }

            // Alchemist Oil Application
            boolean hasOil = target.method_5752().contains("Oiled");
            // 30% per attack for holders of the perk, whatever their class, and only when the
            // Oiled tag is not already present.
            if (skills.hasPerk(sPlayer.method_5667(), ModPerks.ALCHEMIST_OIL) && RANDOM.nextFloat() < 0.30f && !hasOil) {
                target.method_5780("Oiled");
                sPlayer.method_7353(class_2561.method_43471("message.feudalrights.combat.oiled"), true);
                ((class_3218)world).method_14199(class_2398.field_20534, 
                    target.method_23317(), target.method_23318() + 1, target.method_23321(), 
                    10, 0.2, 0.5, 0.2, 0.0);
            }

            // Ice Shatter on frozen targets
            boolean isFrozen = target.method_6059(class_1294.field_5909) || target.method_32314();
            // Frozen means the field_5909 effect or method_32314; the held item must be a
            // class_1743.
            boolean isHeavyHit = player.method_6047().method_7909() instanceof class_1743;
            if (isFrozen && isHeavyHit) {
                // Fixed 10.0 extra damage, its hurt cooldown cleared as for the backstab.
                target.method_5643(world.method_48963().method_48830(), 10.0f);
                target.field_6008 = 0;
                world.method_8396(null, target.method_24515(), class_7923.field_41172.method_10223(class_2960.method_60654("block.glass.break")), class_3419.field_15248, 1.5f, 0.5f);
                ((class_3218) world).method_14199(class_2398.field_28013, 
                    target.method_23317(), target.method_23318() + 1, target.method_23321(), 
                    20, 0.5, 0.5, 0.5, 0.1);
                // The effect is removed after a shatter, so the next hit shatters again only while
                // method_32314 still holds.
                target.method_6016(class_1294.field_5909);
                sPlayer.method_7353(class_2561.method_43471("message.feudalrights.combat.shatter"), true);
            }

            // Trigger ignition on fire hit
            class_6880.class_6883<class_1887> fireAspect = world.method_30349()
                .method_30530(class_7924.field_41265)
                .method_40264(class_1893.field_9124).get();
            // A fire hit means the held item carries the looked-up enchantment at any level, or
            // method_5809 holds for the attacker.
            boolean isFireHit = class_1890.method_8225(fireAspect, sPlayer.method_6047()) > 0 
                || sPlayer.method_5809();

            // Fires only for a target oiled before this hit when the hit is a fire hit or
            // method_5809 already holds for the target; otherwise the oil stays for a later hit.
            if (hasOil && (isFireHit || target.method_5809())) {
                // Explosion of power 2.0 with no source entity, centred on the target's position.
                world.method_8437(null, target.method_23317(), target.method_23318(), target.method_23321(), 
                    2.0f, class_1937.class_7867.field_40888);
                target.method_5639(10.0f);
                // The tag is removed, so each oiling triggers at most one blast.
                target.method_5738("Oiled");
                sPlayer.method_7353(class_2561.method_43471("message.feudalrights.combat.ignited"), true);
                
                if (pClass.equals("alchemist")) {
                    skills.addXP(sPlayer.method_5667(), "alchemist", 10);
                    ModNetworking.sendSyncPacket(sPlayer);
                }
            }

            // Always passes, so the normal attack goes on and the extra damage above adds to it.
            return class_1269.field_5811;
        });

        // --- Server Tick (Tick-based perks) ---
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // The body runs when method_3780 is a multiple of 20, i.e. once a second at 20 ticks
            // per second.
            if (server.method_3780() % 20 != 0) return; // Run every second

            for (class_3222 player : server.method_3760().method_14571()) {
                if (player.method_7325()) continue;
                
                class_3218 world = (class_3218) player.method_37908();
                // State is fetched from each player's own world.
                SkillManager skills = SkillManager.getServerState(world);
                UUID id = player.method_5667();

                // Rogue: Shadow Step (Sneak effect)
                if (skills.hasPerk(id, ModPerks.ROGUE_AGILITY) && player.method_5715()) {
                    // Durations of 40 and 220 ticks, renewed every 20, never lapse while the
                    // condition holds and fade 2 and 11 seconds after it stops.
                    player.method_6092(new class_1293(class_1294.field_5905, 40, 0, false, false));
                    player.method_6092(new class_1293(class_1294.field_5925, 220, 0, false, false));
                }

                // Ranger: Eagle Eye
                if (skills.hasPerk(id, ModPerks.RANGER_EAGLE)) {
                    class_1799 hand = player.method_6047();
                    // The box is the player's block grown by 40 on every side, 81 across; every
                    // class_1309 in it except the player gets a 10-tick effect, so it is on for
                    // half of each second.
                    if (hand.method_7909() instanceof class_1753 || hand.method_7909() instanceof class_1764) {
                        world.method_8390(class_1309.class, 
                            new class_238(player.method_24515()).method_1014(40.0), 
                            e -> e != player)
                            .forEach(e -> e.method_6092(new class_1293(class_1294.field_5912, 10, 0, false, false)));
                    }
                }

                // Rogue: Wall climb
                if (skills.hasPerk(id, ModPerks.ROGUE_AGILITY) && player.field_5976 && !player.method_24828() && !player.method_5715()) {
                    // Runs once a second, so the climb is a single 0.2 upward push per second that
                    // keeps horizontal speed and costs 2 stamina each time.
                    class_243 v = player.method_18798();
                    player.method_18800(v.field_1352, 0.2, v.field_1350);
                    player.field_6037 = true;
                    StaminaManager.consume(player, 2.0f);
                }

                // Magic: Mana Regen
                if (skills.hasPerk(id, ModPerks.MAGIC_MANA)) {
                    // The cap is 30 plus the magic level, so level 12 gives 42; below the cap, 1
                    // is added through method_7255 each second.
                    int maxMana = 30 + skills.getLevel(id, "magic");
                    if (player.field_7520 < maxMana) player.method_7255(1);
                }

                // Beastmaster: nearby mobs stop targeting the player
                if (skills.hasPerk(id, ModPerks.BEAST_FRIEND)) {
                    // Clears the target of every mob within the player's box grown by 10 that
                    // targets this player; the check repeats each second, so a mob that targets
                    // again is cleared within a second.
                    world.method_8390(class_1308.class, player.method_5829().method_1014(10.0), 
                        mob -> mob.method_5968() == player).forEach(mob -> mob.method_5980(null));
                }

                // Miner: Haste below Y 40
                if (skills.hasPerk(id, ModPerks.MINER_HASTE) && player.method_23318() < 40) {
                    // Strictly below 40, so standing at exactly 40 gives no effect.
                    player.method_6092(new class_1293(class_1294.field_5917, 40, 0, false, false));
                    player.method_6092(new class_1293(class_1294.field_5925, 220, 0, false, false));
                }

                // Farmer: Green Thumb
                if (skills.hasPerk(id, ModPerks.FARMER_GREEN_THUMB) && RANDOM.nextInt(10) == 0) {
                    // In one run out of ten, about every ten seconds on average, each crop in the
                    // 7×3×7 area around the player's block that fails method_9825 gets one
                    // method_9652 call.
                    class_2338.method_25996(player.method_24515(), 3, 1, 3).forEach(pos -> {
                            class_2680 st = world.method_8320(pos);
                            if (st.method_26204() instanceof class_2302 crop && !crop.method_9825(st)) {
                                crop.method_9652(world, world.method_8409(), pos, st);
                            }
                        });
                }
            }
        });
    }
}
