/*
 * Registers the mod's creature and machine types under the "feudalrights" namespace and keeps each
 * one in a public static field, then gives them attribute sets through Fabric's
 * FabricDefaultAttributeRegistry. registerModEntities fills every field in one pass, and each
 * field stays null until that call. Each entry passes through the private register helper, which
 * builds the type from its builder and adds it to class_7923.field_41177 under the same id string.
 * The attribute block reads the fields assigned just above it, so it has to stay after the
 * registration lines.
 */
package com.example.feudalrights.registry;

import com.example.feudalrights.entity.*;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_1496;
import net.minecraft.class_1498;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

/** Entity types; set by registerModEntities, which must run before ModItems builds the spawn eggs. */
public class ModEntities {
    /**
     * ClientFeaturesTest.renderers walks every public field of this class by reflection and
     * expects a renderer factory for each class_1299 value, so a new public type field also needs
     * a renderer.
     */
    public static class_1299<PeasantEntity> PEASANT;
    public static class_1299<GuardEntity> GUARD;
    public static class_1299<BanditEntity> BANDIT;
    public static class_1299<JackBossEntity> JACK_BOSS;
    public static class_1299<RamEntity> RAM;
    public static class_1299<TrebuchetEntity> TREBUCHET;
    public static class_1299<CannonEntity> CANNON;
    public static class_1299<CaravanEntity> CARAVAN;
    /**
     * War horse reuses the game's own class_1498 instead of a mod class, which is why its
     * attributes come from class_1496.method_26899 rather than a createAttributes method.
     */
    public static class_1299<class_1498> WAR_HORSE;
    public static class_1299<GoblinEntity> GOBLIN;
    public static class_1299<KoboldEntity> KOBOLD;
    public static class_1299<CyclopsEntity> CYCLOPS;
    public static class_1299<CaveDragonEntity> CAVE_DRAGON;
    public static class_1299<MinotaurEntity> MINOTAUR;
    public static class_1299<StoneGolemEntity> STONE_GOLEM;
    public static class_1299<TrollEntity> TROLL;
    public static class_1299<LichEntity> LICH;
    public static class_1299<CannonballEntity> CANNONBALL;

    public static void registerModEntities() {
        // Each builder takes a constructor reference and one of three class_1311 constants:
        // field_6294 for peasant, guard, caravan and war horse, field_17715 for ram, trebuchet,
        // cannon and cannonball, and field_6302 for the rest. The two floats passed to
        // method_17687 are set per type; peasant, guard and bandit share 0.6f and 1.95f.
        PEASANT = register("peasant", class_1299.class_1300.method_5903(PeasantEntity::new, class_1311.field_6294).method_17687(0.6f, 1.95f));
        GUARD = register("guard", class_1299.class_1300.method_5903(GuardEntity::new, class_1311.field_6294).method_17687(0.6f, 1.95f));
        BANDIT = register("bandit", class_1299.class_1300.method_5903(BanditEntity::new, class_1311.field_6302).method_17687(0.6f, 1.95f));
        JACK_BOSS = register("jack_boss", class_1299.class_1300.method_5903(JackBossEntity::new, class_1311.field_6302).method_17687(1.2f, 3.0f));
        RAM = register("ram", class_1299.class_1300.method_5903(RamEntity::new, class_1311.field_17715).method_17687(2.0f, 1.8f));
        TREBUCHET = register("trebuchet", class_1299.class_1300.method_5903(TrebuchetEntity::new, class_1311.field_17715).method_17687(3.0f, 4.0f));
        CANNON = register("cannon", class_1299.class_1300.method_5903(CannonEntity::new, class_1311.field_17715).method_17687(1.5f, 1.2f));
        CARAVAN = register("caravan", class_1299.class_1300.method_5903(CaravanEntity::new, class_1311.field_6294).method_17687(1.4f, 1.6f));
        WAR_HORSE = register("war_horse", class_1299.class_1300.method_5903(class_1498::new, class_1311.field_6294).method_17687(1.4f, 1.6f));
        GOBLIN = register("goblin", class_1299.class_1300.method_5903(GoblinEntity::new, class_1311.field_6302).method_17687(0.6f, 1.2f));
        KOBOLD = register("kobold", class_1299.class_1300.method_5903(KoboldEntity::new, class_1311.field_6302).method_17687(0.6f, 1.1f));
        CYCLOPS = register("cyclops", class_1299.class_1300.method_5903(CyclopsEntity::new, class_1311.field_6302).method_17687(1.5f, 4.0f));
        CAVE_DRAGON = register("cave_dragon", class_1299.class_1300.method_5903(CaveDragonEntity::new, class_1311.field_6302).method_17687(2.5f, 2.0f));
        MINOTAUR = register("minotaur", class_1299.class_1300.method_5903(MinotaurEntity::new, class_1311.field_6302).method_17687(1.2f, 2.8f));
        STONE_GOLEM = register("stone_golem", class_1299.class_1300.method_5903(StoneGolemEntity::new, class_1311.field_6302).method_17687(1.4f, 2.7f));
        TROLL = register("troll", class_1299.class_1300.method_5903(TrollEntity::new, class_1311.field_6302).method_17687(1.4f, 2.9f));
        LICH = register("lich", class_1299.class_1300.method_5903(LichEntity::new, class_1311.field_6302).method_17687(0.7f, 2.2f));
        // Cannonball is the one registered type with no attribute entry below; the other seventeen
        // each get one.
        CANNONBALL = register("cannonball", class_1299.class_1300.method_5903(CannonballEntity::new, class_1311.field_17715).method_17687(0.25f, 0.25f));

        // These calls take the fields assigned above as arguments, and before registerModEntities
        // reaches this point those fields are still null.
        FabricDefaultAttributeRegistry.register(PEASANT, PeasantEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(GUARD, GuardEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(BANDIT, BanditEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(JACK_BOSS, JackBossEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(RAM, RamEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(TREBUCHET, TrebuchetEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(CANNON, CannonEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(CARAVAN, CaravanEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(WAR_HORSE, class_1496.method_26899());
        FabricDefaultAttributeRegistry.register(GOBLIN, GoblinEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(KOBOLD, KoboldEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(CYCLOPS, CyclopsEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(CAVE_DRAGON, CaveDragonEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(MINOTAUR, MinotaurEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(STONE_GOLEM, StoneGolemEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(TROLL, TrollEntity.createAttributes());
        FabricDefaultAttributeRegistry.register(LICH, LichEntity.createAttributes());
    }

    /**
     * The id string is used twice, as the path of the registry key and as the argument to
     * builder.method_5905, so the two always match. The caller stores whatever method_10230
     * returns.
     */
    private static <T extends class_1297> class_1299<T> register(String id, class_1299.class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, class_2960.method_60655("feudalrights", id), builder.method_5905(id));
    }
}
