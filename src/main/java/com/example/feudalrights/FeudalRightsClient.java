/*
 * Sets up the client side of the mod: it binds screens, block-entity, entity, item and armor
 * renderers to their registry entries and registers the HUD, world-render, tick, input, tooltip
 * and network handlers. Server payloads land in the public static client* fields, which the HUD,
 * screens and the tick loop read. Each tick, a sword combo is driven through a per-player
 * animation layer, finished animations are cleared, and a race-selection screen is forced once
 * skills have synced with no race chosen. Every payload handler defers its work to the client
 * thread through execute, so the static fields are only written there.
 */
package com.example.feudalrights;

import com.example.feudalrights.block.QuestBoardBlock;
import com.example.feudalrights.client.ClientMarketManager;
import com.example.feudalrights.client.EstateBorderRenderer;
import com.example.feudalrights.client.FeudalHudOverlay;
import com.example.feudalrights.client.KeyInputHandler;
import com.example.feudalrights.client.MapRenderer;
import com.example.feudalrights.client.render.AssemblyTableRenderer;
import com.example.feudalrights.client.render.BallistaRenderer;
import com.example.feudalrights.client.render.BellowsRenderer;
import com.example.feudalrights.client.render.CannonRenderer;
import com.example.feudalrights.client.render.CaravanRenderer;
import com.example.feudalrights.client.render.CaveDragonRenderer;
import com.example.feudalrights.client.render.CyclopsRenderer;
import com.example.feudalrights.client.render.ForgeRenderer;
import com.example.feudalrights.client.render.ForgingAnvilRenderer;
import com.example.feudalrights.client.render.GoblinRenderer;
import com.example.feudalrights.client.render.HumanoidRenderer;
import com.example.feudalrights.client.render.JackBossRenderer;
import com.example.feudalrights.client.render.KoboldRenderer;
import com.example.feudalrights.client.render.LichRenderer;
import com.example.feudalrights.client.render.MinotaurRenderer;
import com.example.feudalrights.client.render.RamRenderer;
import com.example.feudalrights.client.render.ShrineRenderer;
import com.example.feudalrights.client.render.StoneGolemRenderer;
import com.example.feudalrights.client.render.TrebuchetRenderer;
import com.example.feudalrights.client.render.TrollRenderer;
import com.example.feudalrights.client.render.WandRenderer;
import com.example.feudalrights.gui.EstateScreen;
import com.example.feudalrights.gui.GlobalMarketScreen;
import com.example.feudalrights.gui.GuideBookScreen;
import com.example.feudalrights.gui.GuildScreen;
import com.example.feudalrights.gui.MarketScreen;
import com.example.feudalrights.gui.QuestBoardScreen;
import com.example.feudalrights.gui.RaceSelectionScreen;
import com.example.feudalrights.gui.ReligionCreationScreen;
import com.example.feudalrights.gui.ReligionPromptScreen;
import com.example.feudalrights.gui.ShrineScreen;
import com.example.feudalrights.gui.TradePostScreen;
import com.example.feudalrights.gui.WalletScreen;
import com.example.feudalrights.network.ModNetworking;
import com.example.feudalrights.race.Race;
import com.example.feudalrights.registry.ModBlocks;
import com.example.feudalrights.registry.ModEntities;
import com.example.feudalrights.registry.ModItems;
import com.example.feudalrights.registry.ModScreenHandlers;
import com.example.feudalrights.util.TemperatureHelper;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.item.v1.ItemTooltipCallback;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.rendering.v1.ArmorRenderer;
import net.fabricmc.fabric.api.client.rendering.v1.BlockEntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.BuiltinItemRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.client.rendering.v1.WorldRenderEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1271;
import net.minecraft.class_1304;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1829;
import net.minecraft.class_2338;
import net.minecraft.class_2398;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3929;
import net.minecraft.class_437;
import net.minecraft.class_4608;
import net.minecraft.class_5272;
import net.minecraft.class_742;
import net.minecraft.class_7833;
import net.minecraft.class_811;
import net.minecraft.class_910;
import net.minecraft.class_953;

public class FeudalRightsClient implements ClientModInitializer {

