/*
 * Holds up to four smithing parts on an assembly table and turns them into one finished weapon,
 * shield or armor piece. interact is the only entry point: a hammer in hand runs assembleWeapon,
 * any other held item is checked against the four part lists and one of it is moved into the first
 * matching empty slot, and a sneaking empty hand takes parts back. assembleWeapon reads quench and
 * type data from the blade part, picks the result from the blade item and the other parts, adds
 * bonuses, data and lore, gives the item and empties all slots. Each change ends in sync, so the
 * slots written by method_11007 reach clients.
 */
package com.example.feudalrights.block;

import com.example.feudalrights.registry.ModBlocks;
import com.example.feudalrights.registry.ModItems;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1322;
import net.minecraft.class_1657;
import net.minecraft.class_1738;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2622;
import net.minecraft.class_2680;
import net.minecraft.class_2960;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_5134;
import net.minecraft.class_7225;
import net.minecraft.class_9274;
import net.minecraft.class_9279;
import net.minecraft.class_9285;
import net.minecraft.class_9290;
import net.minecraft.class_9334;

import org.jetbrains.annotations.Nullable;

public class AssemblyTableBlockEntity extends class_2586 {

    /**
     * Each slot holds one item or the empty stack constant; a slot counts as free exactly when its
     * stack reports empty, which every placement and removal check relies on.
     */
    private class_1799 blade = class_1799.field_8037;
    private class_1799 hilt = class_1799.field_8037;
    private class_1799 handle = class_1799.field_8037;
    private class_1799 pommel = class_1799.field_8037;

    public class_1799 getBlade() { return blade; }
    public class_1799 getHilt() { return hilt; }
    public class_1799 getHandle() { return handle; }
    public class_1799 getPommel() { return pommel; }

