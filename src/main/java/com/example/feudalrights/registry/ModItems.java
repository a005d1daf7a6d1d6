/*
 * Creates the mod's items and stores each one in a public static field of ModItems. Each item is
 * then attached to one of five item groups through Fabric's ItemGroupEvents. registerModItems
 * builds every item from a chained class_1792.class_1793 settings object and a constructor picked
 * for its kind, then passes it through register and keeps the returned object in the matching
 * field. After all the assignments, it registers one listener per group, and each listener lists
 * the fields to add. The fields hold nothing until registerModItems has run, so any code that
 * reads them has to run after that call.
 */
package com.example.feudalrights.registry;

import com.example.feudalrights.item.AmuletItem;
import com.example.feudalrights.item.BandageItem;
import com.example.feudalrights.item.BountyScrollItem;
import com.example.feudalrights.item.CrownItem;
import com.example.feudalrights.item.CustomGeoArmorItem;
import com.example.feudalrights.item.DivineRevelationItem;
import com.example.feudalrights.item.ExpScrollItem;
import com.example.feudalrights.item.GermesBootsItem;
import com.example.feudalrights.item.GrimoireItem;
import com.example.feudalrights.item.GuideBookItem;
import com.example.feudalrights.item.HearthRuneItem;
import com.example.feudalrights.item.LanceItem;
import com.example.feudalrights.item.LockpickItem;
import com.example.feudalrights.item.MetamorphosisElixirItem;
import com.example.feudalrights.item.ModArmorMaterials;
import com.example.feudalrights.item.RoyalTokenItem;
import com.example.feudalrights.item.ShacklesItem;
import com.example.feudalrights.item.SoulCandyItem;
import com.example.feudalrights.item.SoulScytheItem;
import com.example.feudalrights.item.TongsItem;
import com.example.feudalrights.item.WalletItem;
import com.example.feudalrights.item.WandItem;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1738;
import net.minecraft.class_1740;
import net.minecraft.class_1743;
import net.minecraft.class_1792;
import net.minecraft.class_1814;
import net.minecraft.class_1819;
import net.minecraft.class_1826;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_4174;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

/**
 * The class has no state besides the static fields below. None of them is final and none has an
 * initializer, so each one reads null until registerModItems assigns it. Code that copies a field
 * into its own variable before that call keeps null even after registration.
 */
public class ModItems {
    
    // ARMURES CUSTOM : casque, plastron, jambières, bottes
    public static class_1792 STORM_LORD_HELMET, STORM_LORD_CHESTPLATE, STORM_LORD_LEGGINGS, STORM_LORD_BOOTS;
    /**
     * The Storm Lord, Abyssal Warlord and Dragonite sets get class_1814.field_8904 from
     * method_7894 in registerModItems. Each piece of a set is built with the same
     * ModArmorMaterials constant and the same string, and only the class_8051 field changes from
     * piece to piece.
     */
    public static class_1792 ABYSSAL_WARLORD_HELMET, ABYSSAL_WARLORD_CHESTPLATE, ABYSSAL_WARLORD_LEGGINGS, ABYSSAL_WARLORD_BOOTS;
    /**
     * Unlike the three sets around it, the Beast Tracker pieces are given class_1814.field_8903,
     * not field_8904. Keep that in mind before copying one of their registration lines to make a
     * new set.
     */
    public static class_1792 BEAST_TRACKER_HELMET, BEAST_TRACKER_CHESTPLATE, BEAST_TRACKER_LEGGINGS, BEAST_TRACKER_BOOTS;
    public static class_1792 DRAGONITE_HELMET, DRAGONITE_CHESTPLATE, DRAGONITE_LEGGINGS, DRAGONITE_BOOTS;
    
    // ARMURES FORGEABLES
    public static class_1792 ENCLOSED_STEEL_HELMET, ENCLOSED_STEEL_CHESTPLATE, ENCLOSED_STEEL_LEGGINGS, ENCLOSED_STEEL_BOOTS;
    /**
     * These four use ModArmorMaterials.HEAVY_STEEL, the same material as the ENCLOSED_STEEL fields
     * above. In registerModItems the two sets differ only by the string passed to
     * CustomGeoArmorItem ("heavy_steel_armor" against "enclosed_steel_armor").
     */
    public static class_1792 HEAVY_STEEL_HELMET, HEAVY_STEEL_CHESTPLATE, HEAVY_STEEL_LEGGINGS, HEAVY_STEEL_BOOTS;
    /**
     * Mercenary Leather has its own material, and its settings stop at method_7889(1), with no
     * method_7894 call. In that respect it matches the two steel-based forgeable sets.
     */
    public static class_1792 MERCENARY_LEATHER_HELMET, MERCENARY_LEATHER_CHESTPLATE, MERCENARY_LEATHER_LEGGINGS, MERCENARY_LEATHER_BOOTS;
    /**
     * Swashbuckler is the only forgeable set whose settings also call method_7894, with
     * class_1814.field_8907. The other three forgeable sets use method_7889(1) alone.
     */
    public static class_1792 SWASHBUCKLER_HELMET, SWASHBUCKLER_CHESTPLATE, SWASHBUCKLER_LEGGINGS, SWASHBUCKLER_BOOTS;

    // ARMES MEDIEVALES
    public static class_1792 SWORD_ARMING, SWORD_RAPIER, SWORD_SCIMITAR, MEDIEVAL_SWORD, SWORD_FALCHION, STEEL_SWORD;
    /**
     * All four greatswords are class_1829 on class_1834.field_8923. Their int argument runs from 9
     * (gothic) to 11 (zweihander) and their float from -3.0f to -3.2f, which is larger in size
     * than any one-handed sword entry.
     */
    public static class_1792 GREATSWORD_GOTHIC, GREATSWORD_ZWEIHANDER, GREATSWORD_PALADIN, GREATSWORD_CLAYMORE;
    /**
     * Apart from SPEAR_BOAR, these fields are class_1829 instances, like the swords, not
     * class_1743. Only AXE_FRANCISCA, declared further down, is built with class_1743.
     */
    public static class_1792 MEDIEVAL_BATTLEAXE, AXE_DANE, AXE_EXECUTIONER, AXE_POLEAXE, WEAPON_HALBERD, SPEAR_BOAR;
    /**
     * Daggers get floats between -1.1f and -1.4f and ints of 3 or 4. That sets them clearly apart
     * from the swords, which range from -2.0f to -2.6f.
     */
    public static class_1792 MEDIEVAL_DAGGER, DAGGER_ASSASSIN, DAGGER_RONDEL, DAGGER_STILETTO, DAGGER_KATAR;
    /**
     * Of these five maces, only MACE_CLUB is built on class_1834.field_8922. The other four use
     * field_8923, like almost every weapon in this class.
     */
    public static class_1792 MACE_PERNACH, MEDIEVAL_MACE, MACE_CLUB, MACE_MORNINGSTAR, MACE_WARHAMMER;
    /**
     * These three are each built differently: AXE_FRANCISCA uses class_1743 and method_57346 with
     * a float 7.0f, SPEAR_JAVELIN is an ordinary class_1829, and SIEGE_HAMMER is a plain
     * class_1792 with method_7895(50).
     */
    public static class_1792 AXE_FRANCISCA, SPEAR_JAVELIN, SIEGE_HAMMER;
    