    /**
     * Becomes true only after the first skills payload is applied; until then the race check in
     * the tick loop stays idle, because clientRace is still its NONE default.
     */
    public static boolean dataSynced = false;
    /**
     * Counts client ticks so the race check runs once every 20 ticks instead of every tick.
     */
    private static int checkTimer = 0;

    /**
     * Key under which each player's attack ModifierLayer is stored in the animation library's
     * per-player data, shared by the register, play and clean steps.
     */
    public static final class_2960 ATTACK_ANIMATION_LAYER = class_2960.method_60655("feudalrights", "attack_animation");

    /**
     * Index into the current combo chain; it wraps modulo the chain length and is shared by both
     * chains, which works because both hold three entries.
     */
    private static int comboStep = 0;
    /**
     * Wall-clock milliseconds of the last attack animation that actually started, used both for
     * the minimum delay and for the combo reset window.
     */
    private static long lastAttackTime = 0;

    private static final String[] COMBO_CHAIN_1H = {
            "1h_sword_attack_slash_right", "1h_sword_attack_slash_left", "1h_sword_attack_overhead"
    };

    private static final String[] COMBO_CHAIN_2H = {
            "2h_sword_attack_slash_right", "2h_sword_attack_slash_left", "2h_sword_attack_overhead"
    };

    /**
     * Mirrors of server state, overwritten whole by the sync receivers below; the defaults here
     * are what the HUD and screens see before the first payload arrives.
     */
    public static int clientMiningXp = 0;
    public static int clientCombatXp = 0;
    public static int clientFarmingXp = 0;
    public static int clientRogueXp = 0;
    public static int clientSmithXp = 0;
    public static int clientRangerXp = 0;
    public static int clientMagicXp = 0;
    public static int clientAlchemistXp = 0;
    public static int clientBeastmasterXp = 0;
    public static String clientPlayerClass = "NONE";
    public static int clientHonor = 0;
    public static float clientStamina = 100.0f;
    /**
     * Rebuilt on every skills sync from a comma-separated string, so perks the server no longer
     * lists are dropped.
     */
    public static final Set<String> clientUnlockedPerks = new HashSet<>();
    public static Race clientRace = Race.NONE;

    public static List<ModNetworking.EstateMapData> clientMapCache = new ArrayList<>();
    /**
     * Null means the player is outside any estate; clientEstateRadius is left at its last value
     * when that happens, so check the center first.
     */
    public static class_2338 clientEstateCenter = null;
    public static int clientEstateRadius = 0;
    public static long lastRacialUseTime = 0;

    public static int clientGuildLevel = 1;
    public static int clientGuildXp = 0;
    public static int clientGuildMaxXp = 1000;
    public static String clientGuildName = "None";

    public static boolean showMinimap = true;

