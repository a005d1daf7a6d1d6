/*
 * Defines the mod's packet types and the server-side handling for every packet a client sends.
 * registerGlobalReceivers first registers each payload's ID and CODEC for its direction, then
 * attaches one receiver per client-to-server payload. Each receiver hands its work to
 * context.server().execute. It then reads or changes per-world state through the getServerState
 * managers (estates, religion, skills, quests, decrees), or through a block entity found at a
 * position the client sent. Results reach clients as messages, sounds and particles, and as the
 * sync payloads built by sendSyncPacket, sendStaminaSync and sendMapUpdate; executeSkill
 * dispatches unlocked perks behind a shared cooldown and stamina. The nested records hold the wire
 * formats, and three of them use hand-written codecs whose encode and decode orders must stay in
 * step.
 */
package com.example.feudalrights.network;

import com.example.feudalrights.block.ExportTableBlockEntity;
import com.example.feudalrights.block.GuildTableBlockEntity;
import com.example.feudalrights.block.HearthstoneBlockEntity;
import com.example.feudalrights.block.MarketBlockEntity;
import com.example.feudalrights.block.TradePostBlockEntity;
import com.example.feudalrights.entity.CaravanEntity;
import com.example.feudalrights.entity.GuardEntity;
import com.example.feudalrights.entity.PeasantEntity;
import com.example.feudalrights.estate.DecreeManager;
import com.example.feudalrights.estate.Estate;
import com.example.feudalrights.estate.EstateManager;
import com.example.feudalrights.gui.ShrineScreenHandler;
import com.example.feudalrights.handler.AbilityHandler;
import com.example.feudalrights.handler.AlchemistHandler;
import com.example.feudalrights.handler.BeastmasterHandler;
import com.example.feudalrights.handler.MagicHandler;
import com.example.feudalrights.handler.VisualsHandler;
import com.example.feudalrights.item.WalletItem;
import com.example.feudalrights.magic.SpellType;
import com.example.feudalrights.quest.Quest;
import com.example.feudalrights.quest.QuestCooldownManager;
import com.example.feudalrights.quest.QuestManager;
import com.example.feudalrights.race.Race;
import com.example.feudalrights.registry.ModEntities;
import com.example.feudalrights.registry.ModItems;
import com.example.feudalrights.religion.ReligionManager;
import com.example.feudalrights.skills.ModPerks;
import com.example.feudalrights.skills.SkillManager;
import com.example.feudalrights.skills.StaminaManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1293;
import net.minecraft.class_1294;
import net.minecraft.class_1309;
import net.minecraft.class_1324;
import net.minecraft.class_1665;
import net.minecraft.class_1667;
import net.minecraft.class_1674;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_4844;
import net.minecraft.class_5134;
import net.minecraft.class_7923;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;
import net.minecraft.class_9279;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

/**
 * Holds only static members and nested records, so it is never instantiated; callers use
 * registerGlobalReceivers once at setup and the send helpers whenever state changes.
 */
public class ModNetworking {