    // ARMES CUSTOM
    public static class_1792 MAGIC_WAND, SOUL_SCYTHE, LANCE;
    
    // BOUCLIERS
    public static class_1792 SHIELD_BUCKLER, SHIELD_HEATER, SHIELD_VIKING, SHIELD_PAVESE, WEAPON_KITE_SHIELD;
    
    // COMPOSANTS CHAUDS
    public static class_1792 HOT_BLADE, HOT_GREATBLADE, HOT_DAGGER_BLADE, HOT_AXE_HEAD, HOT_MACE_HEAD, HOT_SPEAR_HEAD, HOT_SHIELD_UMBO;
    
    // COMPOSANTS BRUTS
    public static class_1792 SWORD_HANDLE, TWO_HANDED_HANDLE, DAGGER_HANDLE, LONG_POLE_SHAFT, SHIELD_GRIP;
    /**
     * Hilts, guards and fittings are registered with bare settings and no method_7889 call, unlike
     * the hot components, which are limited with method_7889(1).
     */
    public static class_1792 SWORD_HILT, BASKET_HILT, CURVED_GUARD, RONDEL_DISCS, KATAR_FRAME, PARRYING_HOOKS;
    /**
     * Pommels follow the same pattern: plain class_1792 items with default settings and no custom
     * class.
     */
    public static class_1792 SWORD_POMMEL, SPIKED_POMMEL, RING_POMMEL;
    
    // OUTILS
    public static class_1792 BLACKSMITH_HAMMER, TONGS, IRON_BLOOM;
    
    // PLANS
    public static class_1792 BLUEPRINT_SWORD, BLUEPRINT_GREATSWORD, BLUEPRINT_DAGGER, BLUEPRINT_MACE, BLUEPRINT_AXE, BLUEPRINT_POLEARM, BLUEPRINT_SHIELD;
    /**
     * Among the eleven blueprint fields, only the greatsword, axe and polearm blueprints get
     * method_7894(class_1814.field_8907). The four armor blueprints declared here use default
     * settings.
     */
    public static class_1792 BLUEPRINT_HELMET, BLUEPRINT_CHESTPLATE, BLUEPRINT_LEGGINGS, BLUEPRINT_BOOTS;
    
    // MATÉRIAUX
    public static class_1792 STEEL_INGOT, CANNONBALL, COIN_BRONZE, COIN_SILVER, COIN_GOLD;
    /**
     * SOUL_CANDY takes a class_4174.class_4175 builder through method_19265, and ROYAL_TOKEN
     * passes method_7889(64) together with method_7894. Both use their own item classes, not
     * class_1792.
     */
    public static class_1792 SOUL_CANDY, ROYAL_TOKEN;
    /**
     * The four gems use default settings. SHARD_SOUL alone is given class_1814.field_8903.
     */
    public static class_1792 AMETHYST, RUBY, SAPPHIRE, TOPAZ, SHARD_SOUL;
    /**
     * In registerModItems, LIVE_ROCK, DRAGON_SCALES, DRAGON_TOOTH and MINOTAURS_HORN get
     * field_8907, and ICE_BONE gets field_8903. TROLL_FANG and MINOTAUR_HIDE keep default
     * settings.
     */
    public static class_1792 LIVE_ROCK, ICE_BONE, DRAGON_SCALES, DRAGON_TOOTH, TROLL_FANG, MINOTAURS_HORN, MINOTAUR_HIDE;
    
    // ARMURE D'ACIER
    public static class_1792 STEEL_HELMET, STEEL_CHESTPLATE, STEEL_LEGGINGS, STEEL_BOOTS;
    
    // RELIQUES
    public static class_1792 CROWN, CROWN_LICH, AMULET_GREED, BOOTS_HERMES;
    
    // CONSOMMABLES / CUSTOM
    public static class_1792 LOCKPICK, BOUNTY_SCROLL, GRIMOIRE, EXP_SCROLL, SHACKLES, BANDAGE;
    /**
     * WALLET and GUIDE_BOOK are limited with method_7889(1), while HEARTH_RUNE uses
     * method_7889(16). DIVINE_REVELATION also adds class_1814.field_8904.
     */
    public static class_1792 WALLET, HEARTH_RUNE, GUIDE_BOOK, DIVINE_REVELATION;
    /**
     * The five spawn-egg fields are built from ModEntities constants read when registerModItems
     * runs. If a ModEntities field is still unset at that moment, its egg receives whatever value
     * the field holds then.
     */
    public static class_1792 METAMORPHOSIS_ELIXIR, PEASANT_SPAWN_EGG, RAM_SPAWN_EGG, CANNON_SPAWN_EGG, TREBUCHET_SPAWN_EGG, JACK_SPAWN_EGG;
    /**
     * These forge materials are assigned last among the items. Only HOT_ARMOR_PLATE calls
     * method_7889(1), which matches the seven HOT_ components declared earlier.
     */
    public static class_1792 LEATHER_STRAP, DARK_PLATE, LINEN_CLOTH, STEEL_PLATE, CHAIN_LINK, CHAINMAIL_MESH, HOT_ARMOR_PLATE;