    @Override
    public void onInitializeClient() {

        // Gives every player's animation stack its own attack layer at priority 1000 and stores it
        // under ATTACK_ANIMATION_LAYER; players that never passed through this hook have no layer,
        // which is why the play and clean methods check for null.
        PlayerAnimationAccess.REGISTER_ANIMATION_EVENT.register((player, animationStack) -> {
            ModifierLayer<IAnimation> attackLayer = new ModifierLayer<>();
            animationStack.addAnimLayer(1000, attackLayer);

            PlayerAnimationAccess.getPlayerAssociatedData(player).set(ATTACK_ANIMATION_LAYER, attackLayer);
        });

        // Binds each screen handler type to the constructor of the screen that opens for it.
        class_3929.method_17542(ModScreenHandlers.ESTATE_SCREEN_HANDLER, EstateScreen::new);
        class_3929.method_17542(ModScreenHandlers.EXPORT_SCREEN_HANDLER, GlobalMarketScreen::new);
        class_3929.method_17542(ModScreenHandlers.GUILD_SCREEN_HANDLER, GuildScreen::new);
        class_3929.method_17542(ModScreenHandlers.MARKET_SCREEN_HANDLER, MarketScreen::new);
        class_3929.method_17542(ModScreenHandlers.TRADE_POST_HANDLER, TradePostScreen::new);
        class_3929.method_17542(ModScreenHandlers.WALLET_SCREEN_HANDLER, WalletScreen::new);

        class_3929.method_17542(ModScreenHandlers.SHRINE_SCREEN_HANDLER, ShrineScreen::new);

        BlockEntityRendererRegistry.register(ModBlocks.BALLISTA_ENTITY, BallistaRenderer::new);
        BlockEntityRendererRegistry.register(ModBlocks.SHRINE_ENTITY, ShrineRenderer::new);
        BlockEntityRendererRegistry.register(ModBlocks.FORGING_ANVIL_ENTITY, ForgingAnvilRenderer::new);
        BlockEntityRendererRegistry.register(ModBlocks.FORGE_ENTITY, ForgeRenderer::new);

        BlockEntityRendererRegistry.register(ModBlocks.ASSEMBLY_TABLE_ENTITY, AssemblyTableRenderer::new);
        BlockEntityRendererRegistry.register(ModBlocks.BELLOWS_ENTITY, BellowsRenderer::new);

        // Adds the temperature model predicate to these five items so their models can switch on
        // heat tiers.
        registerTemperaturePredicate(class_1802.field_8620);
        registerTemperaturePredicate(ModItems.STEEL_INGOT);
        registerTemperaturePredicate(class_1802.field_8695);
        registerTemperaturePredicate(ModItems.IRON_BLOOM);
        registerTemperaturePredicate(ModItems.HOT_BLADE);

        EntityRendererRegistry.register(ModEntities.PEASANT, HumanoidRenderer::new);
        EntityRendererRegistry.register(ModEntities.GUARD, HumanoidRenderer::new);
        EntityRendererRegistry.register(ModEntities.BANDIT, HumanoidRenderer::new);
        EntityRendererRegistry.register(ModEntities.JACK_BOSS, JackBossRenderer::new);

        EntityRendererRegistry.register(ModEntities.RAM, RamRenderer::new);

        EntityRendererRegistry.register(ModEntities.TREBUCHET, TrebuchetRenderer::new);
        EntityRendererRegistry.register(ModEntities.CANNON, CannonRenderer::new);

        EntityRendererRegistry.register(ModEntities.CARAVAN, CaravanRenderer::new);

        // The war horse reuses the class_910 renderer rather than a mod-specific one.
        EntityRendererRegistry.register(ModEntities.WAR_HORSE, class_910::new);

        EntityRendererRegistry.register(ModEntities.GOBLIN, GoblinRenderer::new);
        EntityRendererRegistry.register(ModEntities.KOBOLD, KoboldRenderer::new);
        EntityRendererRegistry.register(ModEntities.CYCLOPS, CyclopsRenderer::new);
        EntityRendererRegistry.register(ModEntities.CAVE_DRAGON, CaveDragonRenderer::new);
        EntityRendererRegistry.register(ModEntities.MINOTAUR, MinotaurRenderer::new);
        EntityRendererRegistry.register(ModEntities.STONE_GOLEM, StoneGolemRenderer::new);
        EntityRendererRegistry.register(ModEntities.TROLL, TrollRenderer::new);
        EntityRendererRegistry.register(ModEntities.LICH, LichRenderer::new);

        EntityRendererRegistry.register(ModEntities.CANNONBALL, (context) -> {
            return new class_953(context);
        });

        // One WandRenderer instance is created here and shared by every render call for
        // MAGIC_WAND.
        WandRenderer wandRenderer = new WandRenderer();
        BuiltinItemRendererRegistry.INSTANCE.register(
                ModItems.MAGIC_WAND,
                (stack, mode, matrices, vertexConsumers, light, overlay) -> {
                    wandRenderer.method_3166(stack, mode, matrices, vertexConsumers, light, overlay);
                }
        );

        KeyInputHandler.register();
        HudRenderCallback.EVENT.register(new FeudalHudOverlay());
        WorldRenderEvents.AFTER_TRANSLUCENT.register(EstateBorderRenderer::render);
        ClientLifecycleEvents.CLIENT_STOPPING.register(client -> MapRenderer.cleanUp());
        // Runs in a fixed order each tick: waypoint particles, combo attack, animation cleanup,
        // then the throttled race check; the early return skips all of them while no world or
        // player is loaded.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.field_1687 == null || client.field_1724 == null) return;

            // Particle column marking the waypoint, only drawn when the player is within 160 blocks
            if (MapRenderer.currentWaypoint != null) {
                double wpX = MapRenderer.currentWaypoint.method_10263() + 0.5;
                double wpZ = MapRenderer.currentWaypoint.method_10260() + 0.5;

                // Samples every tenth height from the world's bottom to its top; the distance is
                // measured in three dimensions, so with the player at y=64 on the same column, the
                // sample at y=224 gives exactly 25600 and is skipped by the strict comparison.
                for (int y = client.field_1687.method_31607(); y < client.field_1687.method_31600(); y += 10) {
                    double distSq = client.field_1724.method_5649(wpX, y, wpZ);
                    if (distSq < 25600) {
                        client.field_1687.method_8406(class_2398.field_11240, wpX, y, wpZ, 0.0, 0.05, 0.0);
                    }
                }
            }

            // Requiring field_6279 to equal exactly 1 limits the trigger to a single value of that
            // counter, rather than every tick field_6252 stays set.
            if (client.field_1724.field_6252 && client.field_1724.field_6279 == 1) {
                class_1799 stack = client.field_1724.method_6047();

                if (stack.method_7909() instanceof class_1829) {
                    long currentTime = System.currentTimeMillis();

                    boolean isTwoHanded = isTwoHandedWeapon(stack);
                    // Two-handed weapons need 320 ms between attacks, one-handed 240 ms; a swing
                    // inside that window is ignored and does not move lastAttackTime.
                    long minAttackDelay = isTwoHanded ? 320 : 240;

                    if (currentTime - lastAttackTime >= minAttackDelay) {

                        // A gap over 1200 ms restarts the chain: a last attack at t=0 followed by
                        // one at 1500 plays step 0, while one at 500 continues to the next step.
                        if (currentTime - lastAttackTime > 1200) {
                            comboStep = 0;
                        }

                        // The chain is picked per swing, so switching weapon mid-combo keeps
                        // comboStep and plays the same position in the other chain.
                        String[] currentChain = isTwoHanded ? COMBO_CHAIN_2H : COMBO_CHAIN_1H;
                        String attackToPlay = currentChain[comboStep];

                        boolean success = playAttackAnimation(client.field_1724, attackToPlay);

                        // The time and step only advance when an animation actually started; a
                        // missing animation leaves the combo where it was, so the same step is
                        // tried on the next swing.
                        if (success) {
                            lastAttackTime = currentTime;
                            comboStep = (comboStep + 1) % currentChain.length;
                        }
                    }
                }
            }

            // Clears finished attack animations for every player in the world, not only the local
            // one, so other players' layers are emptied too.
            for (class_742 player : client.field_1687.method_18456()) {
                cleanFinishedAnimations(player);
            }

            checkTimer++;
            if (checkTimer >= 20) {
                checkTimer = 0;
                // Opens the race picker only when synced, no screen is open and the race is still
                // NONE; closing the picker without choosing reopens it within 20 ticks.
                if (dataSynced && client.field_1755 == null && clientRace == Race.NONE) {
                    client.method_1507(new RaceSelectionScreen());
                }
            }
        });

        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Handled only on the client-side world and only for the main hand; every other case,
            // including a block that is not a QuestBoardBlock, returns field_5811.
            if (world.field_9236 && hand == class_1268.field_5808) {
                if (world.method_8320(hitResult.method_17777()).method_26204() instanceof QuestBoardBlock) {
                    class_310.method_1551().method_1507(new QuestBoardScreen());
                    return class_1269.field_5812;
                }
            }
            return class_1269.field_5811;
        });

        UseItemCallback.EVENT.register((player, world, hand) -> {
            // Opens the guide book only for main-hand use on the client-side world, returning the
            // held stack through method_22427; all other cases return method_22430 with the
            // class_1799.field_8037 stack.
            if (world.field_9236 && hand == class_1268.field_5808) {
                if (player.method_5998(hand).method_7909() == ModItems.GUIDE_BOOK) {
                    class_310.method_1551().method_1507(new GuideBookScreen());
                    return class_1271.method_22427(player.method_5998(hand));
                }
            }
            return class_1271.method_22430(class_1799.field_8037);
        });

        ClientPlayNetworking.registerGlobalReceiver(ModNetworking.SyncVisitorLogPayload.ID, (payload, context) -> {
            // The visitor list is applied only when an EstateScreen is open at that moment;
            // otherwise the payload is dropped and nothing caches it.
            context.client().execute(() -> {
                class_437 currentScreen = context.client().field_1755;
                if (currentScreen instanceof EstateScreen estateScreen) {
                    estateScreen.updateVisitorLog(payload.visitors());
                }
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(ModNetworking.SyncSkillsPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                clientMiningXp = payload.miningXp();
                clientCombatXp = payload.combatXp();
                clientFarmingXp = payload.farmingXp();

                clientRogueXp = payload.rogueXp();
                clientSmithXp = payload.smithXp();
                clientRangerXp = payload.rangerXp();
                clientMagicXp = payload.magicXp();
                clientAlchemistXp = payload.alchemistXp();
                clientBeastmasterXp = payload.beastmasterXp();
                clientPlayerClass = payload.playerClass();

                clientHonor = payload.honor();
                // Race.valueOf throws IllegalArgumentException for a name that is not a Race
                // constant, which stops this task before the perks and dataSynced are updated.
                Race newRace = Race.valueOf(payload.raceName());
                // method_18382 on the local player is called only when the race actually changes,
                // not on every sync.
                if (clientRace != newRace) {
                    clientRace = newRace;
                    if (context.client().field_1724 != null) {
                        context.client().field_1724.method_18382();
                    }
                }
                clientUnlockedPerks.clear();
                // The empty check keeps an empty string from adding a single "" perk; "a,b" yields
                // the two perks "a" and "b".
                if (!payload.unlockedPerksStr().isEmpty()) {
                    clientUnlockedPerks.addAll(Arrays.asList(payload.unlockedPerksStr().split(",")));
                }
                // Set last, so the race check never sees dataSynced true before the race and perks
                // from this payload are stored.
                dataSynced = true;
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(ModNetworking.SyncStaminaPayload.ID, (payload, context) -> {
            context.client().execute(() -> clientStamina = payload.amount());
        });

        ClientPlayNetworking.registerGlobalReceiver(ModNetworking.SyncMapPayload.ID, (payload, context) -> {
            // The list reference from the payload replaces the cache outright rather than being
            // merged into it.
            context.client().execute(() -> clientMapCache = payload.estates());
        });

        ClientPlayNetworking.registerGlobalReceiver(ModNetworking.SyncZonePayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // Only the inside case carries a usable center and radius; the outside case just
                // clears the center.
                if (payload.inside()) {
                    clientEstateCenter = payload.center();
                    clientEstateRadius = payload.radius();
                } else {
                    clientEstateCenter = null;
                }
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(ModNetworking.SyncGuildPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                clientGuildLevel = payload.level();
                clientGuildXp = payload.xp();
                clientGuildMaxXp = payload.maxXp();
                clientGuildName = payload.guildName();
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(ModNetworking.SyncMarketPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // The market manager is updated before the open screen refreshes, so the refresh
                // reads the new data; with no GlobalMarketScreen open only the manager changes.
                ClientMarketManager.updateFromServer(payload);
                class_437 currentScreen = context.client().field_1755;
                if (currentScreen instanceof GlobalMarketScreen marketScreen) {
                    marketScreen.refresh();
                }
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(ModNetworking.OpenReligionPromptPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                // The server decides when this prompt appears; the client just opens it with the
                // religion name, direction name and preacher UUID from the payload.
                context.client().method_1507(new ReligionPromptScreen(payload.religionName(), payload.directionName(), payload.preacherUuid()));
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(ModNetworking.OpenReligionCreationPayload.ID, (payload, context) -> {
            context.client().execute(() -> {
                context.client().method_1507(new ReligionCreationScreen());
            });
        });

        ItemTooltipCallback.EVENT.register((stack, context, type, lines) -> {
            int temp = TemperatureHelper.getTemp(stack);
            // Items at 20 or below get no temperature lines; at 21 and above, two lines are added,
            // the value coloured by getTemperatureColor and a state label formatted with
            // field_1080 and field_1056.
            if (temp > 20) {
                lines.add(class_2561.method_43469("tooltip.feudalrights.temperature", temp)
                        .method_27692(TemperatureHelper.getTemperatureColor(temp)));
                lines.add(class_2561.method_43469("tooltip.feudalrights.temp_state_label",
                        TemperatureHelper.getTemperatureState(temp))
                        .method_27695(class_124.field_1080, class_124.field_1056));
            }
        });

        ArmorRenderer.register((matrices, vertexConsumers, stack, entity, slot, light, contextModel) -> {
            // Drawing happens only for slot field_6169; for any other slot this renderer draws
            // nothing for CROWN_LICH.
            if (slot == class_1304.field_6169) {
                // The push here and the pop after rendering keep the part transform and rotation
                // from leaking into later rendering.
                matrices.method_22903();
                // The matrices take on the transform of the part returned by method_2838, then
                // turn 180 degrees about field_40714; the zero translate and unit scale that
                // follow leave them unchanged.
                contextModel.method_2838().method_22703(matrices);

                matrices.method_22907(class_7833.field_40714.rotationDegrees(180.0f));
                matrices.method_22904(0.0D, 0.0D, 0.0D);
                matrices.method_22905(1.0f, 1.0f, 1.0f);

                // Draws the stack as an item in the field_4316 display context, using the entity's
                // world, the given light, the field_21444 overlay and method_5628 of the entity as
                // the seed.
                class_310.method_1551().method_1480().method_23177(
                        entity,
                        stack,
                        class_811.field_4316,
                        false,
                        matrices,
                        vertexConsumers,
                        entity.method_37908(),
                        light,
                        class_4608.field_21444,
                        entity.method_5628()
                );
                matrices.method_22909();
            }
        }, ModItems.CROWN_LICH);
    }

    /**
     * Resets the attack layer to no animation once its animation reports inactive, so a finished
     * swing does not keep occupying the layer.
     */
    private void cleanFinishedAnimations(class_1657 player) {
        // The cast to class_742 means the passed player must be a class_742.
        var animationData = PlayerAnimationAccess.getPlayerAssociatedData((class_742) player);
        var layer = (ModifierLayer<IAnimation>) animationData.get(ATTACK_ANIMATION_LAYER);
        if (layer != null && layer.getAnimation() != null && !layer.getAnimation().isActive()) {
            layer.setAnimation(null);
        }
    }

    /**
     * Looks up "feudalrights:" plus attackName and starts it on the player's attack layer,
     * replacing any animation still playing; it returns false when the layer is missing or the
     * animation is not registered, logging only in the second case.
     */
    public static boolean playAttackAnimation(class_1657 player, String attackName) {
        var animationData = PlayerAnimationAccess.getPlayerAssociatedData((class_742) player);
        var layer = (ModifierLayer<IAnimation>) animationData.get(ATTACK_ANIMATION_LAYER);

        if (layer != null) {
            var anim = PlayerAnimationRegistry.getAnimation(
                    class_2960.method_60655("feudalrights", attackName)
            );

            if (anim != null) {
                layer.setAnimation(new KeyframeAnimationPlayer(anim));
                return true;
            } else {
                System.out.println("[FeudalRights ERROR] Анимация " + attackName + " не найдена!");
            }
        }
        return false;
    }

    /**
     * Matches by substring of the lowercased item's toString, so "iron_claymore" counts as
     * two-handed, and "2h" matches anywhere in the text.
     */
    private static boolean isTwoHandedWeapon(class_1799 stack) {
        String name = stack.method_7909().toString().toLowerCase();
        return name.contains("greatsword") || name.contains("claymore") || name.contains("2h") || name.contains("two_handed") ;
    }

    /**
     * Registers a "feudalrights:temperature" predicate that maps heat into 0.1 steps: below 300
     * gives 0.0, 300 gives 0.1, 1000 gives 0.3, 1400 and above give 0.5; the checks run from the
     * highest threshold down, so each temperature lands on the first tier it reaches.
     */
    private void registerTemperaturePredicate(class_1792 item) {
        class_5272.method_27879(
                item,
                class_2960.method_60655("feudalrights", "temperature"),
                (stack, world, entity, seed) -> {
                    int temp = TemperatureHelper.getTemp(stack);
                    if (temp >= 1400) return 0.5f;
                    if (temp >= 1200) return 0.4f;
                    if (temp >= 900) return 0.3f;
                    if (temp >= 600) return 0.2f;
                    if (temp >= 300) return 0.1f;
                    return 0.0f;
                }
        );
    }
}