    public AssemblyTableBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlocks.ASSEMBLY_TABLE_ENTITY, pos, state);
    }

    /**
     * Returns after at most one action per call, so one click places or removes a single part or
     * attempts one assembly.
     */
    public void interact(class_1657 player, class_1268 hand) {
        class_1799 held = player.method_5998(hand);

        // A hammer always goes to assembly and returns here, whether or not assembly succeeds.
        if (held.method_7909() == ModItems.BLACKSMITH_HAMMER) { assembleWeapon(player); return; }

        if (!held.method_7960()) {
            // Slots are tried in the order blade, hilt, handle, pommel, and some items are in more
            // than one list: a steel ingot goes to the hilt if it is free, otherwise to the
            // pommel. Only one item is split off the held stack. If no matching slot is free,
            // nothing happens, because the removal branch below needs an empty hand.
            if (isBladePart(held.method_7909()) && blade.method_7960()) { blade = held.method_7971(1); sync(player); return; }
            if (isHiltPart(held.method_7909()) && hilt.method_7960()) { hilt = held.method_7971(1); sync(player); return; }
            if (isHandlePart(held.method_7909()) && handle.method_7960()) { handle = held.method_7971(1); sync(player); return; }
            if (isPommelPart(held.method_7909()) && pommel.method_7960()) { pommel = held.method_7971(1); sync(player); return; }
        }

        // Empty hand + sneaking takes parts back, last placed first
        if (held.method_7960() && player.method_5715()) {
            // Each returned part goes into the player's inventory and its slot is reset to empty
            // before syncing.
            if (!pommel.method_7960()) { player.method_31548().method_7398(pommel); pommel = class_1799.field_8037; sync(player); return; }
            if (!handle.method_7960()) { player.method_31548().method_7398(handle); handle = class_1799.field_8037; sync(player); return; }
            if (!hilt.method_7960()) { player.method_31548().method_7398(hilt); hilt = class_1799.field_8037; sync(player); return; }
            if (!blade.method_7960()) { player.method_31548().method_7398(blade); blade = class_1799.field_8037; sync(player); return; }
        }
    }

    // --- ВАЛИДАЦИЯ ---
    private boolean isBladePart(class_1792 item) {
        // These eight items choose the branch in assembleWeapon; HOT_BLADE has no branch of its
        // own and falls through to the sword rules.
        return item == ModItems.HOT_BLADE || item == ModItems.HOT_GREATBLADE || item == ModItems.HOT_DAGGER_BLADE ||
                item == ModItems.HOT_AXE_HEAD || item == ModItems.HOT_MACE_HEAD || item == ModItems.HOT_SPEAR_HEAD ||
                item == ModItems.HOT_SHIELD_UMBO || item == ModItems.HOT_ARMOR_PLATE;
    }

    private boolean isHiltPart(class_1792 item) {
        // Also takes raw materials (ingots, scales, hide, plates, mesh), which act as shield
        // bodies or armor materials in assembleWeapon.
        return item == ModItems.SWORD_HILT || item == ModItems.BASKET_HILT || item == ModItems.CURVED_GUARD || item == ModItems.RONDEL_DISCS ||
                item == ModItems.KATAR_FRAME || item == ModItems.PARRYING_HOOKS ||
                item == ModItems.STEEL_INGOT || item == class_1802.field_8620 || item == ModItems.LIVE_ROCK ||
                item == ModItems.DRAGON_SCALES || item == ModItems.MINOTAUR_HIDE || item == class_1802.field_8745 ||
                item == ModItems.STEEL_PLATE || item == ModItems.DARK_PLATE || item == ModItems.CHAINMAIL_MESH;
    }

    /**
     * MINOTAUR_HIDE and one vanilla item are also hilt parts, so they only land here once the hilt
     * slot is full.
     */
    private boolean isHandlePart(class_1792 item) {
        return item == ModItems.SWORD_HANDLE || item == ModItems.TWO_HANDED_HANDLE || item == ModItems.DAGGER_HANDLE ||
                item == ModItems.LONG_POLE_SHAFT || item == ModItems.SHIELD_GRIP ||
                item == class_1802.field_8600 || item == ModItems.ICE_BONE ||
                item == class_1802.field_8745 || item == ModItems.MINOTAUR_HIDE ||
                item == class_1802.field_8276 || item == class_1802.field_8153 ||
                item == ModItems.LEATHER_STRAP || item == ModItems.LINEN_CLOTH;
    }

    private boolean isPommelPart(class_1792 item) {
        // LIVE_ROCK, STEEL_INGOT and CHAINMAIL_MESH are also hilt parts and reach the pommel only
        // when the hilt is taken.
        return item == ModItems.SWORD_POMMEL || item == ModItems.SPIKED_POMMEL || item == ModItems.RING_POMMEL ||
                item == ModItems.AMETHYST || item == ModItems.RUBY || item == ModItems.SAPPHIRE ||
                item == ModItems.TOPAZ || item == ModItems.SHARD_SOUL ||
                item == ModItems.DRAGON_TOOTH || item == ModItems.TROLL_FANG || item == ModItems.MINOTAURS_HORN ||
                item == ModItems.LIVE_ROCK || item == ModItems.STEEL_INGOT || item == ModItems.CHAINMAIL_MESH;
    }

    // --- СБОРКА ---
    private void assembleWeapon(class_1657 player) {
        // Every failed check sends a message and returns before any slot is touched, so the parts
        // stay on the table.
        if (blade.method_7960()) { player.method_7353(class_2561.method_43470("§c[Сборочный стол] Положите заготовку оружия или брони!"), true); return; }
        class_1792 bladeItem = blade.method_7909();
        class_1792 result;

        // A shield needs no pommel
        if (bladeItem == ModItems.HOT_SHIELD_UMBO) {
            // A shield needs blade, hilt and handle; its pommel slot may be empty.
            if (handle.method_7960() || hilt.method_7960()) { player.method_7353(class_2561.method_43470("§c[Сборочный стол] Для щита нужны: Умбон, Рукоять щита и Материал корпуса!"), true); return; }
        } else {
            if (handle.method_7960() || hilt.method_7960() || pommel.method_7960()) { player.method_7353(class_2561.method_43470("§c[Сборочный стол] Не хватает деталей! Требуются все 4 компонента."), true); return; }
        }

        // Without custom data on the blade the defaults apply: no quench, type "sword", material
        // "steel".
        class_9279 nbtComp = blade.method_57824(class_9334.field_49628);
        int quenchType = 0; String weaponType = "sword"; String material = "steel";

        if (nbtComp != null) {
            class_2487 nbt = nbtComp.method_57461();
            if (nbt.method_10545("quench_type")) quenchType = nbt.method_10550("quench_type");
            if (nbt.method_10545("weapon_type")) weaponType = nbt.method_10558("weapon_type");
            if (nbt.method_10545("blade_material")) material = nbt.method_10558("blade_material");
        }

        class_1792 h = hilt.method_7909(); class_1792 hd = handle.method_7909(); class_1792 p = pommel.method_7909();

        // The armor branch runs for an armor plate or for any blade whose weapon_type starts with
        // "armor_". The piece falls back to boots when none of the four names match, so a plate
        // with no data (type "sword") becomes boots.
        if (bladeItem == ModItems.HOT_ARMOR_PLATE || weaponType.startsWith("armor_")) {
            boolean isHelmet = weaponType.equals("armor_helmet"); boolean isChest = weaponType.equals("armor_chestplate");
            boolean isLegs = weaponType.equals("armor_leggings"); boolean isBoots = weaponType.equals("armor_boots");

            // The first matching rule wins: a hilt of dragon scales with a topaz pommel gives
            // Dragonite, not Storm Lord. The iron, gold and steel sets are reached only when no
            // part rule matches.
            if (h == ModItems.DRAGON_SCALES || p == ModItems.DRAGON_TOOTH) result = isHelmet ? ModItems.DRAGONITE_HELMET : isChest ? ModItems.DRAGONITE_CHESTPLATE : isLegs ? ModItems.DRAGONITE_LEGGINGS : ModItems.DRAGONITE_BOOTS;
            else if (p == ModItems.TOPAZ) result = isHelmet ? ModItems.STORM_LORD_HELMET : isChest ? ModItems.STORM_LORD_CHESTPLATE : isLegs ? ModItems.STORM_LORD_LEGGINGS : ModItems.STORM_LORD_BOOTS;
            else if (h == ModItems.DARK_PLATE || p == ModItems.SHARD_SOUL || p == ModItems.AMETHYST) result = isHelmet ? ModItems.ABYSSAL_WARLORD_HELMET : isChest ? ModItems.ABYSSAL_WARLORD_CHESTPLATE : isLegs ? ModItems.ABYSSAL_WARLORD_LEGGINGS : ModItems.ABYSSAL_WARLORD_BOOTS;
            else if (h == ModItems.MINOTAUR_HIDE || p == ModItems.MINOTAURS_HORN || p == ModItems.TROLL_FANG) result = isHelmet ? ModItems.BEAST_TRACKER_HELMET : isChest ? ModItems.BEAST_TRACKER_CHESTPLATE : isLegs ? ModItems.BEAST_TRACKER_LEGGINGS : ModItems.BEAST_TRACKER_BOOTS;
            else if (hd == class_1802.field_8153 || hd == class_1802.field_8276 || p == ModItems.SAPPHIRE) result = isHelmet ? ModItems.SWASHBUCKLER_HELMET : isChest ? ModItems.SWASHBUCKLER_CHESTPLATE : isLegs ? ModItems.SWASHBUCKLER_LEGGINGS : ModItems.SWASHBUCKLER_BOOTS;
            else if (hd == ModItems.LEATHER_STRAP || hd == ModItems.LINEN_CLOTH || h == class_1802.field_8745) result = isHelmet ? ModItems.MERCENARY_LEATHER_HELMET : isChest ? ModItems.MERCENARY_LEATHER_CHESTPLATE : isLegs ? ModItems.MERCENARY_LEATHER_LEGGINGS : ModItems.MERCENARY_LEATHER_BOOTS;
            else if (h == ModItems.CHAINMAIL_MESH || p == ModItems.SPIKED_POMMEL) result = isHelmet ? ModItems.ENCLOSED_STEEL_HELMET : isChest ? ModItems.ENCLOSED_STEEL_CHESTPLATE : isLegs ? ModItems.ENCLOSED_STEEL_LEGGINGS : ModItems.ENCLOSED_STEEL_BOOTS;
            else if (h == ModItems.STEEL_PLATE) result = isHelmet ? ModItems.HEAVY_STEEL_HELMET : isChest ? ModItems.HEAVY_STEEL_CHESTPLATE : isLegs ? ModItems.HEAVY_STEEL_LEGGINGS : ModItems.HEAVY_STEEL_BOOTS;
            else if (material.equals("iron")) result = isHelmet ? class_1802.field_8743 : isChest ? class_1802.field_8523 : isLegs ? class_1802.field_8396 : class_1802.field_8660;
            else if (material.equals("gold")) result = isHelmet ? class_1802.field_8862 : isChest ? class_1802.field_8678 : isLegs ? class_1802.field_8416 : class_1802.field_8753;
            else result = isHelmet ? ModItems.STEEL_HELMET : isChest ? ModItems.STEEL_CHESTPLATE : isLegs ? ModItems.STEEL_LEGGINGS : ModItems.STEEL_BOOTS;

        } else if (bladeItem == ModItems.HOT_SHIELD_UMBO) {
            // Only the hilt decides the shield; any other hilt gives the buckler.
            if (h == ModItems.LIVE_ROCK) result = ModItems.SHIELD_PAVESE;
            else if (h == ModItems.DRAGON_SCALES) result = ModItems.WEAPON_KITE_SHIELD;
            else if (h == ModItems.STEEL_INGOT) result = ModItems.SHIELD_HEATER;
            else if (h == ModItems.MINOTAUR_HIDE) result = ModItems.SHIELD_VIKING;
            else result = ModItems.SHIELD_BUCKLER;

        } else if (bladeItem == ModItems.HOT_GREATBLADE) {
            // Amethyst is checked before ruby, so an amethyst pommel always gives the zweihander.
            if (h == ModItems.PARRYING_HOOKS || p == ModItems.AMETHYST) result = ModItems.GREATSWORD_ZWEIHANDER;
            else if (p == ModItems.TOPAZ) result = ModItems.GREATSWORD_PALADIN;
            else if (p == ModItems.RING_POMMEL || p == ModItems.RUBY) result = ModItems.GREATSWORD_CLAYMORE;
            else result = ModItems.GREATSWORD_GOTHIC;

        } else if (bladeItem == ModItems.HOT_DAGGER_BLADE) {
            // Hilt-or-pommel rules come first, so a katar frame with a sapphire pommel gives the
            // katar.
            if (h == ModItems.KATAR_FRAME || p == ModItems.TOPAZ) result = ModItems.DAGGER_KATAR;
            else if (h == ModItems.RONDEL_DISCS || p == ModItems.SHARD_SOUL) result = ModItems.DAGGER_RONDEL;
            else if (p == ModItems.SAPPHIRE) result = ModItems.DAGGER_STILETTO;
            else if (p == ModItems.RUBY) result = ModItems.DAGGER_ASSASSIN;
            else result = ModItems.MEDIEVAL_DAGGER;

        } else if (bladeItem == ModItems.HOT_MACE_HEAD) {
            // The handle is looked at only after the pommel rules fail.
            if (p == ModItems.AMETHYST) result = ModItems.MACE_WARHAMMER;
            else if (p == ModItems.MINOTAURS_HORN || p == ModItems.SPIKED_POMMEL) result = ModItems.MACE_MORNINGSTAR;
            else if (p == ModItems.TOPAZ) result = ModItems.MACE_PERNACH;
            else if (hd == class_1802.field_8600) result = ModItems.MACE_CLUB;
            else result = ModItems.MEDIEVAL_MACE;

        } else if (bladeItem == ModItems.HOT_AXE_HEAD) {
            // The two-handed handle needs a ruby or live-rock pommel for the first two results;
            // with any other pommel it still gives the Dane axe.
            if (hd == ModItems.TWO_HANDED_HANDLE && p == ModItems.RUBY) result = ModItems.MEDIEVAL_BATTLEAXE;
            else if (hd == ModItems.TWO_HANDED_HANDLE && p == ModItems.LIVE_ROCK) result = ModItems.AXE_EXECUTIONER;
            else if (hd == ModItems.TWO_HANDED_HANDLE || hd == ModItems.ICE_BONE) result = ModItems.AXE_DANE;
            else result = ModItems.AXE_FRANCISCA;

        } else if (bladeItem == ModItems.HOT_SPEAR_HEAD) {
            // Parrying hooks or a live-rock pommel make a poleaxe before the troll-fang and
            // dragon-tooth checks are reached.
            if (h == ModItems.PARRYING_HOOKS || p == ModItems.LIVE_ROCK) result = ModItems.AXE_POLEAXE;
            else if (p == ModItems.TROLL_FANG) result = ModItems.WEAPON_HALBERD;
            else if (p == ModItems.DRAGON_TOOTH) result = ModItems.SPEAR_BOAR;
            else result = ModItems.SPEAR_JAVELIN;

        } else {
            // Material is checked before any part, so iron or gold blades ignore hilt and pommel
            // and give vanilla swords.
            if (material.equals("iron")) result = class_1802.field_8371;
            else if (material.equals("gold")) result = class_1802.field_8845;
            else if (h == ModItems.BASKET_HILT || p == ModItems.SAPPHIRE) result = ModItems.SWORD_RAPIER;
            else if (h == ModItems.CURVED_GUARD || p == ModItems.TOPAZ) result = ModItems.SWORD_SCIMITAR;
            else if (p == ModItems.AMETHYST) result = ModItems.SWORD_FALCHION;
            else if (h == ModItems.STEEL_INGOT) result = ModItems.STEEL_SWORD;
            else result = ModItems.SWORD_ARMING;
        }

        // The new stack starts with the result item's default components, which the next steps
        // read and replace.
        class_1799 finalItem = new class_1799(result);
        // Copy the item's default modifiers so the quench bonuses add to them instead of replacing them
        class_9285 defaultMods = finalItem.method_57825(class_9334.field_49636, class_9285.field_49326);
        class_9285.class_9286 attrBuilder = class_9285.method_57480();
        // Rebuilds the default modifiers into a builder, so the stack keeps them when the whole
        // modifier component is overwritten below.
        for (class_9285.class_9287 entry : defaultMods.comp_2393()) attrBuilder.method_57487(entry.comp_2395(), entry.comp_2396(), entry.comp_2397());

        // Water quench: armor gets +2 under an id ending in its slot name, other items +3 under
        // one fixed id. Damageable results get max damage plus half, rounded down, so 250 becomes
        // 375 and 251 becomes 376.
        if (quenchType == 1) {
            // The armor bonus is applied in the armor's own slot group, under an id of that slot so
            // that worn pieces add up. The weapon bonus uses a fixed slot group.
            if (finalItem.method_7909() instanceof class_1738 armor) attrBuilder.method_57487(class_5134.field_23725, new class_1322(class_2960.method_60655("feudalrights", "quench_armor_toughness_" + armor.method_7685().method_5923()), 2.0, class_1322.class_1323.field_6328), class_9274.method_59524(armor.method_7685()));
            else attrBuilder.method_57487(class_5134.field_23721, new class_1322(class_2960.method_60655("feudalrights", "water_quench_damage"), 3.0, class_1322.class_1323.field_6328), class_9274.field_49217);
            // The durability bonus, for a result that wears: half as much again.
            if (finalItem.method_7963()) finalItem.method_57379(class_9334.field_50072, finalItem.method_7936() + finalItem.method_7936() / 2);
        } else if (quenchType == 4) {
            // Blood quench adds +2 only to armor, again keyed by slot name; weapons of this quench
            // get only the vampiric flag below.
            if (finalItem.method_7909() instanceof class_1738 armor) attrBuilder.method_57487(class_5134.field_23716, new class_1322(class_2960.method_60655("feudalrights", "blood_quench_health_" + armor.method_7685().method_5923()), 2.0, class_1322.class_1323.field_6328), class_9274.method_59524(armor.method_7685()));
        }
        // Written for every quench value, so with no bonus the stack simply keeps its defaults.
        finalItem.method_57379(class_9334.field_49636, attrBuilder.method_57486());

        // Starts from the result's existing custom data, or an empty tag, and always writes
        // quench_type, even 0; values 2, 3 and 4 each also set one flag.
        class_2487 finalNbt = finalItem.method_57825(class_9334.field_49628, class_9279.field_49302).method_57461();
        finalNbt.method_10569("quench_type", quenchType);
        if (quenchType == 2) finalNbt.method_10556("fire_aspect_quench", true);
        if (quenchType == 3) finalNbt.method_10556("poison_quench", true);
        if (quenchType == 4) finalNbt.method_10556("vampiric", true);
        finalItem.method_57379(class_9334.field_49628, class_9279.method_57456(finalNbt));

        // The crafter's name is always the first line; one quench line follows only for values 1
        // to 4.
        List<class_2561> lore = new ArrayList<>();
        lore.add(class_2561.method_43470("Выковано мастером: " + player.method_5477().getString()).method_27695(class_124.field_1065, class_124.field_1056));
        if (quenchType == 1) lore.add(class_2561.method_43470("✦ Закалка в воде (+Прочность/Урон)").method_27692(class_124.field_1075));
        if (quenchType == 2) lore.add(class_2561.method_43470("✦ Закалка в лаве (Огнестойкость/Поджог)").method_27692(class_124.field_1065));
        if (quenchType == 3) lore.add(class_2561.method_43470("✦ Закалка в яде (Отравление)").method_27692(class_124.field_1060));
        if (quenchType == 4) lore.add(class_2561.method_43470("✦ Закалка в крови (Вампиризм / +HP)").method_27692(class_124.field_1079));
        finalItem.method_57379(class_9334.field_49632, new class_9290(lore));

        // All four slots are cleared after giving the item, including a pommel left on the table
        // under a shield.
        player.method_31548().method_7398(finalItem);
        blade = class_1799.field_8037; hilt = class_1799.field_8037; handle = class_1799.field_8037; pommel = class_1799.field_8037;

        if (this.field_11863 != null) {
            // Two sounds at the table's position; they are skipped when the entity has no world.
            this.field_11863.method_8396(null, this.field_11867, class_3417.field_14559, class_3419.field_15245, 1.0F, 0.8F);
            this.field_11863.method_8396(null, this.field_11867, class_3417.field_14709, class_3419.field_15245, 0.8F, 1.2F);
        }
        // Runs only after a successful build; every early return above leaves the table unchanged.
        sync(player);
    }

    /**
     * Marks the entity changed so it is saved, then on the server re-sends the unchanged block
     * state, which makes clients receive the update packet below.
     */
    private void sync(class_1657 player) {
        this.method_5431();
        if (this.field_11863 != null && !this.field_11863.method_8608()) this.field_11863.method_8413(this.field_11867, this.method_11010(), this.method_11010(), 3);
    }

    /**
     * The update packet carries this entity's data, whose tag comes from method_16887.
     */
    @Nullable
    public class_2596<class_2602> method_38235() { return class_2622.method_38585(this); }
    /**
     * Sends the same tag method_11007 writes, so clients see every slot, empty ones included.
     */
    public class_2487 method_16887(class_7225.class_7874 registries) { return method_38244(registries); }

    @Override
    public void method_11007(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11007(nbt, registries);
        // The Has flag is always written, the stack only when present, so a cleared slot shows up
        // as false rather than a missing key.
        nbt.method_10556("HasBlade", !blade.method_7960()); if (!blade.method_7960()) nbt.method_10566("Blade", blade.method_57358(registries));
        nbt.method_10556("HasHilt", !hilt.method_7960()); if (!hilt.method_7960()) nbt.method_10566("Hilt", hilt.method_57358(registries));
        nbt.method_10556("HasHandle", !handle.method_7960()); if (!handle.method_7960()) nbt.method_10566("Handle", handle.method_57358(registries));
        nbt.method_10556("HasPommel", !pommel.method_7960()); if (!pommel.method_7960()) nbt.method_10566("Pommel", pommel.method_57358(registries));
    }

    @Override
    public void method_11014(class_2487 nbt, class_7225.class_7874 registries) {
        super.method_11014(nbt, registries);
        // A slot is loaded only when both the flag is true and the stack key exists; otherwise it
        // is reset to empty, so a part removed elsewhere also disappears here instead of keeping
        // its old stack.
        if (nbt.method_10577("HasBlade") && nbt.method_10545("Blade")) blade = class_1799.method_57359(registries, nbt.method_10562("Blade")); else blade = class_1799.field_8037;
        if (nbt.method_10577("HasHilt") && nbt.method_10545("Hilt")) hilt = class_1799.method_57359(registries, nbt.method_10562("Hilt")); else hilt = class_1799.field_8037;
        if (nbt.method_10577("HasHandle") && nbt.method_10545("Handle")) handle = class_1799.method_57359(registries, nbt.method_10562("Handle")); else handle = class_1799.field_8037;
        if (nbt.method_10577("HasPommel") && nbt.method_10545("Pommel")) pommel = class_1799.method_57359(registries, nbt.method_10562("Pommel")); else pommel = class_1799.field_8037;
    }
}