    /**
     * First builds and registers every item, writing each returned object into its field. Then it
     * hooks five group listeners. The listener bodies are lambdas that read the static fields when
     * the event fires, not when they are registered, so the fields must already be assigned by
     * then. Running the method twice would pass every name to register a second time and add a
     * second set of listeners.
     */
    public static void registerModItems() {
        
        // ÉPÉES
        SWORD_ARMING = register("sword_arming", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 5, -2.4f))));
        // The rapier uses 4 and -2.0f. Its float is closest to zero among the swords, whose floats
        // otherwise range from -2.3f to -2.6f.
        SWORD_RAPIER = register("sword_rapier", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 4, -2.0f))));
        // The scimitar uses 6 and -2.3f. It has the same int as MEDIEVAL_SWORD on the next line
        // but a float 0.1f closer to zero.
        SWORD_SCIMITAR = register("sword_scimitar", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 6, -2.3f))));
        MEDIEVAL_SWORD = register("medieval_sword", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 6, -2.4f))));
        // The falchion has the highest int among the one-handed swords (7) and the most negative
        // float (-2.6f).
        SWORD_FALCHION = register("sword_falchion", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 7, -2.6f))));
        // STEEL_SWORD is the only entry in this class built on class_1834.field_8930. Its int and
        // float (6, -2.4f) match MEDIEVAL_SWORD, so the two differ only in that material field.
        STEEL_SWORD = register("steel_sword", new class_1829(class_1834.field_8930, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8930, 6, -2.4f))));
        
        // GRANDES ÉPÉES
        GREATSWORD_GOTHIC = register("greatsword_gothic", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 9, -3.0f))));
        // The zweihander's values (11, -3.2f) are the same as MEDIEVAL_BATTLEAXE's, so the two
        // entries differ only in their registry name.
        GREATSWORD_ZWEIHANDER = register("greatsword_zweihander", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 11, -3.2f))));
        // GREATSWORD_PALADIN and GREATSWORD_CLAYMORE both take 10 as their int. The paladin's
        // float is -3.0f and the claymore's is -3.1f.
        GREATSWORD_PALADIN = register("greatsword_paladin", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 10, -3.0f))));
        GREATSWORD_CLAYMORE = register("greatsword_claymore", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 10, -3.1f))));
        
        // HACHES
        MEDIEVAL_BATTLEAXE = register("medieval_battleaxe", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 11, -3.2f))));
        // AXE_DANE repeats GREATSWORD_GOTHIC's values exactly (9, -3.0f).
        AXE_DANE = register("axe_dane", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 9, -3.0f))));
        // The executioner axe has the largest int (12) and the most negative float (-3.3f) of all
        // the class_1829 entries in this method.
        AXE_EXECUTIONER = register("axe_executioner", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 12, -3.3f))));
        // The poleaxe's values (10, -3.1f) are the same as GREATSWORD_CLAYMORE's and
        // WEAPON_HALBERD's.
        AXE_POLEAXE = register("axe_poleaxe", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 10, -3.1f))));
        
        // ARMES D'HAST
        WEAPON_HALBERD = register("weapon_halberd", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 10, -3.1f))));
        // The boar spear sits between the swords and the greatswords, with 8 and -2.8f. These
        // values are shared with MEDIEVAL_MACE and MACE_WARHAMMER in part only: both take -2.8f,
        // but with ints of 7 and 8.
        SPEAR_BOAR = register("spear_boar", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 8, -2.8f))));
        
        // DAGUES
        MEDIEVAL_DAGGER = register("medieval_dagger", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 3, -1.3f))));
        // DAGGER_ASSASSIN and DAGGER_KATAR are given identical values (4, -1.2f).
        DAGGER_ASSASSIN = register("dagger_assassin", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 4, -1.2f))));
        DAGGER_RONDEL = register("dagger_rondel", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 3, -1.4f))));
        // The stiletto's float, -1.1f, is the one closest to zero among all the weapons built
        // here.
        DAGGER_STILETTO = register("dagger_stiletto", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 3, -1.1f))));
        DAGGER_KATAR = register("dagger_katar", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 4, -1.2f))));
        
        // MASSES ET MARTEAUX
        MACE_PERNACH = register("mace_pernach", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 7, -2.8f))));
        MEDIEVAL_MACE = register("medieval_mace", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 7, -2.8f))));
        // MACE_CLUB swaps class_1834.field_8923 for field_8922 in both places. Its int is 6 and
        // its float -2.9f, the same float as the morningstar.
        MACE_CLUB = register("mace_club", new class_1829(class_1834.field_8922, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8922, 6, -2.9f))));
        MACE_MORNINGSTAR = register("mace_morningstar", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 8, -2.9f))));
        // The warhammer repeats the morningstar's int (8) but uses -2.8f instead of -2.9f.
        MACE_WARHAMMER = register("mace_warhammer", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 8, -2.8f))));
        
        // FRANCISCA
        AXE_FRANCISCA = register("axe_francisca", new class_1743(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1743.method_57346(class_1834.field_8923, 7.0f, -2.7f))));
        
        // JAVELOT
        SPEAR_JAVELIN = register("spear_javelin", new class_1829(class_1834.field_8923, new class_1792.class_1793().method_57348(class_1829.method_57394(class_1834.field_8923, 5, -2.3f))));
        
        // MARTEAU DE SIÈGE
        SIEGE_HAMMER = register("siege_hammer", new class_1792(new class_1792.class_1793().method_7895(50)));
        
        // ARMES CUSTOM
        MAGIC_WAND = register("magic_wand", new WandItem(new class_1792.class_1793().method_7889(1)));
        // The custom weapon classes receive only a settings object limited by method_7889(1). Any
        // further behavior comes from their own classes, not from this call.
        SOUL_SCYTHE = register("soul_scythe", new SoulScytheItem(new class_1792.class_1793().method_7889(1)));
        LANCE = register("lance", new LanceItem(new class_1792.class_1793().method_7889(1)));
        
        // BOUCLIERS
        SHIELD_BUCKLER = register("shield_buckler", new class_1819(new class_1792.class_1793().method_7895(250)));
        // Each shield is a class_1819 that differs only in its method_7895 value: 250 for the
        // buckler, 450 here, 400 for the viking shield, 700 for the pavese and 550 for the kite
        // shield.
        SHIELD_HEATER = register("shield_heater", new class_1819(new class_1792.class_1793().method_7895(450)));
        SHIELD_VIKING = register("shield_viking", new class_1819(new class_1792.class_1793().method_7895(400)));
        // At 700, the pavese has the largest method_7895 value of the five shields, almost three
        // times the buckler's 250.
        SHIELD_PAVESE = register("shield_pavese", new class_1819(new class_1792.class_1793().method_7895(700)));
        WEAPON_KITE_SHIELD = register("weapon_kite_shield", new class_1819(new class_1792.class_1793().method_7895(550)));
        
        // COMPOSANTS CHAUDS
        HOT_BLADE = register("hot_blade", new class_1792(new class_1792.class_1793().method_7889(1)));
        // Each hot component is a plain class_1792 limited by method_7889(1). The only difference
        // between the seven is their name.
        HOT_GREATBLADE = register("hot_greatblade", new class_1792(new class_1792.class_1793().method_7889(1)));
        HOT_DAGGER_BLADE = register("hot_dagger_blade", new class_1792(new class_1792.class_1793().method_7889(1)));
        HOT_AXE_HEAD = register("hot_axe_head", new class_1792(new class_1792.class_1793().method_7889(1)));
        HOT_MACE_HEAD = register("hot_mace_head", new class_1792(new class_1792.class_1793().method_7889(1)));
        HOT_SPEAR_HEAD = register("hot_spear_head", new class_1792(new class_1792.class_1793().method_7889(1)));
        HOT_SHIELD_UMBO = register("hot_shield_umbo", new class_1792(new class_1792.class_1793().method_7889(1)));
        
        // COMPOSANTS BRUTS
        SWORD_HANDLE = register("sword_handle", new class_1792(new class_1792.class_1793()));
        // The handle and grip components use default settings, so, unlike the hot components, they
        // have no method_7889 limit.
        TWO_HANDED_HANDLE = register("two_handed_handle", new class_1792(new class_1792.class_1793()));
        DAGGER_HANDLE = register("dagger_handle", new class_1792(new class_1792.class_1793()));
        LONG_POLE_SHAFT = register("long_pole_shaft", new class_1792(new class_1792.class_1793()));
        SHIELD_GRIP = register("shield_grip", new class_1792(new class_1792.class_1793()));
        
        // The hilt and guard items below are also plain class_1792 with default settings.
        SWORD_HILT = register("sword_hilt", new class_1792(new class_1792.class_1793()));
        BASKET_HILT = register("basket_hilt", new class_1792(new class_1792.class_1793()));
        CURVED_GUARD = register("curved_guard", new class_1792(new class_1792.class_1793()));
        RONDEL_DISCS = register("rondel_discs", new class_1792(new class_1792.class_1793()));
        KATAR_FRAME = register("katar_frame", new class_1792(new class_1792.class_1793()));
        PARRYING_HOOKS = register("parrying_hooks", new class_1792(new class_1792.class_1793()));
        
        // The three pommels are built the same way as the handles.
        SWORD_POMMEL = register("sword_pommel", new class_1792(new class_1792.class_1793()));
        SPIKED_POMMEL = register("spiked_pommel", new class_1792(new class_1792.class_1793()));
        RING_POMMEL = register("ring_pommel", new class_1792(new class_1792.class_1793()));
        
        // OUTILS
        BLACKSMITH_HAMMER = register("blacksmith_hammer", new class_1792(new class_1792.class_1793().method_7889(1)));
        // TONGS is the only tool with its own class, and unlike BLACKSMITH_HAMMER its settings
        // have no method_7889(1).
        TONGS = register("tongs", new TongsItem(new class_1792.class_1793()));
        // IRON_BLOOM is registered among the tools, but it is added to the materials group
        // (class_7706.field_41062), not the tools group.
        IRON_BLOOM = register("iron_bloom", new class_1792(new class_1792.class_1793()));
        
        // PLANS
        BLUEPRINT_SWORD = register("blueprint_sword", new class_1792(new class_1792.class_1793()));
        // The greatsword blueprint gets class_1814.field_8907, like the axe and polearm
        // blueprints. The sword, dagger, mace and shield blueprints keep default settings.
        BLUEPRINT_GREATSWORD = register("blueprint_greatsword", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
        BLUEPRINT_DAGGER = register("blueprint_dagger", new class_1792(new class_1792.class_1793()));
        BLUEPRINT_MACE = register("blueprint_mace", new class_1792(new class_1792.class_1793()));
        BLUEPRINT_AXE = register("blueprint_axe", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
        BLUEPRINT_POLEARM = register("blueprint_polearm", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
        BLUEPRINT_SHIELD = register("blueprint_shield", new class_1792(new class_1792.class_1793()));
        
        // All four armor blueprints use default settings, with no method_7894 call.
        BLUEPRINT_HELMET = register("blueprint_helmet", new class_1792(new class_1792.class_1793()));
        BLUEPRINT_CHESTPLATE = register("blueprint_chestplate", new class_1792(new class_1792.class_1793()));
        BLUEPRINT_LEGGINGS = register("blueprint_leggings", new class_1792(new class_1792.class_1793()));
        BLUEPRINT_BOOTS = register("blueprint_boots", new class_1792(new class_1792.class_1793()));
        
        // MATÉRIAUX
        STEEL_INGOT = register("steel_ingot", new class_1792(new class_1792.class_1793()));
        // CANNONBALL is limited to 16 per stack. It is listed in the weapons group
        // (class_7706.field_40202), not in the materials group where STEEL_INGOT is listed.
        CANNONBALL = register("cannonball", new class_1792(new class_1792.class_1793().method_7889(16)));
        
        // The three coins are plain items with identical default settings. Any difference between
        // them has to come from outside this class.
        COIN_BRONZE = register("coin_bronze", new class_1792(new class_1792.class_1793()));
        COIN_SILVER = register("coin_silver", new class_1792(new class_1792.class_1793()));
        COIN_GOLD = register("coin_gold", new class_1792(new class_1792.class_1793()));
        
        // The class_4174.class_4175 chain calls method_19238 with 2, then method_19240 and
        // method_19242, all before the builder is passed to method_19265.
        SOUL_CANDY = register("soul_candy", new SoulCandyItem(new class_1792.class_1793().method_19265(new class_4174.class_4175().method_19238(2).method_19240().method_19242())));
        // ROYAL_TOKEN states method_7889(64) explicitly and adds class_1814.field_8907. It is
        // built with RoyalTokenItem, not class_1792.
        ROYAL_TOKEN = register("royal_token", new RoyalTokenItem(new class_1792.class_1793().method_7889(64).method_7894(class_1814.field_8907)));
        
        AMETHYST = register("amethyst", new class_1792(new class_1792.class_1793()));
        RUBY = register("ruby", new class_1792(new class_1792.class_1793()));
        SAPPHIRE = register("sapphire", new class_1792(new class_1792.class_1793()));
        TOPAZ = register("topaz", new class_1792(new class_1792.class_1793()));
        // SHARD_SOUL is the only gem-like item given class_1814.field_8903.
        SHARD_SOUL = register("shard_soul", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8903)));
        
        // These monster and mineral drops share class_1814.field_8907, except ICE_BONE
        // (field_8903) and TROLL_FANG and MINOTAUR_HIDE, which keep default settings.
        LIVE_ROCK = register("live_rock", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
        ICE_BONE = register("ice_bone", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8903)));
        DRAGON_SCALES = register("dragon_scales", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
        DRAGON_TOOTH = register("dragon_tooth", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
        TROLL_FANG = register("troll_fang", new class_1792(new class_1792.class_1793()));
        MINOTAURS_HORN = register("minotaurs_horn", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
        MINOTAUR_HIDE = register("minotaur_hide", new class_1792(new class_1792.class_1793()));

        // RELIQUES
        CROWN = register("crown", new CrownItem(class_1740.field_7895, class_1738.class_8051.field_41934, new class_1792.class_1793()));
        // CROWN_LICH is built directly as class_1738 with class_1740.field_21977, while CROWN uses
        // CrownItem with class_1740.field_7895. CROWN_LICH also adds method_7889(1) and
        // field_8904, which CROWN's settings do not.
        CROWN_LICH = register("crown_lich", new class_1738(class_1740.field_21977, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904)));
        // AMULET_GREED and BOOTS_HERMES pass class_1740.field_7895 with no class_8051 field. Their
        // constructors take a material and settings only.
        AMULET_GREED = register("amulet_greed", new AmuletItem(class_1740.field_7895, new class_1792.class_1793().method_7889(1)));
        // The field name BOOTS_HERMES and the registry name "boots_hermes" are paired with the
        // class GermesBootsItem, exactly as spelled.
        BOOTS_HERMES = register("boots_hermes", new GermesBootsItem(class_1740.field_7895, new class_1792.class_1793().method_7889(1)));

        // ARMURES CUSTOM
        STEEL_HELMET = register("steel_helmet", 
            new CustomGeoArmorItem(ModArmorMaterials.STEEL, class_1738.class_8051.field_41934, 
                new class_1792.class_1793().method_7889(1), "steel_armor"));
        // Every CustomGeoArmorItem takes a ModArmorMaterials constant, a class_8051 field,
        // settings and a string. Within one set, the first and last are the same for all four
        // pieces.
        STEEL_CHESTPLATE = register("steel_chestplate", 
            new CustomGeoArmorItem(ModArmorMaterials.STEEL, class_1738.class_8051.field_41935, 
                new class_1792.class_1793().method_7889(1), "steel_armor"));
        // The leggings entry of each set passes class_8051.field_41936, and the boots entry on the
        // next registration passes field_41937.
        STEEL_LEGGINGS = register("steel_leggings", 
            new CustomGeoArmorItem(ModArmorMaterials.STEEL, class_1738.class_8051.field_41936, 
                new class_1792.class_1793().method_7889(1), "steel_armor"));
        // The steel set has only method_7889(1) and no method_7894 call, unlike the Storm Lord set
        // that follows.
        STEEL_BOOTS = register("steel_boots", 
            new CustomGeoArmorItem(ModArmorMaterials.STEEL, class_1738.class_8051.field_41937, 
                new class_1792.class_1793().method_7889(1), "steel_armor"));
        
        // Storm Lord
        STORM_LORD_HELMET = register("storm_lord_helmet", new CustomGeoArmorItem(ModArmorMaterials.STORM_LORD, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904), "storm_lord_armor"));
        // Each Storm Lord piece uses ModArmorMaterials.STORM_LORD, method_7889(1),
        // class_1814.field_8904 and the string "storm_lord_armor".
        STORM_LORD_CHESTPLATE = register("storm_lord_chestplate", new CustomGeoArmorItem(ModArmorMaterials.STORM_LORD, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904), "storm_lord_armor"));
        STORM_LORD_LEGGINGS = register("storm_lord_leggings", new CustomGeoArmorItem(ModArmorMaterials.STORM_LORD, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904), "storm_lord_armor"));
        STORM_LORD_BOOTS = register("storm_lord_boots", new CustomGeoArmorItem(ModArmorMaterials.STORM_LORD, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904), "storm_lord_armor"));
        
        // Abyssal Warlord
        ABYSSAL_WARLORD_HELMET = register("abyssal_warlord_helmet", new CustomGeoArmorItem(ModArmorMaterials.ABYSSAL_WARLORD, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904), "abyssal_warlord_armor"));
        // The Abyssal Warlord pieces follow the Storm Lord pattern, with their own material
        // constant and string.
        ABYSSAL_WARLORD_CHESTPLATE = register("abyssal_warlord_chestplate", new CustomGeoArmorItem(ModArmorMaterials.ABYSSAL_WARLORD, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904), "abyssal_warlord_armor"));
        ABYSSAL_WARLORD_LEGGINGS = register("abyssal_warlord_leggings", new CustomGeoArmorItem(ModArmorMaterials.ABYSSAL_WARLORD, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904), "abyssal_warlord_armor"));
        ABYSSAL_WARLORD_BOOTS = register("abyssal_warlord_boots", new CustomGeoArmorItem(ModArmorMaterials.ABYSSAL_WARLORD, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904), "abyssal_warlord_armor"));
        
        // Beast Tracker
        BEAST_TRACKER_HELMET = register("beast_tracker_helmet", new CustomGeoArmorItem(ModArmorMaterials.BEAST_TRACKER, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903), "beast_tracker_armor"));
        // The Beast Tracker pieces use field_8903. This is the only custom set that does not use
        // field_8904.
        BEAST_TRACKER_CHESTPLATE = register("beast_tracker_chestplate", new CustomGeoArmorItem(ModArmorMaterials.BEAST_TRACKER, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903), "beast_tracker_armor"));
        BEAST_TRACKER_LEGGINGS = register("beast_tracker_leggings", new CustomGeoArmorItem(ModArmorMaterials.BEAST_TRACKER, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903), "beast_tracker_armor"));
        BEAST_TRACKER_BOOTS = register("beast_tracker_boots", new CustomGeoArmorItem(ModArmorMaterials.BEAST_TRACKER, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8903), "beast_tracker_armor"));
        
        // Dragonite
        DRAGONITE_HELMET = register("dragonite_helmet", new CustomGeoArmorItem(ModArmorMaterials.DRAGONITE, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904), "dragonite_armor"));
        // The Dragonite pieces use field_8904 and the string "dragonite_armor".
        DRAGONITE_CHESTPLATE = register("dragonite_chestplate", new CustomGeoArmorItem(ModArmorMaterials.DRAGONITE, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904), "dragonite_armor"));
        DRAGONITE_LEGGINGS = register("dragonite_leggings", new CustomGeoArmorItem(ModArmorMaterials.DRAGONITE, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904), "dragonite_armor"));
        DRAGONITE_BOOTS = register("dragonite_boots", new CustomGeoArmorItem(ModArmorMaterials.DRAGONITE, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904), "dragonite_armor"));
        
        // ARMURES FORGEABLES
        // Enclosed Steel
        ENCLOSED_STEEL_HELMET = register("enclosed_steel_helmet", 
            new CustomGeoArmorItem(ModArmorMaterials.HEAVY_STEEL, class_1738.class_8051.field_41934, 
                new class_1792.class_1793().method_7889(1), "enclosed_steel_armor"));
        // Enclosed Steel passes ModArmorMaterials.HEAVY_STEEL, so it shares its material with the
        // Heavy Steel set below and differs from it only by its string.
        ENCLOSED_STEEL_CHESTPLATE = register("enclosed_steel_chestplate", 
            new CustomGeoArmorItem(ModArmorMaterials.HEAVY_STEEL, class_1738.class_8051.field_41935, 
                new class_1792.class_1793().method_7889(1), "enclosed_steel_armor"));
        ENCLOSED_STEEL_LEGGINGS = register("enclosed_steel_leggings", 
            new CustomGeoArmorItem(ModArmorMaterials.HEAVY_STEEL, class_1738.class_8051.field_41936, 
                new class_1792.class_1793().method_7889(1), "enclosed_steel_armor"));
        ENCLOSED_STEEL_BOOTS = register("enclosed_steel_boots", 
            new CustomGeoArmorItem(ModArmorMaterials.HEAVY_STEEL, class_1738.class_8051.field_41937, 
                new class_1792.class_1793().method_7889(1), "enclosed_steel_armor"));
        
        // Heavy Steel
        HEAVY_STEEL_HELMET = register("heavy_steel_helmet", 
            new CustomGeoArmorItem(ModArmorMaterials.HEAVY_STEEL, class_1738.class_8051.field_41934, 
                new class_1792.class_1793().method_7889(1), "heavy_steel_armor"));
        // This set's material and settings are the same as Enclosed Steel's; only
        // "heavy_steel_armor" tells the two apart.
        HEAVY_STEEL_CHESTPLATE = register("heavy_steel_chestplate", 
            new CustomGeoArmorItem(ModArmorMaterials.HEAVY_STEEL, class_1738.class_8051.field_41935, 
                new class_1792.class_1793().method_7889(1), "heavy_steel_armor"));
        HEAVY_STEEL_LEGGINGS = register("heavy_steel_leggings", 
            new CustomGeoArmorItem(ModArmorMaterials.HEAVY_STEEL, class_1738.class_8051.field_41936, 
                new class_1792.class_1793().method_7889(1), "heavy_steel_armor"));
        HEAVY_STEEL_BOOTS = register("heavy_steel_boots", 
            new CustomGeoArmorItem(ModArmorMaterials.HEAVY_STEEL, class_1738.class_8051.field_41937, 
                new class_1792.class_1793().method_7889(1), "heavy_steel_armor"));
        
        // Mercenary Leather
        MERCENARY_LEATHER_HELMET = register("mercenary_leather_helmet", 
            new CustomGeoArmorItem(ModArmorMaterials.MERCENARY_LEATHER, class_1738.class_8051.field_41934, 
                new class_1792.class_1793().method_7889(1), "mercenary_leather_armor"));
        // Mercenary Leather has its own material constant and the same single-stack settings as
        // the steel sets.
        MERCENARY_LEATHER_CHESTPLATE = register("mercenary_leather_chestplate", 
            new CustomGeoArmorItem(ModArmorMaterials.MERCENARY_LEATHER, class_1738.class_8051.field_41935, 
                new class_1792.class_1793().method_7889(1), "mercenary_leather_armor"));
        MERCENARY_LEATHER_LEGGINGS = register("mercenary_leather_leggings", 
            new CustomGeoArmorItem(ModArmorMaterials.MERCENARY_LEATHER, class_1738.class_8051.field_41936, 
                new class_1792.class_1793().method_7889(1), "mercenary_leather_armor"));
        MERCENARY_LEATHER_BOOTS = register("mercenary_leather_boots", 
            new CustomGeoArmorItem(ModArmorMaterials.MERCENARY_LEATHER, class_1738.class_8051.field_41937, 
                new class_1792.class_1793().method_7889(1), "mercenary_leather_armor"));
        
        // Swashbuckler
        SWASHBUCKLER_HELMET = register("swashbuckler_helmet", 
            new CustomGeoArmorItem(ModArmorMaterials.SWASHBUCKLER, class_1738.class_8051.field_41934, 
                new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907), "swashbuckler_armor"));
        // Swashbuckler is the only forgeable set that adds method_7894(class_1814.field_8907).
        SWASHBUCKLER_CHESTPLATE = register("swashbuckler_chestplate", 
            new CustomGeoArmorItem(ModArmorMaterials.SWASHBUCKLER, class_1738.class_8051.field_41935, 
                new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907), "swashbuckler_armor"));
        SWASHBUCKLER_LEGGINGS = register("swashbuckler_leggings", 
            new CustomGeoArmorItem(ModArmorMaterials.SWASHBUCKLER, class_1738.class_8051.field_41936, 
                new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907), "swashbuckler_armor"));
        SWASHBUCKLER_BOOTS = register("swashbuckler_boots", 
            new CustomGeoArmorItem(ModArmorMaterials.SWASHBUCKLER, class_1738.class_8051.field_41937, 
                new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8907), "swashbuckler_armor"));

        // Consommables / Custom
        LOCKPICK = register("lockpick", new LockpickItem(new class_1792.class_1793().method_7889(16)));
        // BOUNTY_SCROLL and GRIMOIRE are limited by method_7889(1), while LOCKPICK allows 16.
        BOUNTY_SCROLL = register("bounty_scroll", new BountyScrollItem(new class_1792.class_1793().method_7889(1)));
        GRIMOIRE = register("grimoire", new GrimoireItem(new class_1792.class_1793().method_7889(1)));
        // EXP_SCROLL, SHACKLES and BANDAGE pass default settings, so no method_7889 call limits
        // them here.
        EXP_SCROLL = register("exp_scroll", new ExpScrollItem(new class_1792.class_1793()));
        SHACKLES = register("shackles", new ShacklesItem(new class_1792.class_1793()));
        BANDAGE = register("bandage", new BandageItem(new class_1792.class_1793()));
        // GUIDE_BOOK and WALLET are single-stack, and HEARTH_RUNE allows 16 like LOCKPICK.
        GUIDE_BOOK = register("guide_book", new GuideBookItem(new class_1792.class_1793().method_7889(1)));
        WALLET = register("wallet", new WalletItem(new class_1792.class_1793().method_7889(1)));
        HEARTH_RUNE = register("hearth_rune", new HearthRuneItem(new class_1792.class_1793().method_7889(16)));
        
        // DIVINE_REVELATION is single-stack with field_8904. METAMORPHOSIS_ELIXIR, on the next
        // line, keeps field_8904 but has no method_7889 call.
        DIVINE_REVELATION = register("divine_revelation", new DivineRevelationItem(new class_1792.class_1793().method_7889(1).method_7894(class_1814.field_8904)));
        METAMORPHOSIS_ELIXIR = register("metamorphosis_elixir", new MetamorphosisElixirItem(new class_1792.class_1793().method_7894(class_1814.field_8904)));
        
        // Spawn Eggs
        PEASANT_SPAWN_EGG = register("peasant_spawn_egg", new class_1826(ModEntities.PEASANT, 0x553311, 0x999999, new class_1792.class_1793()));
        // Each class_1826 takes a ModEntities constant, two hex ints and default settings. The
        // ints are chosen separately for each egg.
        RAM_SPAWN_EGG = register("ram_spawn_egg", new class_1826(ModEntities.RAM, 0x444444, 0x880000, new class_1792.class_1793()));
        CANNON_SPAWN_EGG = register("cannon_spawn_egg", new class_1826(ModEntities.CANNON, 0x000000, 0x555555, new class_1792.class_1793()));
        TREBUCHET_SPAWN_EGG = register("trebuchet_spawn_egg", new class_1826(ModEntities.TREBUCHET, 0x663300, 0xCCCCCC, new class_1792.class_1793()));
        // JACK_SPAWN_EGG is paired with ModEntities.JACK_BOSS, not with a constant named JACK.
        JACK_SPAWN_EGG = register("jack_spawn_egg", new class_1826(ModEntities.JACK_BOSS, 0xFF8800, 0x000000, new class_1792.class_1793()));

        // Matériaux forge
        LEATHER_STRAP = register("leather_strap", new class_1792(new class_1792.class_1793()));
        // DARK_PLATE is the only forge material with method_7894(class_1814.field_8907).
        DARK_PLATE = register("dark_plate", new class_1792(new class_1792.class_1793().method_7894(class_1814.field_8907)));
        LINEN_CLOTH = register("linen_cloth", new class_1792(new class_1792.class_1793()));
        STEEL_PLATE = register("steel_plate", new class_1792(new class_1792.class_1793()));
        CHAIN_LINK = register("chain_link", new class_1792(new class_1792.class_1793()));
        CHAINMAIL_MESH = register("chainmail_mesh", new class_1792(new class_1792.class_1793()));
        // HOT_ARMOR_PLATE is single-stack like the HOT_ weapon components. It is added to the
        // materials group together with them.
        HOT_ARMOR_PLATE = register("hot_armor_plate", new class_1792(new class_1792.class_1793().method_7889(1)));

        // GROUPES D'ITEMS
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register((c) -> {
            // The first listener collects weapons, shields, CANNONBALL, every armor set, the
            // relics, GRIMOIRE, SHACKLES and BANDAGE. A new item appears in no group until a line
            // for it is added to one of these listeners.
            c.method_45421(SWORD_ARMING); c.method_45421(MEDIEVAL_SWORD); c.method_45421(SWORD_FALCHION);
            c.method_45421(SWORD_SCIMITAR); c.method_45421(SWORD_RAPIER); c.method_45421(STEEL_SWORD);
            c.method_45421(GREATSWORD_GOTHIC); c.method_45421(GREATSWORD_ZWEIHANDER);
            c.method_45421(GREATSWORD_PALADIN); c.method_45421(GREATSWORD_CLAYMORE);
            c.method_45421(MEDIEVAL_BATTLEAXE); c.method_45421(AXE_DANE); c.method_45421(AXE_EXECUTIONER); c.method_45421(AXE_POLEAXE);
            c.method_45421(WEAPON_HALBERD); c.method_45421(SPEAR_BOAR);
            c.method_45421(MEDIEVAL_DAGGER); c.method_45421(DAGGER_ASSASSIN); c.method_45421(DAGGER_RONDEL);
            c.method_45421(DAGGER_STILETTO); c.method_45421(DAGGER_KATAR);
            c.method_45421(MACE_PERNACH); c.method_45421(MEDIEVAL_MACE); c.method_45421(MACE_MORNINGSTAR); 
            c.method_45421(MACE_WARHAMMER); c.method_45421(MACE_CLUB);
            c.method_45421(AXE_FRANCISCA); c.method_45421(SPEAR_JAVELIN);
            c.method_45421(LANCE); c.method_45421(SOUL_SCYTHE); c.method_45421(MAGIC_WAND); c.method_45421(CANNONBALL);
            c.method_45421(SHIELD_BUCKLER); c.method_45421(SHIELD_HEATER); c.method_45421(SHIELD_VIKING); 
            c.method_45421(WEAPON_KITE_SHIELD); c.method_45421(SHIELD_PAVESE);
            c.method_45421(STEEL_HELMET); c.method_45421(STEEL_CHESTPLATE); c.method_45421(STEEL_LEGGINGS); c.method_45421(STEEL_BOOTS);
            c.method_45421(CROWN); c.method_45421(CROWN_LICH); c.method_45421(AMULET_GREED); c.method_45421(BOOTS_HERMES);
            c.method_45421(GRIMOIRE); c.method_45421(SHACKLES); c.method_45421(BANDAGE);
            c.method_45421(STORM_LORD_HELMET); c.method_45421(STORM_LORD_CHESTPLATE); c.method_45421(STORM_LORD_LEGGINGS); c.method_45421(STORM_LORD_BOOTS);
            c.method_45421(ABYSSAL_WARLORD_HELMET); c.method_45421(ABYSSAL_WARLORD_CHESTPLATE); c.method_45421(ABYSSAL_WARLORD_LEGGINGS); c.method_45421(ABYSSAL_WARLORD_BOOTS);
            c.method_45421(DRAGONITE_HELMET); c.method_45421(DRAGONITE_CHESTPLATE); c.method_45421(DRAGONITE_LEGGINGS); c.method_45421(DRAGONITE_BOOTS);
            c.method_45421(BEAST_TRACKER_HELMET); c.method_45421(BEAST_TRACKER_CHESTPLATE); c.method_45421(BEAST_TRACKER_LEGGINGS); c.method_45421(BEAST_TRACKER_BOOTS);
            c.method_45421(ENCLOSED_STEEL_HELMET); c.method_45421(ENCLOSED_STEEL_CHESTPLATE); c.method_45421(ENCLOSED_STEEL_LEGGINGS); c.method_45421(ENCLOSED_STEEL_BOOTS);
            c.method_45421(HEAVY_STEEL_HELMET); c.method_45421(HEAVY_STEEL_CHESTPLATE); c.method_45421(HEAVY_STEEL_LEGGINGS); c.method_45421(HEAVY_STEEL_BOOTS);
            c.method_45421(SWASHBUCKLER_HELMET); c.method_45421(SWASHBUCKLER_CHESTPLATE); c.method_45421(SWASHBUCKLER_LEGGINGS); c.method_45421(SWASHBUCKLER_BOOTS);
            c.method_45421(MERCENARY_LEATHER_HELMET); c.method_45421(MERCENARY_LEATHER_CHESTPLATE); c.method_45421(MERCENARY_LEATHER_LEGGINGS); c.method_45421(MERCENARY_LEATHER_BOOTS);
        });
        
        // The second listener, for class_7706.field_41060, lists the tools and most custom
        // consumables, including SIEGE_HAMMER. GRIMOIRE, SHACKLES and BANDAGE go to the first
        // group instead.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).register((c) -> {
            c.method_45421(BLACKSMITH_HAMMER); c.method_45421(TONGS); c.method_45421(SIEGE_HAMMER);
            c.method_45421(LOCKPICK); c.method_45421(BOUNTY_SCROLL); c.method_45421(GUIDE_BOOK);
            c.method_45421(HEARTH_RUNE); c.method_45421(EXP_SCROLL); c.method_45421(WALLET);
            c.method_45421(DIVINE_REVELATION);
        });

        // The third listener, for class_7706.field_41062, takes raw materials, gems, drops, coins,
        // forge parts and blueprints, including IRON_BLOOM and HOT_ARMOR_PLATE.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41062).register((c) -> {
            c.method_45421(STEEL_INGOT); c.method_45421(IRON_BLOOM);
            c.method_45421(AMETHYST); c.method_45421(RUBY); c.method_45421(SAPPHIRE); 
            c.method_45421(TOPAZ); c.method_45421(SHARD_SOUL);
            c.method_45421(LIVE_ROCK); c.method_45421(ICE_BONE); c.method_45421(DRAGON_SCALES); 
            c.method_45421(DRAGON_TOOTH); c.method_45421(TROLL_FANG); c.method_45421(MINOTAURS_HORN); 
            c.method_45421(MINOTAUR_HIDE);
            c.method_45421(COIN_BRONZE); c.method_45421(COIN_SILVER); c.method_45421(COIN_GOLD);
            c.method_45421(ROYAL_TOKEN);
            c.method_45421(LEATHER_STRAP); c.method_45421(LINEN_CLOTH); c.method_45421(CHAIN_LINK); 
            c.method_45421(CHAINMAIL_MESH); c.method_45421(STEEL_PLATE); c.method_45421(DARK_PLATE);
            c.method_45421(HOT_BLADE); c.method_45421(HOT_GREATBLADE); c.method_45421(HOT_DAGGER_BLADE);
            c.method_45421(HOT_AXE_HEAD); c.method_45421(HOT_MACE_HEAD); c.method_45421(HOT_SPEAR_HEAD);
            c.method_45421(HOT_SHIELD_UMBO);
            c.method_45421(SWORD_HANDLE); c.method_45421(TWO_HANDED_HANDLE); c.method_45421(DAGGER_HANDLE);
            c.method_45421(LONG_POLE_SHAFT); c.method_45421(SHIELD_GRIP);
            c.method_45421(SWORD_HILT); c.method_45421(BASKET_HILT); c.method_45421(CURVED_GUARD);
            c.method_45421(RONDEL_DISCS); c.method_45421(KATAR_FRAME); c.method_45421(PARRYING_HOOKS);
            c.method_45421(HOT_ARMOR_PLATE);
            c.method_45421(SWORD_POMMEL); c.method_45421(SPIKED_POMMEL); c.method_45421(RING_POMMEL);
            c.method_45421(BLUEPRINT_SWORD); c.method_45421(BLUEPRINT_GREATSWORD); 
            c.method_45421(BLUEPRINT_DAGGER); c.method_45421(BLUEPRINT_MACE); c.method_45421(BLUEPRINT_AXE);
            c.method_45421(BLUEPRINT_POLEARM); c.method_45421(BLUEPRINT_SHIELD);
            c.method_45421(BLUEPRINT_HELMET); c.method_45421(BLUEPRINT_CHESTPLATE);
            c.method_45421(BLUEPRINT_LEGGINGS); c.method_45421(BLUEPRINT_BOOTS);
        });

        // The fourth listener, for class_7706.field_41061, lists only SOUL_CANDY and
        // METAMORPHOSIS_ELIXIR.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41061).register((c) -> {
            c.method_45421(SOUL_CANDY);
            c.method_45421(METAMORPHOSIS_ELIXIR);
        });
        
        // The last listener, for class_7706.field_40205, adds the five spawn eggs built from
        // ModEntities.
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40205).register((c) -> {
            c.method_45421(PEASANT_SPAWN_EGG); c.method_45421(RAM_SPAWN_EGG); c.method_45421(CANNON_SPAWN_EGG);
            c.method_45421(TREBUCHET_SPAWN_EGG); c.method_45421(JACK_SPAWN_EGG);
        });
    }

    /**
     * Registers the item under the namespace "feudalrights" with the given name as the path. It
     * returns the same instance, so each field holds the registered object. Names must be unique
     * within this class, because two calls with the same name would collide in the registry.
     */
    private static class_1792 register(String name, class_1792 item) {
        // The namespace literal is fixed here. Changing it would give every item registered
        // through this helper a different id at once, while the names passed in by
        // registerModItems stay the same.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("feudalrights", name), item);
    }
}