    /**
     * Registers all payload types before any receiver, so every receiver's payload ID is already
     * registered when it is attached. Every playC2S type registered here has a receiver further
     * down. The playS2C types have none here, because the server only sends them.
     */
    public static void registerGlobalReceivers() {
        // Each registration pairs a payload's ID with its CODEC; a payload sent or received
        // without such a registration has no wire format.
        PayloadTypeRegistry.playC2S().register(ClaimChunkPayload.ID, ClaimChunkPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(UnclaimChunkPayload.ID, UnclaimChunkPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(EstateActionPayload.ID, EstateActionPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(MarketTransactionPayload.ID, MarketTransactionPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(PerformSkillPayload.ID, PerformSkillPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(GuildActionPayload.ID, GuildActionPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(MarketConfigPayload.ID, MarketConfigPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(MarketBuyPayload.ID, MarketBuyPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(ExportSellPayload.ID, ExportSellPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(SelectRacePayload.ID, SelectRacePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(UnlockPerkPayload.ID, UnlockPerkPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(SelectClassPayload.ID, SelectClassPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(RenounceClassPayload.ID, RenounceClassPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(AbilityUsePayload.ID, AbilityUsePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(CastSpellPayload.ID, CastSpellPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(SetDecreePayload.ID, SetDecreePayload.CODEC);
        // SyncVisitorLogPayload and TradePostPayload sit among the client-bound registrations but
        // use playS2C, so the server can only send them and never receives them.
        PayloadTypeRegistry.playS2C().register(SyncVisitorLogPayload.ID, SyncVisitorLogPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(QuestActionPayload.ID, QuestActionPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(TradePostPayload.ID, TradePostPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(TradePostActionPayload.ID, TradePostActionPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(WalletActionPayload.ID, WalletActionPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(RenameEstatePayload.ID, RenameEstatePayload.CODEC);
        PayloadTypeRegistry.playC2S().register(BuyRevelationPayload.ID, BuyRevelationPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(DirectMinionsPayload.ID, DirectMinionsPayload.CODEC);

        // The server uses SyncSkills, SyncStamina and SyncMap through the helpers below; the other
        // client-bound types here are sent from elsewhere.
        PayloadTypeRegistry.playS2C().register(SyncMarketPayload.ID, SyncMarketPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SyncSkillsPayload.ID, SyncSkillsPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SyncStaminaPayload.ID, SyncStaminaPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SyncZonePayload.ID, SyncZonePayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SyncGuildPayload.ID, SyncGuildPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(SyncMapPayload.ID, SyncMapPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(OpenReligionPromptPayload.ID, OpenReligionPromptPayload.CODEC);
        // AcceptReligion, CreateReligion and CreateScripture are client answers to the two
        // religion screens whose open payloads are registered just around them.
        PayloadTypeRegistry.playC2S().register(AcceptReligionPayload.ID, AcceptReligionPayload.CODEC);
        PayloadTypeRegistry.playS2C().register(OpenReligionCreationPayload.ID, OpenReligionCreationPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(CreateReligionPayload.ID, CreateReligionPayload.CODEC);
        PayloadTypeRegistry.playC2S().register(CreateScripturePayload.ID, CreateScripturePayload.CODEC);

        // Turns a pending invitation into membership: the accepting player gets a religion with
        // the preacher's direction and name, and an online preacher earns faith.
        ServerPlayNetworking.registerGlobalReceiver(AcceptReligionPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 target = context.player();
                class_3218 world = target.method_51469();

                ReligionManager rm = ReligionManager.getServerState(world);
                UUID preacherUuid = payload.preacherUuid();

                // The preacher's direction and religion name are read before the invitation is
                // consumed, so the new religion copies both of them.
                ReligionManager.ReligionDirection dir = rm.getDirection(preacherUuid);
                String religionName = rm.getReligionName(preacherUuid);

                // The && short-circuits: takeInvitation runs only when the preacher's direction is
                // not NONE, so an invitation from a preacher without a religion is left in place.
                // When it returns false, nothing is created and no message is sent.
                if (dir != ReligionManager.ReligionDirection.NONE && rm.takeInvitation(target.method_5667(), preacherUuid)) {
                    rm.createReligion(target.method_5667(), dir, religionName);

                    target.method_7353(class_2561.method_43469("message.feudalrights.religion.accept_success", religionName, dir.displayName), false);
                    // The particles (30 of them, spread 0.5 on each axis) and the sound play at
                    // the accepting player, one block above their feet for the particles.
                    world.method_14199(class_2398.field_11211, target.method_23317(), target.method_23318() + 1.0, target.method_23321(), 30, 0.5, 0.5, 0.5, 0.1);
                    world.method_8396(null, target.method_24515(), class_3417.field_15195, class_3419.field_15248, 0.8f, 1.0f);

                    // The preacher may be offline. The UUID lookup then yields null, and the 100
                    // faith and the success message go only to an online preacher.
                    class_3222 preacher = world.method_8503().method_3760().method_14602(preacherUuid);
                    if (preacher != null) {
                        preacher.method_7353(class_2561.method_43469("message.feudalrights.religion.preacher_success", target.method_5477().getString()), false);
                        rm.addFaith(preacherUuid, 100);
                    }
                }
            });
        });

        // Creates a religion for the sender from a direction name and a custom name, both taken as
        // sent by the client.
        ServerPlayNetworking.registerGlobalReceiver(CreateReligionPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                class_3218 world = player.method_51469();
                ReligionManager rm = ReligionManager.getServerState(world);

                try {
                    // valueOf throws for a name that matches no ReligionDirection constant, and
                    // for null. The empty catch below turns either case into a silent no-op, with
                    // no religion created and no message.
                    ReligionManager.ReligionDirection dir = ReligionManager.ReligionDirection.valueOf(payload.directionName());
                    String customName = payload.customName();

                    // Names are capped at 32 characters: a 40-character name keeps its first 32,
                    // and shorter names pass unchanged.
                    if (customName.length() > 32) customName = customName.substring(0, 32);

                    rm.createReligion(player.method_5667(), dir, customName);

                    player.method_7353(class_2561.method_43469("message.feudalrights.religion.create_success", customName, dir.displayName), false);
                    world.method_8396(null, player.method_24515(), class_3417.field_14703, class_3419.field_15245, 1.0f, 1.0f);
                } catch (Exception e) {}
            });
        });

        // Makes a holy book for the sender's own religion, paid for in faith and gated by religion
        // level.
        ServerPlayNetworking.registerGlobalReceiver(CreateScripturePayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                class_3218 world = player.method_51469();
                ReligionManager rm = ReligionManager.getServerState(world);
                ReligionManager.ReligionDirection dir = rm.getDirection(player.method_5667());

                // A player whose direction is NONE gets no message at all, unlike the level check
                // below.
                if (dir == ReligionManager.ReligionDirection.NONE) return;

                int level = rm.getLevel(player.method_5667());
                // Level 3 is the minimum. At levels 0 to 2 the player sees revelation_failed_level
                // and pays nothing.
                if (level < 3) {
                    player.method_7353(class_2561.method_43471("message.feudalrights.shrine.revelation_failed_level"), true);
                    return;
                }

                // The same cost value is passed to consumeFaith and quoted in both the success and
                // the insufficient_faith message, so changing it here keeps the texts consistent.
                int cost = 100;
                // The book is built only when consumeFaith returns true. Otherwise the else branch
                // reports the cost and the inventory is untouched.
                if (rm.consumeFaith(player.method_5667(), cost)) {
                    class_1799 holyBook = new class_1799(class_1802.field_8360, 1);
                    // The name component holds a translatable text filled with the religion's
                    // name. The lore below gets three lines: the direction's display name, the
                    // creator's name and a fixed line.
                    holyBook.method_57379(class_9334.field_49631, class_2561.method_43469("item.feudalrights.scripture.name", rm.getReligionName(player.method_5667())));

                    List<class_2561> lore = new ArrayList<>();
                    lore.add(class_2561.method_43469("item.feudalrights.scripture.lore1", dir.displayName));
                    lore.add(class_2561.method_43469("item.feudalrights.scripture.lore2", player.method_5477().getString()));
                    lore.add(class_2561.method_43471("item.feudalrights.scripture.lore3"));

                    holyBook.method_57379(class_9334.field_49632, new class_9290(lore));

                    // The book is handed over with method_7398, the same call used for withdrawn
                    // coins and quest rewards.
                    player.method_31548().method_7398(holyBook);

                    player.method_7353(class_2561.method_43469("message.feudalrights.scripture.created_success", cost), true);
                    world.method_8396(null, player.method_24515(), class_3417.field_17481, class_3419.field_15248, 1.0f, 1.0f);
                } else {
                    player.method_7353(class_2561.method_43469("message.feudalrights.scripture.insufficient_faith", cost), true);
                }
            });
        });

        // Sends the player's guards and estate peasants walking toward a block chosen on the
        // client.
        ServerPlayNetworking.registerGlobalReceiver(DirectMinionsPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                class_3218 world = player.method_51469();
                class_2338 target = payload.targetPos();

                // Gathers candidates in the area around the player's block position widened by
                // 128. The predicate keeps guards whose owner id equals the player's UUID and
                // peasants standing inside the estate owned by the player, and rejects every other
                // entity type.
                List<class_1309> minions = world.method_8390(class_1309.class, new class_238(player.method_24515()).method_1014(128), e -> {
                    if (e instanceof GuardEntity guard) {
                        return player.method_5667().equals(guard.getOwnerId());
                    }
                    if (e instanceof PeasantEntity peasant) {
                        // The estate lookup runs once for each peasant tested. A player who owns
                        // no estate gets null, so none of their peasants are selected.
                        Estate estate = EstateManager.getServerState(world).getEstateByOwner(player.method_5667());
                        return estate != null && estate.contains(peasant.method_24515());
                    }
                    return false;
                });

                // Guards move toward the sent block coordinates with speed argument 1.25 and
                // peasants with 1.1. The predicate already excluded every other type, so the loop
                // needs no other case.
                for (class_1309 minion : minions) {
                    if (minion instanceof GuardEntity guard) {
                        guard.method_5942().method_6337(target.method_10263(), target.method_10264(), target.method_10260(), 1.25D);
                    } else if (minion instanceof PeasantEntity peasant) {
                        peasant.method_5942().method_6337(target.method_10263(), target.method_10264(), target.method_10260(), 1.1D);
                    }
                }
            });
        });

        // Carries no data. The purchase goes ahead only when the player's open menu in field_7512
        // is a ShrineScreenHandler, and tryBuyRevelation decides the rest.
        ServerPlayNetworking.registerGlobalReceiver(BuyRevelationPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                var menu = context.player().field_7512;
                if (menu instanceof ShrineScreenHandler handler) handler.tryBuyRevelation(context.player());
            });
        });

        // Renames the estate at a sent position, then refreshes the map for everyone online.
        ServerPlayNetworking.registerGlobalReceiver(RenameEstatePayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                class_3218 world = player.method_51469();
                EstateManager manager = EstateManager.getServerState(world);
                // The estate is found by the sent position, not by ownership. A position outside
                // every estate makes the handler do nothing.
                Estate estate = manager.getEstateAt(payload.pos());

                if (estate != null) {
                    // Allowed for the estate's owner, or when method_5687(2) is true for the
                    // sender. Anyone else gets not_owner_error.
                    if (estate.getOwnerId().equals(player.method_5667()) || player.method_5687(2)) {
                        String name = payload.newName();
                        // Same 32-character cap as religion names.
                        if (name.length() > 32) name = name.substring(0, 32);
                        estate.setName(name);
                        // In this class, method_80 is called on the EstateManager after every
                        // change to estate data (rename, claim, unclaim), always before the map
                        // sync goes out.
                        manager.method_80();
                        player.method_7353(class_2561.method_43469("message.feudalrights.estate.renamed", name), true);
                        // A new name shows on every player's map, so the map sync goes to each
                        // player in the server's player list, not only to the renamer.
                        for (class_3222 p : world.method_8503().method_3760().method_14571()) sendMapUpdate(p);
                    } else {
                        player.method_7353(class_2561.method_43471("message.feudalrights.estate.not_owner_error"), true);
                    }
                }
            });
        });

        // Moves coins between the inventory and the wallet held in the main hand; action 0
        // deposits and action 1 withdraws, as the inline comments mark.
        ServerPlayNetworking.registerGlobalReceiver(WalletActionPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                // The wallet must be the main-hand stack from method_6047. Any other held item
                // ends the request without a message.
                class_1799 wallet = player.method_6047();
                if (!(wallet.method_7909() instanceof WalletItem)) return;

                // The balance is read once, and both branches compute the new value from it.
                long balance = WalletItem.getBalance(wallet);

                if (payload.action() == 0) { // DEPOSIT
                    long addedValue = 0;
                    // Deposit walks every inventory slot, values bronze at 1, silver at 16 and
                    // gold at 256, and clears each coin slot it counts. For example, 3 silver and
                    // 5 bronze add 3*16 + 5 = 53.
                    for (int i = 0; i < player.method_31548().method_5439(); i++) {
                        class_1799 stack = player.method_31548().method_5438(i);
                        int val = 0;
                        if (stack.method_7909() == ModItems.COIN_BRONZE) val = 1;
                        else if (stack.method_7909() == ModItems.COIN_SILVER) val = 16;
                        else if (stack.method_7909() == ModItems.COIN_GOLD) val = 256;

                        if (val > 0) {
                            // The cast to long comes before the multiplication, so the product is
                            // computed in long arithmetic rather than int.
                            addedValue += (long) val * stack.method_7947();
                            player.method_31548().method_5447(i, class_1799.field_8037);
                        }
                    }
                    // When no coins were found, the balance and the sound are left untouched.
                    if (addedValue > 0) {
                        WalletItem.setBalance(wallet, balance + addedValue);
                        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_15191.comp_349(), class_3419.field_15248, 1f, 1f);
                    }
                } else if (payload.action() == 1) { // WITHDRAW
                    // Withdraw gives exactly one coin per request. coinType 1, 2 or 3 picks
                    // bronze, silver or gold at cost 1, 16 or 256. Any other coinType leaves cost
                    // at 0, which the check below rejects.
                    int cost = 0;
                    class_1799 toGive = class_1799.field_8037;

                    if (payload.coinType() == 1) { cost = 1; toGive = new class_1799(ModItems.COIN_BRONZE); }
                    else if (payload.coinType() == 2) { cost = 16; toGive = new class_1799(ModItems.COIN_SILVER); }
                    else if (payload.coinType() == 3) { cost = 256; toGive = new class_1799(ModItems.COIN_GOLD); }

                    // Both conditions must hold: a balance of 20 allows a silver (cost 16, leaving
                    // 4) but not a gold (256), and cost 0 never passes.
                    if (cost > 0 && balance >= cost) {
                        WalletItem.setBalance(wallet, balance - cost);
                        player.method_31548().method_7398(toGive);
                        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14627, class_3419.field_15248, 0.5f, 1f);
                    }
                }
            });
        });

        // Pays items from a trade post's first slot to send a caravan to a destination the post
        // finds itself.
        ServerPlayNetworking.registerGlobalReceiver(TradePostActionPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                class_2338 pos = payload.pos();
                class_3218 world = player.method_51469();

                var be = world.method_8321(pos);
                if (be instanceof TradePostBlockEntity tradePost) {
                    // Only slot 0 is read. It must hold at least cost (5) of field_8695, the item
                    // the error message calls gold.
                    class_1799 slot = tradePost.getItems().get(0);
                    // The same cost is removed from the slot, passed to the caravan's mission and
                    // quoted in the error message.
                    int cost = 5;

                    if (slot.method_7909() == class_1802.field_8695 && slot.method_7947() >= cost) {
                        class_2338 dest = tradePost.findDestination();
                        // The destination is resolved before anything is taken, so a post with no
                        // destination keeps its items.
                        if (dest == null) {
                            player.method_7353(class_2561.method_43471("message.feudalrights.tradepost.no_destination"), true);
                            return;
                        }
                        // Removes cost items from the slot with method_7934, then calls
                        // method_5431 on the block entity now that its contents have changed.
                        slot.method_7934(cost);
                        tradePost.method_5431();

                        // The caravan is placed at the middle of the post's block, one block up (x
                        // + 0.5, y + 1, z + 0.5). It receives the destination and the paid cost
                        // before it is added to the world.
                        CaravanEntity caravan = ModEntities.CARAVAN.method_5883(world);
                        if (caravan != null) {
                            caravan.method_5808(pos.method_10263() + 0.5, pos.method_10264() + 1, pos.method_10260() + 0.5, 0, 0);
                            caravan.setMission(dest, cost);
                            world.method_8649(caravan);
                            // The message quotes only the destination's x and z coordinates.
                            player.method_7353(class_2561.method_43469("message.feudalrights.tradepost.caravan_sent", dest.method_10263(), dest.method_10260()), true);
                            world.method_8396(null, pos, class_3417.field_19152, class_3419.field_15245, 1.0f, 1.0f);
                            player.method_7346();
                        }
                    } else {
                        player.method_7353(class_2561.method_43469("message.feudalrights.tradepost.insufficient_gold_error", cost), true);
                        world.method_8396(null, pos, class_3417.field_14731, class_3419.field_15245, 1.0f, 1.0f);
                    }
                }
            });
        });

        // Releases a chunk from the sender's own estate; requests for chunks the estate does not
        // hold are ignored.
        ServerPlayNetworking.registerGlobalReceiver(UnclaimChunkPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                EstateManager manager = EstateManager.getServerState(player.method_51469());
                // Uses the first estate in getAllEstates whose owner is the sender. A sender with
                // none gets no message.
                Estate estate = manager.getAllEstates().stream().filter(e -> e.getOwnerId().equals(player.method_5667())).findFirst().orElse(null);
                if (estate != null) {
                    // The payload fields are chunk coordinates, so they build the chunk position
                    // directly without dividing block coordinates.
                    class_1923 target = new class_1923(payload.chunkX, payload.chunkZ);
                    // getClaimedChunks holds chunk keys as longs (sendMapUpdate unboxes them with
                    // mapToLong), so the chunk position is compared through method_8324.
                    if (estate.getClaimedChunks().contains(target.method_8324())) {
                        estate.unclaimChunk(target);
                        manager.method_80();
                        player.method_7353(class_2561.method_43471("message.feudalrights.estate.unclaimed"), true);
                        // Only the sender's map is refreshed here, unlike the rename handler,
                        // which updates everyone.
                        sendMapUpdate(player);
                    }
                }
            });
        });

        // Handles both taking a quest contract (action 0) and handing one in (action 1), after
        // cooldown and availability checks shared by both.
        ServerPlayNetworking.registerGlobalReceiver(QuestActionPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                class_3218 world = player.method_51469();
                // currentTime from method_8510 is the one timestamp used for the cooldown check,
                // the active-quest lookup and the cooldown recorded on completion.
                long currentTime = world.method_8510();

                Quest quest = QuestManager.getById(payload.questId());
                // Unknown quest ids end the request without a message.
                if (quest == null) return;

                QuestCooldownManager cooldownManager = QuestCooldownManager.getServerState(world);
                // The cooldown check comes first, so a player on cooldown sees the remaining time
                // even when the quest is no longer active.
                if (!cooldownManager.canTakeQuest(player.method_5667(), quest.id(), currentTime)) {
                    long remainingTicks = cooldownManager.getRemainingCooldown(player.method_5667(), quest.id(), currentTime);
                    // Remaining ticks become whole minutes by integer division by 1200: 3000 ticks
                    // show as 2, and anything below 1200 shows as 0.
                    long minutesLeft = remainingTicks / 1200L;
                    player.method_7353(class_2561.method_43469("message.feudalrights.quest.cooldown_remaining", minutesLeft), true);
                    return;
                }

                // The quest must also be in the active set for currentTime, matched by id. Both
                // taking and handing in are refused otherwise.
                List<Quest> activeQuests = QuestManager.getActiveQuests(currentTime);
                boolean isActive = activeQuests.stream().anyMatch(q -> q.id() == quest.id());
                if (!isActive) {
                    player.method_7353(class_2561.method_43471("message.feudalrights.quest.not_available"), true);
                    return;
                }

                // Action 0 builds a contract: a field_8407 stack whose custom data tag stores
                // quest_id. It is named after the quest, with lore for the task, the required
                // count and item, and the id.
                if (payload.action() == 0) {
                    class_1799 contract = new class_1799(class_1802.field_8407);
                    class_2487 tag = new class_2487();
                    // The integer quest_id in this tag is what action 1 reads back to match a
                    // contract to its quest.
                    tag.method_10569("quest_id", quest.id());
                    contract.method_57379(class_9334.field_49628, class_9279.method_57456(tag));
                    contract.method_57379(class_9334.field_49631, class_2561.method_43469("item.feudalrights.quest.contract_name", quest.getTitle()));

                    List<class_2561> lore = new ArrayList<>();
                    lore.add(class_2561.method_43469("item.feudalrights.quest.lore_task", quest.getTitle()));
                    lore.add(class_2561.method_43469("item.feudalrights.quest.lore_requires", quest.requiredItem().method_7947(), quest.requiredItem().method_7909().method_7848()));
                    lore.add(class_2561.method_43469("item.feudalrights.quest.lore_id", quest.id()));

                    contract.method_57379(class_9334.field_49632, new class_9290(lore));

                    // method_7394 returns whether the contract was placed. On false, the player
                    // gets nothing and sees inventory_full_error.
                    if (player.method_31548().method_7394(contract)) {
                        player.method_7353(class_2561.method_43471("message.feudalrights.quest.taken"), true);
                        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_17481, class_3419.field_15248, 1f, 1f);
                    } else {
                        player.method_7353(class_2561.method_43471("message.feudalrights.inventory_full_error"), true);
                    }

                } else if (payload.action() == 1) {
                    // Action 1 hands in. The main-hand stack must be field_8407, have custom data
                    // containing quest_id, and that id must equal this quest's id, so a contract
                    // for another quest is refused.
                    class_1799 handStack = player.method_6047();
                    class_9279 comp = handStack.method_57824(class_9334.field_49628);
                    boolean hasContract = handStack.method_7909() == class_1802.field_8407 &&
                            comp != null && comp.method_57461().method_10545("quest_id") && comp.method_57461().method_10550("quest_id") == quest.id();

                    if (!hasContract) {
                        player.method_7353(class_2561.method_43471("message.feudalrights.quest.need_hand_contract"), true);
                        return;
                    }

                    // The first pass only counts the required item across all slots, so nothing is
                    // removed unless the whole amount is present.
                    int countNeeded = quest.requiredItem().method_7947();
                    int countHas = 0;
                    for (int i = 0; i < player.method_31548().method_5439(); i++) {
                        class_1799 s = player.method_31548().method_5438(i);
                        if (s.method_7909() == quest.requiredItem().method_7909()) countHas += s.method_7947();
                    }

                    if (countHas >= countNeeded) {
                        // The second pass removes from slots in order until remaining reaches 0.
                        // Needing 10 with stacks of 6 and 8 takes all 6, then 4 of the 8.
                        int remaining = countNeeded;
                        for (int i = 0; i < player.method_31548().method_5439(); i++) {
                            class_1799 s = player.method_31548().method_5438(i);
                            if (s.method_7909() == quest.requiredItem().method_7909()) {
                                int take = Math.min(s.method_7947(), remaining);
                                s.method_7934(take);
                                remaining -= take;
                                if (remaining <= 0) break;
                            }
                        }

                        // One contract is used up from the hand, and the reward is given through
                        // method_7972 on the quest's reward stack.
                        handStack.method_7934(1);
                        player.method_31548().method_7398(quest.reward().method_7972());

                        // setCooldown records currentTime for this player and quest. Later
                        // requests pass the same player and quest with a later time to
                        // canTakeQuest and getRemainingCooldown.
                        cooldownManager.setCooldown(player.method_5667(), quest.id(), currentTime);

                        player.method_7353(class_2561.method_43471("message.feudalrights.quest.completed_success"), true);
                        player.method_37908().method_8396(null, player.method_24515(), class_3417.field_14627, class_3419.field_15248, 1f, 1f);
                    } else {
                        player.method_7353(class_2561.method_43469("message.feudalrights.quest.insufficient_resources", countNeeded), true);
                    }
                }
            });
        });

        // Adds a chunk to the sender's estate, paid in influence points.
        ServerPlayNetworking.registerGlobalReceiver(ClaimChunkPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                class_3218 world = player.method_51469();
                EstateManager manager = EstateManager.getServerState(world);
                // Same first-owned-estate lookup as unclaiming, but here a sender without an
                // estate gets no_estate_error.
                Estate estate = manager.getAllEstates().stream().filter(e -> e.getOwnerId().equals(player.method_5667())).findFirst().orElse(null);

                if (estate == null) {
                    player.method_7353(class_2561.method_43471("message.feudalrights.estate.no_estate_error"), true);
                    return;
                }

                class_1923 target = new class_1923(payload.chunkX, payload.chunkZ);
                // Rejects a chunk that already lies inside any estate, the sender's own included.
                // The test position comes from method_8323 of the chunk and method_33096 with 64.
                if (manager.getEstateAt(target.method_8323().method_33096(64)) != null) {
                    player.method_7353(class_2561.method_43471("message.feudalrights.estate.busy"), true);
                    return;
                }

                // Estate.canClaim decides whether this chunk may join the estate; its rules live
                // there, not in this handler.
                if (!estate.canClaim(target)) {
                    player.method_7353(class_2561.method_43471("message.feudalrights.estate.cannot_claim_error"), true);
                    return;
                }

                // The cost comes from the estate itself. Influence is compared with it before
                // consumeInfluence, and only then is the chunk added and the manager told through
                // method_80. On a shortfall, the message quotes the cost.
                int cost = estate.getChunkClaimCost();
                if (estate.getInfluencePoints() >= cost) {
                    estate.consumeInfluence(cost);
                    estate.claimChunk(target);
                    manager.method_80();
                    player.method_7353(class_2561.method_43471("message.feudalrights.estate.claim_success"), true);
                    sendMapUpdate(player);
                } else {
                    player.method_7353(class_2561.method_43469("message.feudalrights.estate.insufficient_influence", cost), true);
                }
            });
        });

        // One payload serves two block entities at the sent position, chosen by the type found
        // there.
        ServerPlayNetworking.registerGlobalReceiver(EstateActionPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                var be = context.player().method_37908().method_8321(payload.pos());
                // On an export table, action type 99 activates it and other values do nothing.
                // Both instanceof checks run, and a hearthstone receives every action type.
                if (be instanceof ExportTableBlockEntity ebe) {
                    if (payload.actionType() == 99) ebe.activate(context.player());
                }
                if (be instanceof HearthstoneBlockEntity hbe) hbe.handleAction(context.player(), payload.actionType());
            });
        });

        // Only buy requests are handled. A payload with isBuying false does nothing, and item id
        // and amount are passed to buyItem as sent.
        ServerPlayNetworking.registerGlobalReceiver(MarketTransactionPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                var be = context.player().method_37908().method_8321(payload.pos());
                if (be instanceof ExportTableBlockEntity ebe && payload.isBuying()) ebe.buyItem(context.player(), payload.itemId(), payload.amount());
            });
        });

        // The perk name must match a ModPerks constant and the player must already hold the perk.
        // executeSkill then applies cooldown, stamina and effects, and any exception is printed
        // instead of propagating.
        ServerPlayNetworking.registerGlobalReceiver(PerformSkillPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 p = context.player();
                try {
                    ModPerks perk = ModPerks.valueOf(payload.perkName());
                    SkillManager skills = SkillManager.getServerState((class_3218) p.method_37908());
                    if (skills.hasPerk(p.method_5667(), perk)) executeSkill(p, perk, skills);
                } catch (Exception e) { e.printStackTrace(); }
            });
        });

        // Donation needs only the position. GuildTableBlockEntity.donate decides what is taken
        // from the player.
        ServerPlayNetworking.registerGlobalReceiver(GuildActionPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                var found = context.player().method_37908().method_8321(payload.pos());
                if (found instanceof GuildTableBlockEntity be) be.donate(context.player());
            });
        });

        // A new price is applied only when it is zero or more and the market's position passes
        // method_19771 against the player's block position with 8; otherwise the request is
        // dropped without a message.
        ServerPlayNetworking.registerGlobalReceiver(MarketConfigPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                var found = context.player().method_37908().method_8321(payload.pos());
                if (found instanceof MarketBlockEntity be && payload.newPrice() >= 0 && payload.pos().method_19771(context.player().method_24515(), 8)) be.setPrice(payload.newPrice());
            });
        });

        // The buy logic, including price and payment, lives in MarketBlockEntity.tryBuy; this
        // handler only finds the block entity.
        ServerPlayNetworking.registerGlobalReceiver(MarketBuyPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                var found = context.player().method_37908().method_8321(payload.pos());
                if (found instanceof MarketBlockEntity be) be.tryBuy(context.player());
            });
        });

        ServerPlayNetworking.registerGlobalReceiver(ExportSellPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                var be = context.player().method_37908().method_8321(payload.pos());
                if (be instanceof ExportTableBlockEntity ebe) ebe.sellItems(context.player());
            });
        });

        // Carries no data. AbilityHandler.triggerAbility decides from the player alone what
        // happens.
        ServerPlayNetworking.registerGlobalReceiver(AbilityUsePayload.ID, (payload, context) -> {
            context.server().execute(() -> AbilityHandler.triggerAbility(context.player()));
        });

        // Only a successful unlockPerk sends the chat message and a fresh skill sync. Unknown perk
        // names are swallowed by the empty catch.
        ServerPlayNetworking.registerGlobalReceiver(UnlockPerkPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                SkillManager manager = SkillManager.getServerState((class_3218) player.method_37908());
                try {
                    ModPerks perk = ModPerks.valueOf(payload.perkName());
                    if (manager.unlockPerk(player.method_5667(), perk)) {
                        player.method_7353(class_2561.method_43469("message.feudalrights.skills.unlocked_chat", perk.getDisplayName()), true);
                        sendSyncPacket(player);
                    }
                } catch (Exception e) {}
            });
        });

        // Stores the class name exactly as sent, and lowercases it only to build the key
        // class.feudalrights.<name>.name; for example, Magic gives class.feudalrights.magic.name.
        ServerPlayNetworking.registerGlobalReceiver(SelectClassPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                SkillManager.getServerState((class_3218) player.method_37908()).setClass(player.method_5667(), payload.className());
                class_2561 classText = class_2561.method_43471("class.feudalrights." + payload.className().toLowerCase() + ".name");
                player.method_7353(class_2561.method_43469("message.feudalrights.class.select_success", classText), true);
                // The skill sync follows each class, perk or race change so the client's copy of
                // class, perks and race matches the stored state.
                sendSyncPacket(player);
            });
        });

        // resetClass is applied without any condition, then the client is resynced.
        ServerPlayNetworking.registerGlobalReceiver(RenounceClassPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                SkillManager.getServerState((class_3218) player.method_37908()).resetClass(player.method_5667());
                player.method_7353(class_2561.method_43471("message.feudalrights.class.reset_success"), true);
                sendSyncPacket(player);
            });
        });

        // Casts a SpellType by numeric id for players whose stored class equals magic, exactly and
        // case-sensitively.
        ServerPlayNetworking.registerGlobalReceiver(CastSpellPayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                SkillManager skills = SkillManager.getServerState((class_3218) player.method_37908());
                if (!skills.getPlayerClass(player.method_5667()).equals("magic")) return;
                // spellId indexes SpellType.values(), so ids follow the enum's declaration order,
                // and reordering constants changes which spell an id selects.
                SpellType spell = SpellType.values()[payload.spellId()];

                // The field_7520 check against spell.cost applies to everyone. The deduction
                // through method_7316 is skipped when method_7337 is true. With field_7520 at 10
                // and cost 4, it becomes 6 before MagicHandler.cast runs.
                if (player.field_7520 >= spell.cost) {
                    if (!player.method_7337()) player.method_7316(-spell.cost);
                    MagicHandler.cast(player, spell);
                }
            });
        });

        // Only the player whose UUID equals the kingdom's king id may set a decree. Everyone else
        // is ignored without a message.
        ServerPlayNetworking.registerGlobalReceiver(SetDecreePayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                UUID kingId = EstateManager.getServerState(context.player().method_51469()).getKingId();
                if (context.player().method_5667().equals(kingId)) {
                    try {
                        // The decree name must match a DecreeManager.Decree constant; otherwise
                        // the empty catch drops it. On success, the raw name as sent is broadcast
                        // to all players.
                        DecreeManager.Decree decree = DecreeManager.Decree.valueOf(payload.decreeName());
                        DecreeManager.getServerState(context.player().method_51469()).setDecree(decree);
                        context.player().method_5682().method_3760().method_43514(class_2561.method_43469("message.feudalrights.kingdom.decree_broadcast", payload.decreeName()), false);
                    } catch (Exception e) {}
                }
            });
        });

        // Stores the chosen race, resizes the player to match it, and resyncs.
        ServerPlayNetworking.registerGlobalReceiver(SelectRacePayload.ID, (payload, context) -> {
            context.server().execute(() -> {
                class_3222 player = context.player();
                Race newRace = Race.valueOf(payload.raceName());

                // The race is stored before the scale is set, so the skill state holds the new
                // race even when the player has no scale attribute.
                SkillManager.getServerState((class_3218) player.method_37908()).setRace(player.method_5667(), newRace);

                // Scale per race: DWARF 0.7, GOBLIN 0.6, ELF 1.1, UNATHI 1.65, DIONA 1.3, and
                // every other race 1.0. The value is passed to method_6192 only when the attribute
                // lookup is not null.
                class_1324 scaleAttr = player.method_5996(class_5134.field_47760);
                if (scaleAttr != null) {
                    double targetScale = 1.0;
                    switch(newRace) {
                        case DWARF: targetScale = 0.7; break;
                        case GOBLIN: targetScale = 0.6; break;
                        case ELF: targetScale = 1.1; break;
                        case UNATHI: targetScale = 1.65; break;
                        case DIONA: targetScale = 1.3; break;
                        default: targetScale = 1.0; break;
                    }
                    scaleAttr.method_6192(targetScale);
                }
                // recalculate dimensions after the scale change
                player.method_18382();

                // The sync is sent after the scale change and before the chat message.
                sendSyncPacket(player);

                // Lowercases the race name for the translation key the same way the class handler
                // does.
                class_2561 raceText = class_2561.method_43471("race.feudalrights." + payload.raceName().toLowerCase() + ".name");
                player.method_7353(class_2561.method_43469("message.feudalrights.race.select_success", raceText), true);
            });
        });
    }

    /**
     * Packs the nine skill XP values in the order SyncSkillsPayload declares its components, then
     * the perks joined with commas, then class, honor and race name. For example, perks A and B
     * become "A,B", and no perks give an empty string.
     */
    public static void sendSyncPacket(class_3222 player) {
        SkillManager sm = SkillManager.getServerState((class_3218) player.method_37908());

        ServerPlayNetworking.send(player, new SyncSkillsPayload(
                sm.getXP(player.method_5667(), "mining"),
                sm.getXP(player.method_5667(), "combat"),
                sm.getXP(player.method_5667(), "farming"),
                sm.getXP(player.method_5667(), "rogue"),
                sm.getXP(player.method_5667(), "blacksmith"),
                sm.getXP(player.method_5667(), "ranger"),
                sm.getXP(player.method_5667(), "magic"),
                sm.getXP(player.method_5667(), "alchemist"),
                sm.getXP(player.method_5667(), "beastmaster"),
                String.join(",", sm.getPlayerPerks(player.method_5667())),
                sm.getPlayerClass(player.method_5667()),
                sm.getHonor(player.method_5667()),
                sm.getRace(player.method_5667()).name()
        ));
    }

    /**
     * Sends the given amount as-is. The method reads no state, so the caller decides the value.
     */
    public static void sendStaminaSync(class_3222 player, float amount) {
        ServerPlayNetworking.send(player, new SyncStaminaPayload(amount));
    }

    /**
     * Snapshots every estate of the player's world into EstateMapData and sends it to that one
     * player only. Callers that must inform everyone loop over players themselves, as the rename
     * handler does.
     */
    public static void sendMapUpdate(class_3222 player) {
        EstateManager manager = EstateManager.getServerState((class_3218) player.method_37908());
        List<EstateMapData> data = new ArrayList<>();
        for(Estate e : manager.getAllEstates()) {
            // Unboxes the claimed chunk keys into a long[] because the wire format writes a length
            // followed by raw longs.
            long[] chunksArr = e.getClaimedChunks().stream().mapToLong(l -> l).toArray();
            // A custom colour of -1 means unset. The colour is then alpha 0xAA over the low 24
            // bits of the owner UUID's hashCode, so an owner keeps the same colour across syncs. A
            // hash of 0x12345678 gives 0xAA345678.
            int color = (e.getCustomColor() != -1) ? e.getCustomColor() : (0xAA000000 | (e.getOwnerId().hashCode() & 0xFFFFFF));
            class_1799 banner = e.getBannerStack();
            // A null banner is replaced by field_8037 before method_7972, so the banner passed to
            // EstateMapData here is never null.
            if (banner == null) banner = class_1799.field_8037;
            banner = banner.method_7972();
            data.add(new EstateMapData(e.getCenter(), chunksArr, e.getOwnerId(), e.getOwnerPlayerName(), e.getName(), color, banner));
        }
        ServerPlayNetworking.send(player, new SyncMapPayload(data));
    }

    /**
     * Returns every class_1309 in the area around the caster's block position widened by radius,
     * except the caster. Other players are included, so effects below reach them unless a case
     * filters them.
     */
    private static List<class_1309> getTargets(class_3222 p, double radius) { return p.method_37908().method_8390(class_1309.class, new class_238(p.method_24515()).method_1014(radius), e -> e != p); }
    /**
     * Looks up a sound by identifier in the registry field_41172; WARRIOR_SMASH uses it for the
     * explode sound.
     */
    private static class_3414 getSound(class_2960 id) { return class_7923.field_41172.method_10223(id); }

    /**
     * Creates an arrow owned by the caster at the given point with velocity (0, -2.5, 0), so it
     * heads straight down. It passes 4.0 * power to method_7438, sets field_7572 to a fixed
     * constant, and adds the arrow to the world.
     */
    private static void spawnRangerArrow(class_3218 w, class_3222 owner, double x, double y, double z, float power) {
        class_1667 arrow = new class_1667(w, owner, new class_1799(class_1802.field_8107), null);
        arrow.method_5814(x, y, z);
        arrow.method_18800(0, -2.5, 0);
        arrow.method_7438(4.0 * power);
        arrow.field_7572 = class_1665.class_1666.field_7592;
        w.method_8649(arrow);
    }

    /**
     * Runs one perk for the player in a fixed order: shared cooldown check, power lookup, stamina
     * cost, cooldown start, then the perk's effects.
     */
    private static void executeSkill(class_3222 p, ModPerks perk, SkillManager sm) {
        class_3218 w = (class_3218) p.method_37908();
        // Tests the shared cooldown set below on field_8162. While it runs, every perk returns
        // here before any stamina is spent.
        if(p.method_7357().method_7904(class_1802.field_8162)) return;
        // The multiplier comes from the perk's required skill, so perks of the same skill scale
        // alike.
        float power = sm.getPowerMultiplier(p.method_5667(), perk.requiredSkill);

        // The cost is 15, raised to 50 when the perk's name contains ULTIMATE or its required
        // level is 15 or more. It becomes 5 for magic perks, and that check runs last, so it wins
        // over 50.
        float cost = 15f;
        if (perk.name().contains("ULTIMATE") || perk.requiredLevel >= 15) cost = 50f;
        if (perk.requiredSkill.equals("magic")) cost = 5f;

        // Magic perks skip stamina here. For the rest, StaminaManager.consume decides, and a
        // refusal ends the skill with a fixed literal message before the cooldown is set.
        if (!perk.requiredSkill.equals("magic") && !StaminaManager.consume(p, cost)) {
            p.method_7353(class_2561.method_43470("§cНет сил!"), true);
            return;
        }

        // shared cooldown between skill uses
        p.method_7357().method_7906(class_1802.field_8162, 20);

        // Each case runs only its own effects. There is no default, so a perk without a case still
        // pays stamina and starts the cooldown.
        switch (perk) {
            case WARRIOR_SMASH:
                VisualsHandler.spawnShockwave(w, p.method_19538(), 3f, class_2398.field_11236);
                VisualsHandler.spawnShockwave(w, p.method_19538(), 2f, new class_2388(class_2398.field_11217, class_2246.field_10566.method_9564()));
                w.method_8396(null, p.method_24515(), getSound(class_2960.method_60654("entity.generic.explode")), class_3419.field_15248, 1f, 0.5f);
                // Damage is (8 + field_6017) * power: field_6017 at 4 with power 1.5 gives 18.
                // Every target within 4 also gets method_6005 with strength 1.0 along the offset
                // from target to caster.
                float smashDmg = (8.0f + p.field_6017) * power;
                getTargets(p, 4.0).forEach(e -> { e.method_5643(p.method_48923().method_48802(p), smashDmg); e.method_6005(1.0, p.method_23317() - e.method_23317(), p.method_23321() - e.method_23321()); });
                break;

            case WARRIOR_SHOUT:
                VisualsHandler.spawnShockwave(w, p.method_19538(), 5f, VisualsHandler.getColoredDust(1f, 0.2f, 0.2f, 2f));
                w.method_8396(null, p.method_24515(), class_3417.field_29814, class_3419.field_15248, 1f, 0.8f);
                // The caster and every player within 10 get the same field_5910 effect for 300
                // ticks at amplifier 0; non-player targets are filtered out.
                p.method_6092(new class_1293(class_1294.field_5910, 300, 0));
                getTargets(p, 10.0).stream().filter(e -> e instanceof class_3222).forEach(ally -> ally.method_6092(new class_1293(class_1294.field_5910, 300, 0)));
                p.method_7353(class_2561.method_43471("message.feudalrights.skills.warrior_shout_cry"), true);
                break;

            case WARRIOR_BERSERK:
                VisualsHandler.spawnHelix(w, p.method_19538(), 2.5f, 1f, VisualsHandler.getColoredDust(1f,0f,0f, 2f));
                w.method_8396(null, p.method_24515(), class_3417.field_38075, class_3419.field_15248, 1f, 1f);
                // Three effects on the caster only, each for 200 ticks, at amplifiers 4, 2 and 5.
                p.method_6092(new class_1293(class_1294.field_5907, 200, 4));
                p.method_6092(new class_1293(class_1294.field_5910, 200, 2));
                p.method_6092(new class_1293(class_1294.field_5903, 200, 5));
                break;

            case ROGUE_DASH:
                // The particle cone points opposite the look direction, behind the dashing player.
                VisualsHandler.spawnCone(w, p.method_19538(), p.method_5720().method_1021(-1), 2f, 0.5f, class_2398.field_11233);
                w.method_8396(null, p.method_24515(), class_3417.field_14610, class_3419.field_15248, 1f, 1.5f);
                // The look vector scaled by 1.8 sets the horizontal motion with a fixed upward
                // 0.3, and field_6037 is set true after that change. A short field_5904 effect of
                // 60 ticks follows.
                class_243 dash = p.method_5720().method_1021(1.8d);
                p.method_18800(dash.field_1352, 0.3, dash.field_1350);
                p.field_6037 = true;
                p.method_6092(new class_1293(class_1294.field_5904, 60, 1));
                break;

            case ROGUE_POISON:
                VisualsHandler.spawnShockwave(w, p.method_19538(), 3f, VisualsHandler.getColoredDust(0f, 0.8f, 0.2f, 2f));
                w.method_8396(null, p.method_24515(), class_3417.field_15170, class_3419.field_15248, 1f, 1.5f);
                // The poison amplifier is power cast to int, so it truncates: power 1.9 gives 1.
                // Every target within 4 also gets field_5911 for 100 ticks.
                getTargets(p, 4.0).forEach(e -> { e.method_6092(new class_1293(class_1294.field_5899, 100, (int)power)); e.method_6092(new class_1293(class_1294.field_5911, 100, 0)); });
                break;

            case ROGUE_EXECUTE:
                // Picks the target within 3 with the lowest method_6032 value, so the weakest
                // nearby entity is chosen, not the one being looked at.
                class_1309 target = getTargets(p, 3.0).stream().min(Comparator.comparingDouble(class_1309::method_6032)).orElse(null);
                if (target != null) {
                    // At a method_6032 to method_6063 ratio below 0.25, the hit is 1000, for
                    // example 4 of 20 is 0.2. At 10 of 20 (0.5), it is 15 * power.
                    if (target.method_6032() / target.method_6063() < 0.25) {
                        VisualsHandler.spawnSphere(w, target.method_19538(), 30, class_2398.field_11205);
                        w.method_8396(null, p.method_24515(), class_3417.field_15236, class_3419.field_15248, 1f, 2f);
                        target.method_5643(p.method_48923().method_48802(p), 1000f);
                        p.method_7353(class_2561.method_43471("message.feudalrights.skills.rogue_execute_kill"), true);
                    } else target.method_5643(p.method_48923().method_48802(p), 15f * power);
                } break;

            case MAGIC_FIREBALL:
                // Each magic case checks and spends its own field_7520 amount (2, 5 or 20) with
                // method_7316, on top of the shared cooldown. The fireball's last argument is
                // (int) power, so power 1.7 gives 1.
                if (p.field_7520 >= 2) { p.method_7316(-2); class_1674 fb = new class_1674(w, p, p.method_5720().method_1029(), (int)(1.0f * power)); fb.method_5814(p.method_23317(), p.method_23320(), p.method_23321()); w.method_8649(fb); w.method_8396(null, p.method_24515(), class_3417.field_15231, class_3419.field_15248, 1f, 1f); } break;
            case MAGIC_BLINK:
                // Blink moves the caster 8 * power along the look vector from the current
                // position, keeping rotation. Particles play at the start and the sound at the end
                // point.
                if (p.field_7520 >= 5) { p.method_7316(-5); VisualsHandler.spawnSphere(w, p.method_19538(), 20, class_2398.field_11216); class_243 dest = p.method_19538().method_1019(p.method_5720().method_1021(8.0f * power)); p.method_48105(w, dest.field_1352, dest.field_1351, dest.field_1350, Collections.emptySet(), p.method_36454(), p.method_36455()); w.method_8396(null, p.method_24515(), class_3417.field_14879, class_3419.field_15248, 1f, 1f); } break;
            case MAGIC_METEOR:
                if (p.field_7520 >= 20) {
                    p.method_7316(-20);
                    // The landing point comes from method_5745 with reach 50. The meteor starts 30
                    // blocks above it with direction (0, -5, 0) and the fixed argument 4,
                    // independent of power.
                    class_243 targetPos = p.method_5745(50.0, 0f, false).method_17784();
                    class_243 direction = new class_243(0, -5.0, 0);
                    class_1674 meteor = new class_1674(w, p, direction, 4);
                    meteor.method_5814(targetPos.field_1352, targetPos.field_1351 + 30.0, targetPos.field_1350);
                    w.method_8649(meteor);
                    p.method_7353(class_2561.method_43471("message.feudalrights.skills.magic_meteor_cast"), true);
                }
                break;

            // Alchemist perks hand their logic to AlchemistHandler, with particles added here for
            // two of them.
            case ALCHEMIST_ACID: AlchemistHandler.throwAcid(p); break;
            case ALCHEMIST_TRANSMUTE:
                VisualsHandler.spawnShockwave(w, p.method_19538(), 2f, VisualsHandler.getColoredDust(1f, 0.8f, 0f, 1f));
                VisualsHandler.spawnHelix(w, p.method_19538(), 2f, 2f, class_2398.field_29644);
                AlchemistHandler.transmuteBlock(p);
                break;
            case ALCHEMIST_MIDAS: VisualsHandler.spawnSphere(w, p.method_19538(), 100, VisualsHandler.getColoredDust(1f, 0.84f, 0f, 3f)); AlchemistHandler.midasTouch(p); break;

            case BEAST_CALL:
                VisualsHandler.spawnHelix(w, p.method_19538(), 2f, 1.5f, class_2398.field_11211);
                // Beast perks are fully handled by BeastmasterHandler; only BEAST_CALL adds
                // particles here.
                BeastmasterHandler.summonWolves(p); break;
            case BEAST_RIDE: BeastmasterHandler.rideClosestMob(p); break;
            case BEAST_FURY:
                BeastmasterHandler.buffPets(p); break;

            case RANGER_TRAP:
                w.method_8396(null, p.method_24515(), class_3417.field_24065, class_3419.field_15248, 1f, 0.5f);
                // Every target within 5 gets field_5909 at amplifier 4 and field_5912, both for
                // 100 ticks; no arrows are involved.
                getTargets(p, 5.0).forEach(e -> { e.method_6092(new class_1293(class_1294.field_5909, 100, 4)); e.method_6092(new class_1293(class_1294.field_5912, 100, 0)); });
                break;

            case RANGER_RAIN:
                // Each target within 15 gets 3 arrows, spawned 8 to 10 blocks above it with up to
                // 1 block of random horizontal offset.
                List<class_1309> enemies = getTargets(p, 15.0);

                if (!enemies.isEmpty()) {
                    for(class_1309 enemy : enemies) {
                        for (int i = 0; i < 3; i++) {
                            double offsetX = (Math.random() - 0.5) * 2.0;
                            double offsetZ = (Math.random() - 0.5) * 2.0;
                            spawnRangerArrow(w, p, enemy.method_23317() + offsetX, enemy.method_23318() + 8.0 + (Math.random() * 2.0), enemy.method_23321() + offsetZ, power);
                        }
                    }
                }

                // Five extra arrows always fall within 5 blocks of the caster from 10 blocks up,
                // even when no targets were found.
                for(int i = 0; i < 5; i++) {
                    double rndX = p.method_23317() + (Math.random() - 0.5) * 10.0;
                    double rndZ = p.method_23321() + (Math.random() - 0.5) * 10.0;
                    spawnRangerArrow(w, p, rndX, p.method_23318() + 10.0, rndZ, power);
                }

                w.method_8396(null, p.method_24515(), class_3417.field_14600, class_3419.field_15248, 1f, 1.2f);
                break;

            case FARMER_FEAST:
                // Players within 10 get method_7585 with (int)(10 * power) and 10, and method_6025
                // with 4 * power. The caster gets fixed values of 20 and 20 regardless of power.
                getTargets(p, 10.0).forEach(e -> { if(e instanceof class_3222 ally) { ally.method_7344().method_7585((int)(10*power), 10f); ally.method_6025(4.0f * power); } });
                p.method_7344().method_7585(20, 20f); w.method_8396(null, p.method_24515(), class_3417.field_39025, class_3419.field_15248, 1f, 1f); break;

            case BLACKSMITH_REPAIR:
                class_1799 hand = p.method_6047();
                // Lowers method_7919 by (int)(100 * power), floored at 0 by Math.max; 30 with
                // power 1.0 becomes 0. If the held item fails method_7963, the stamina just spent
                // is added back.
                if(hand.method_7963()) { hand.method_7974(Math.max(0, hand.method_7919() - (int)(100 * power))); w.method_8396(null, p.method_24515(), class_3417.field_14559, class_3419.field_15248, 1f, 1f); }
                else StaminaManager.setStamina(p.method_5667(), StaminaManager.getStamina(p.method_5667()) + cost); break;
        }
    }

    /**
     * Wire order is block position, then int. Action type 99 activates an export table, and every
     * value goes to a hearthstone.
     */
    public record EstateActionPayload(class_2338 pos, int actionType) implements class_8710 {
        public static final class_8710.class_9154<EstateActionPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "estate_action"));
        public static final class_9139<class_9129, EstateActionPayload> CODEC = class_9139.method_56435(class_2338.field_48404, EstateActionPayload::pos, class_9135.field_49675, EstateActionPayload::actionType, EstateActionPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * A list of strings, written through method_56376 with ArrayList::new as the collection
     * factory.
     */
    public record SyncVisitorLogPayload(List<String> visitors) implements class_8710 {
        public static final class_8710.class_9154<SyncVisitorLogPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "sync_visitor_log"));
        public static final class_9139<class_9129, SyncVisitorLogPayload> CODEC = class_9139.method_56434(class_9135.method_56376(ArrayList::new, class_9135.field_48554), SyncVisitorLogPayload::visitors, SyncVisitorLogPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Chunk coordinates, not block coordinates; the claim handler builds its chunk position
     * straight from them.
     */
    public record ClaimChunkPayload(int chunkX, int chunkZ) implements class_8710 {
        public static final class_8710.class_9154<ClaimChunkPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "claim_chunk"));
        public static final class_9139<class_9129, ClaimChunkPayload> CODEC = class_9139.method_56435(class_9135.field_49675, ClaimChunkPayload::chunkX, class_9135.field_49675, ClaimChunkPayload::chunkZ, ClaimChunkPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    /**
     * Same two-int layout as ClaimChunkPayload under its own ID, so the two requests never share a
     * receiver.
     */
    public record UnclaimChunkPayload(int chunkX, int chunkZ) implements class_8710 {
        public static final class_8710.class_9154<UnclaimChunkPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "unclaim_chunk"));
        public static final class_9139<class_9129, UnclaimChunkPayload> CODEC = class_9139.method_56435(class_9135.field_49675, UnclaimChunkPayload::chunkX, class_9135.field_49675, UnclaimChunkPayload::chunkZ, UnclaimChunkPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    /**
     * Position only; the receiving block entity decides what a donation takes.
     */
    public record GuildActionPayload(class_2338 pos) implements class_8710 {
        public static final class_8710.class_9154<GuildActionPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "guild_action"));
        public static final class_9139<class_9129, GuildActionPayload> CODEC = class_9139.method_56434(class_2338.field_48404, GuildActionPayload::pos, GuildActionPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    /**
     * Position then price. The receiver refuses negative prices and positions farther than its
     * distance check allows.
     */
    public record MarketConfigPayload(class_2338 pos, int newPrice) implements class_8710 {
        public static final class_8710.class_9154<MarketConfigPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "market_config"));
        public static final class_9139<class_9129, MarketConfigPayload> CODEC = class_9139.method_56435(class_2338.field_48404, MarketConfigPayload::pos, class_9135.field_49675, MarketConfigPayload::newPrice, MarketConfigPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    public record MarketBuyPayload(class_2338 pos) implements class_8710 {
        public static final class_8710.class_9154<MarketBuyPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "market_buy"));
        public static final class_9139<class_9129, MarketBuyPayload> CODEC = class_9139.method_56434(class_2338.field_48404, MarketBuyPayload::pos, MarketBuyPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    /**
     * Position only; ExportTableBlockEntity.sellItems decides which items are sold.
     */
    public record ExportSellPayload(class_2338 pos) implements class_8710 {
        public static final class_8710.class_9154<ExportSellPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "export_sell"));
        public static final class_9139<class_9129, ExportSellPayload> CODEC = class_9139.method_56434(class_2338.field_48404, ExportSellPayload::pos, ExportSellPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    /**
     * raceName must be a Race constant name; the receiver also lowercases it for the translation
     * key.
     */
    public record SelectRacePayload(String raceName) implements class_8710 {
        public static final class_8710.class_9154<SelectRacePayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "select_race"));
        public static final class_9139<class_9129, SelectRacePayload> CODEC = class_9139.method_56434(class_9135.field_48554, SelectRacePayload::raceName, SelectRacePayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    /**
     * perkName must match a ModPerks constant; the receiver catches mismatches.
     */
    public record UnlockPerkPayload(String perkName) implements class_8710 {
        public static final class_8710.class_9154<UnlockPerkPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "unlock_perk"));
        public static final class_9139<class_9129, UnlockPerkPayload> CODEC = class_9139.method_56434(class_9135.field_48554, UnlockPerkPayload::perkName, UnlockPerkPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    public record SelectClassPayload(String className) implements class_8710 {
        public static final class_8710.class_9154<SelectClassPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "select_class"));
        public static final class_9139<class_9129, SelectClassPayload> CODEC = class_9139.method_56434(class_9135.field_48554, SelectClassPayload::className, SelectClassPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    /**
     * Carries no fields; its CODEC is built from one shared instance through method_56431.
     */
    public record RenounceClassPayload() implements class_8710 {
        public static final class_8710.class_9154<RenounceClassPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "renounce_class"));
        public static final class_9139<class_9129, RenounceClassPayload> CODEC = class_9139.method_56431(new RenounceClassPayload());
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    public record AbilityUsePayload() implements class_8710 {
        public static final class_8710.class_9154<AbilityUsePayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "ability_use"));
        public static final class_9139<class_9129, AbilityUsePayload> CODEC = class_9139.method_56431(new AbilityUsePayload());
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    /**
     * Shares UnlockPerkPayload's layout, but the receiver uses the perk instead of unlocking it.
     */
    public record PerformSkillPayload(String perkName) implements class_8710 {
        public static final class_8710.class_9154<PerformSkillPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "perform_skill"));
        public static final class_9139<class_9129, PerformSkillPayload> CODEC = class_9139.method_56434(class_9135.field_48554, PerformSkillPayload::perkName, PerformSkillPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    /**
     * spellId is an index into SpellType.values().
     */
    public record CastSpellPayload(int spellId) implements class_8710 {
        public static final class_8710.class_9154<CastSpellPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "cast_spell"));
        public static final class_9139<class_9129, CastSpellPayload> CODEC = class_9139.method_56434(class_9135.field_49675, CastSpellPayload::spellId, CastSpellPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    /**
     * Client-bound and registered with playS2C; it carries only the post's position.
     */
    public record TradePostPayload(class_2338 pos) implements class_8710 {
        public static final class_8710.class_9154<TradePostPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "trade_post_open"));
        public static final class_9139<class_9129, TradePostPayload> CODEC = class_9139.method_56434(class_2338.field_48404, TradePostPayload::pos, TradePostPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    /**
     * Position only; the receiver reads the post's slot itself, so the client sends no amount.
     */
    public record TradePostActionPayload(class_2338 pos) implements class_8710 {
        public static final class_8710.class_9154<TradePostActionPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "trade_post_action"));
        public static final class_9139<class_9129, TradePostActionPayload> CODEC = class_9139.method_56434(class_2338.field_48404, TradePostActionPayload::pos, TradePostActionPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    public record SetDecreePayload(String decreeName) implements class_8710 {
        public static final class_8710.class_9154<SetDecreePayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "set_decree"));
        public static final class_9139<class_9129, SetDecreePayload> CODEC = class_9139.method_56434(class_9135.field_48554, SetDecreePayload::decreeName, SetDecreePayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    /**
     * action 0 takes a contract and action 1 hands one in; other values pass the shared checks and
     * then do nothing.
     */
    public record QuestActionPayload(int questId, int action) implements class_8710 {
        public static final class_8710.class_9154<QuestActionPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "quest_action"));
        public static final class_9139<class_9129, QuestActionPayload> CODEC = class_9139.method_56435(class_9135.field_49675, QuestActionPayload::questId, class_9135.field_49675, QuestActionPayload::action, QuestActionPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    /**
     * action 0 deposits and 1 withdraws. coinType is read only when withdrawing, and 1, 2, 3 mean
     * bronze, silver, gold.
     */
    public record WalletActionPayload(int action, int coinType) implements class_8710 {
        public static final class_8710.class_9154<WalletActionPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "wallet_action"));
        public static final class_9139<class_9129, WalletActionPayload> CODEC = class_9139.method_56435(class_9135.field_49675, WalletActionPayload::action, class_9135.field_49675, WalletActionPayload::coinType, WalletActionPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Nine XP ints, then perks as one comma-joined string, class, honor and race name, in the
     * order sendSyncPacket fills them.
     */
    public record SyncSkillsPayload(
            int miningXp, int combatXp, int farmingXp, int rogueXp, int smithXp,
            int rangerXp, int magicXp, int alchemistXp, int beastmasterXp,
            String unlockedPerksStr, String playerClass, int honor, String raceName
    ) implements class_8710 {
        public static final class_8710.class_9154<SyncSkillsPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "sync_skills"));

        /**
         * Hand-written codec: decode must read the thirteen values in exactly the order encode
         * writes them. Adding a component means changing both methods at the same place.
         */
        public static final class_9139<class_9129, SyncSkillsPayload> CODEC = new class_9139<class_9129, SyncSkillsPayload>() {
            @Override
            public SyncSkillsPayload decode(class_9129 buf) {
                return new SyncSkillsPayload(
                        buf.readInt(),
                        buf.readInt(),
                        buf.readInt(),
                        buf.readInt(),
                        buf.readInt(),
                        buf.readInt(),
                        buf.readInt(),
                        buf.readInt(),
                        buf.readInt(),
                        buf.method_19772(),
                        buf.method_19772(),
                        buf.readInt(),
                        buf.method_19772()
                );
            }

            @Override
            public void encode(class_9129 buf, SyncSkillsPayload value) {
                // Ints and strings alternate exactly as decode reads them: nine ints, two strings,
                // one int, one string.
                buf.method_53002(value.miningXp);
                buf.method_53002(value.combatXp);
                buf.method_53002(value.farmingXp);
                buf.method_53002(value.rogueXp);
                buf.method_53002(value.smithXp);
                buf.method_53002(value.rangerXp);
                buf.method_53002(value.magicXp);
                buf.method_53002(value.alchemistXp);
                buf.method_53002(value.beastmasterXp);
                buf.method_10814(value.unlockedPerksStr);
                buf.method_10814(value.playerClass);
                buf.method_53002(value.honor);
                buf.method_10814(value.raceName);
            }
        };

        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * A single float written with field_48552; sendStaminaSync fills it.
     */
    public record SyncStaminaPayload(float amount) implements class_8710 {
        public static final class_8710.class_9154<SyncStaminaPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "sync_stamina"));
        public static final class_9139<class_9129, SyncStaminaPayload> CODEC = class_9139.method_56434(class_9135.field_48552, SyncStaminaPayload::amount, SyncStaminaPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    public record SyncZonePayload(boolean inside, class_2338 center, int radius) implements class_8710 {
        public static final class_8710.class_9154<SyncZonePayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "sync_zone"));
        /**
         * Three fields in order boolean, block position, int radius, built with method_56436.
         */
        public static final class_9139<class_9129, SyncZonePayload> CODEC = class_9139.method_56436(class_9135.field_48547, SyncZonePayload::inside, class_2338.field_48404, SyncZonePayload::center, class_9135.field_49675, SyncZonePayload::radius, SyncZonePayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    public record SyncGuildPayload(int level, int xp, int maxXp, String guildName) implements class_8710 {
        public static final class_8710.class_9154<SyncGuildPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "sync_guild"));
        /**
         * Four fields built with method_56905: level, xp and maxXp as ints, then the guild name.
         */
        public static final class_9139<class_9129, SyncGuildPayload> CODEC = class_9139.method_56905(
                class_9135.field_49675, SyncGuildPayload::level,
                class_9135.field_49675, SyncGuildPayload::xp,
                class_9135.field_49675, SyncGuildPayload::maxXp,
                class_9135.field_48554, SyncGuildPayload::guildName,
                SyncGuildPayload::new
        );
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
    /**
     * Position then name; the receiver finds the estate by position and truncates the name to 32
     * characters.
     */
    public record RenameEstatePayload(class_2338 pos, String newName) implements class_8710 {
        public static final class_8710.class_9154<RenameEstatePayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "rename_estate"));
        public static final class_9139<class_9129, RenameEstatePayload> CODEC = class_9139.method_56435(class_2338.field_48404, RenameEstatePayload::pos, class_9135.field_48554, RenameEstatePayload::newName, RenameEstatePayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Has no CODEC of its own; SyncMapPayload writes and reads it field by field.
     */
    public record EstateMapData(class_2338 center, long[] chunks, UUID ownerId, String ownerName, String estateName, int color, class_1799 bannerIcon) {}
    public record SyncMapPayload(List<EstateMapData> estates) implements class_8710 {
        public static final class_8710.class_9154<SyncMapPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "sync_map"));
        /**
         * Hand-written codec whose field order in encode and decode must match exactly.
         */
        public static final class_9139<class_9129, SyncMapPayload> CODEC = new class_9139<class_9129, SyncMapPayload>() {
            @Override public void encode(class_9129 buf, SyncMapPayload value) {
                // Writes the estate count first, then each estate's center, chunk count with raw
                // longs, owner id, owner name, name, colour and banner.
                buf.method_53002(value.estates.size());
                for(EstateMapData e : value.estates) {
                    buf.method_10807(e.center);
                    buf.method_53002(e.chunks.length);
                    for(long l : e.chunks) buf.method_52974(l);
                    class_4844.field_48453.encode(buf, e.ownerId);
                    class_9135.field_48554.encode(buf, e.ownerName);
                    // A null estate name is written as "Estate" and a null banner as field_8037,
                    // so decode never sees nulls for these.
                    class_9135.field_48554.encode(buf, e.estateName == null ? "Estate" : e.estateName);
                    class_9135.field_49675.encode(buf, e.color);
                    class_1799 stackToWrite = e.bannerIcon == null ? class_1799.field_8037 : e.bannerIcon;
                    class_1799.field_49268.encode(buf, stackToWrite);
                }
            }
            // Reads back in encode's order. Each estate's chunk array is sized from its length
            // prefix: a length of 3 reads exactly three longs.
            @Override public SyncMapPayload decode(class_9129 buf) {
                int size = buf.readInt();
                List<EstateMapData> list = new ArrayList<>(size);
                for(int i=0; i<size; i++) {
                    class_2338 center = buf.method_10811();
                    int len = buf.readInt();
                    long[] chunks = new long[len];
                    for(int k=0; k<len; k++) chunks[k] = buf.readLong();
                    UUID ownerId = class_4844.field_48453.decode(buf);
                    String ownerName = class_9135.field_48554.decode(buf);
                    String estateName = class_9135.field_48554.decode(buf);
                    int color = class_9135.field_49675.decode(buf);
                    class_1799 banner = class_1799.field_49268.decode(buf);
                    list.add(new EstateMapData(center, chunks, ownerId, ownerName, estateName, color, banner));
                }
                return new SyncMapPayload(list);
            }
        };
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Has no CODEC of its own; SyncMarketPayload writes its id, buy price, sell price and stock in
     * that order.
     */
    public record MarketItemData(String itemId, int buyPrice, int sellPrice, int stock) {}
    public record SyncMarketPayload(List<MarketItemData> items, boolean isActivated) implements class_8710 {
        public static final class_8710.class_9154<SyncMarketPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "sync_market"));
        public static final class_9139<class_9129, SyncMarketPayload> CODEC = new class_9139<class_9129, SyncMarketPayload>() {
            @Override public void encode(class_9129 buf, SyncMarketPayload value) {
                // isActivated is written before the list, though it is the record's second
                // component, so decode reads it first too.
                buf.method_52964(value.isActivated);
                buf.method_53002(value.items.size());
                for (MarketItemData item : value.items) {
                    buf.method_10814(item.itemId);
                    buf.method_53002(item.buyPrice);
                    buf.method_53002(item.sellPrice);
                    buf.method_53002(item.stock);
                }
            }
            @Override public SyncMarketPayload decode(class_9129 buf) {
                boolean active = buf.readBoolean();
                int size = buf.readInt();
                List<MarketItemData> list = new ArrayList<>();
                // Java evaluates constructor arguments left to right, so the id string and the
                // three ints are read in the order encode wrote them.
                for (int i = 0; i < size; i++) list.add(new MarketItemData(buf.method_19772(), buf.readInt(), buf.readInt(), buf.readInt()));
                return new SyncMarketPayload(list, active);
            }
        };
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Four fields through method_56905 in order position, item id, amount, isBuying; the receiver
     * acts only when isBuying is true.
     */
    public record MarketTransactionPayload(class_2338 pos, String itemId, int amount, boolean isBuying) implements class_8710 {
        public static final class_8710.class_9154<MarketTransactionPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "market_transaction"));
        public static final class_9139<class_9129, MarketTransactionPayload> CODEC = class_9139.method_56905(class_2338.field_48404, MarketTransactionPayload::pos, class_9135.field_48554, MarketTransactionPayload::itemId, class_9135.field_49675, MarketTransactionPayload::amount, class_9135.field_48547, MarketTransactionPayload::isBuying, MarketTransactionPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Empty request; the open ShrineScreenHandler supplies all the context.
     */
    public record BuyRevelationPayload() implements class_8710 {
        public static final class_8710.class_9154<BuyRevelationPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "buy_revelation"));
        public static final class_9139<class_9129, BuyRevelationPayload> CODEC = class_9139.method_56431(new BuyRevelationPayload());
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * The target block for the sender's guards and peasants.
     */
    public record DirectMinionsPayload(class_2338 targetPos) implements class_8710 {
        public static final class_8710.class_9154<DirectMinionsPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "direct_minions"));
        public static final class_9139<class_9129, DirectMinionsPayload> CODEC = class_9139.method_56434(class_2338.field_48404, DirectMinionsPayload::targetPos, DirectMinionsPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Client-bound invitation. Its preacherUuid is what AcceptReligionPayload sends back so the
     * server can match the invitation.
     */
    public record OpenReligionPromptPayload(String religionName, String directionName, UUID preacherUuid) implements class_8710 {
        public static final class_8710.class_9154<OpenReligionPromptPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "open_religion_prompt"));
        public static final class_9139<class_9129, OpenReligionPromptPayload> CODEC = class_9139.method_56436(
                class_9135.field_48554, OpenReligionPromptPayload::religionName,
                class_9135.field_48554, OpenReligionPromptPayload::directionName,
                class_4844.field_48453, OpenReligionPromptPayload::preacherUuid,
                OpenReligionPromptPayload::new
        );
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Only the preacher's UUID; the server looks up direction and name itself instead of trusting
     * client text.
     */
    public record AcceptReligionPayload(UUID preacherUuid) implements class_8710 {
        public static final class_8710.class_9154<AcceptReligionPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "accept_religion"));
        public static final class_9139<class_9129, AcceptReligionPayload> CODEC = class_9139.method_56434(class_4844.field_48453, AcceptReligionPayload::preacherUuid, AcceptReligionPayload::new);
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Client-bound, with no fields; its answer is CreateReligionPayload.
     */
    public record OpenReligionCreationPayload() implements class_8710 {
        public static final class_8710.class_9154<OpenReligionCreationPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "open_religion_creation"));
        public static final class_9139<class_9129, OpenReligionCreationPayload> CODEC = class_9139.method_56431(new OpenReligionCreationPayload());
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * The direction as an enum constant name plus the chosen name; the receiver validates the
     * first and truncates the second to 32 characters.
     */
    public record CreateReligionPayload(String directionName, String customName) implements class_8710 {
        public static final class_8710.class_9154<CreateReligionPayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "create_religion"));
        public static final class_9139<class_9129, CreateReligionPayload> CODEC = class_9139.method_56435(
                class_9135.field_48554, CreateReligionPayload::directionName,
                class_9135.field_48554, CreateReligionPayload::customName,
                CreateReligionPayload::new
        );
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }

    /**
     * Empty request; the receiver reads the sender's direction, level and faith itself.
     */
    public record CreateScripturePayload() implements class_8710 {
        public static final class_8710.class_9154<CreateScripturePayload> ID = new class_8710.class_9154<>(class_2960.method_60655("feudalrights", "create_scripture"));
        public static final class_9139<class_9129, CreateScripturePayload> CODEC = class_9139.method_56431(new CreateScripturePayload());
        @Override public class_8710.class_9154<? extends class_8710> method_56479() { return ID; }
    }
}
