/*
 * Exercises the assembly table block entity in ModTest's world. Parts go in by using the table
 * with a stack in the main hand, the last part comes back when the table is used with
 * method_5660(true) set, and a blacksmith hammer strike assembles the result. The helpers build on
 * each other: place uses the table once per part, made adds the hammer strike and takes the result
 * out of the player's field_7547 list, and make reduces that result to its item. The tests cover
 * part order and refusal messages, which part sets give which items, how tags and quenching change
 * the result, and saving and reloading the table.
 */
package com.example.feudalrights;

import static com.example.feudalrights.registry.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.feudalrights.block.AssemblyTableBlockEntity;
import com.example.feudalrights.registry.ModBlocks;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class AssemblyTableTest extends ModTest {
    /**
     * make returns this item when the hammer strike produced nothing, because the emptied result
     * stack maps to it.
     */
    static final class_1792 AIR = class_1799.field_8037.method_7909();
    /**
     * t is directly above (1, 64, 1), the block on which placeTakeBackAssemble places the table.
     */
    final class_2338 t = new class_2338(1, 65, 1);
    AssemblyTableBlockEntity table() { return (AssemblyTableBlockEntity) world.method_8321(t); }
    void place(Object... parts) {
        // Callers can pass a prepared stack, such as a tagged or quenched one, or a bare item,
        // which is wrapped in a new stack of one.
        for (Object p : parts) { player.method_6122(class_1268.field_5808, p instanceof class_1799 s ? s : new class_1799((class_1792) p)); use(t); }
    }
    class_1792 make(Object... parts) { return made(parts).method_7909(); }
    class_1799 made(Object... parts) {
        place(parts);
        hold(BLACKSMITH_HAMMER, 1);
        use(t);
        // List.set returns the previous element, so this line both reads the result at index 1 and
        // clears that index for the next assembly in the same test.
        return player.method_31548().field_7547.set(1, class_1799.field_8037);
    }
    class_1799 waterQuenched(class_1799 s) { class_9279.method_57452(class_9334.field_49628, s, n -> n.method_10569("quench_type", 1)); return s; }
    class_2960 toughnessId(class_1799 s) {
        // Picks the first attribute modifier entry whose comp_2395 is class_5134.field_23725 and
        // returns its id. orElseThrow fails the test when no such entry exists.
        return s.method_57824(class_9334.field_49636).comp_2393().stream().filter(e -> e.comp_2395() == class_5134.field_23725).findFirst().orElseThrow().comp_2396().comp_2447();
    }
    class_1799 tagged(class_1792 i, String key, String v) { class_1799 s = new class_1799(i); class_9279.method_57452(class_9334.field_49628, s, n -> n.method_10582(key, v)); return s; }

    @Test void placeTakeBackAssemble() {
        hold(ModBlocks.ASSEMBLY_TABLE, 1);
        use(new class_2338(1, 64, 1));
        // Only one blade of the two-stack goes onto the table, so one stays in hand.
        class_1799 blades = hold(HOT_BLADE, 2);
        use(t);
        assertEquals(1, blades.method_7947());
        assertEquals(HOT_BLADE, table().getBlade().method_7909());
        place(SWORD_HILT, SWORD_HANDLE, STEEL_INGOT);
        assertEquals(STEEL_INGOT, table().getPommel().method_7909());
        // Using the table with an empty hand leaves the pommel in place. Only the use with
        // method_5660(true) set removes it, and that returns it to player inventory slot 0 while
        // the handle stays on the table.
        player.method_6122(class_1268.field_5808, class_1799.field_8037);
        use(t);
        assertEquals(STEEL_INGOT, table().getPommel().method_7909());
        player.method_5660(true);
        use(t);
        assertTrue(table().getPommel().method_7960());
        assertEquals(SWORD_HANDLE, table().getHandle().method_7909());
        assertEquals(STEEL_INGOT, player.method_31548().method_5438(0).method_7909());
        player.method_5660(false);
        // With the pommel gone, the hammer strike produces nothing and sends the missing-parts
        // message. Adding SWORD_POMMEL back completes a SWORD_ARMING and empties the blade and
        // hilt slots.
        assertEquals(AIR, make());
        assertTrue(lastMessage().contains("Не хватает деталей"));
        assertEquals(SWORD_ARMING, make(SWORD_POMMEL));
        assertTrue(table().getBlade().method_7960() && table().getHilt().method_7960());
    }

    @Test void assemblyResults() {
        world.method_8652(t, ModBlocks.ASSEMBLY_TABLE.method_9564(), 3);
        // A steel ingot with no blank first is refused with the place-a-blank message.
        assertEquals(AIR, make(STEEL_INGOT));
        assertTrue(lastMessage().contains("Положите заготовку"));
        // A failed strike leaves the umbo on the table, so the next make only needs to add
        // SHIELD_GRIP to get SHIELD_HEATER.
        assertEquals(AIR, make(HOT_SHIELD_UMBO));
        assertTrue(lastMessage().contains("Для щита"));
        assertEquals(SHIELD_HEATER, make(SHIELD_GRIP));
        assertEquals(GREATSWORD_ZWEIHANDER, make(HOT_GREATBLADE, PARRYING_HOOKS, SWORD_HANDLE, RUBY));
        assertEquals(MEDIEVAL_BATTLEAXE, make(HOT_AXE_HEAD, SWORD_HILT, TWO_HANDED_HANDLE, RUBY));
        // The "blade_material" tag on the blade changes the result to class_1802.field_8371, where
        // the same parts with an untagged blade would give a different item.
        assertEquals(class_1802.field_8371, make(tagged(HOT_BLADE, "blade_material", "iron"), BASKET_HILT, SWORD_HANDLE, SAPPHIRE));
        assertEquals(DRAGONITE_HELMET, make(tagged(HOT_ARMOR_PLATE, "weapon_type", "armor_helmet"), DRAGON_SCALES, LEATHER_STRAP, TOPAZ));
        assertEquals(STEEL_BOOTS, make(HOT_ARMOR_PLATE, SWORD_HILT, SWORD_HANDLE, SWORD_POMMEL));
        class_1799 helmet = made(waterQuenched(tagged(HOT_ARMOR_PLATE, "weapon_type", "armor_helmet")), STEEL_PLATE, SWORD_HANDLE, SWORD_POMMEL);
        class_1799 chest = made(waterQuenched(tagged(HOT_ARMOR_PLATE, "weapon_type", "armor_chestplate")), STEEL_PLATE, SWORD_HANDLE, SWORD_POMMEL);
        // Two plates that differ only in their "weapon_type" tag must produce different toughness
        // modifier ids.
        assertNotEquals(toughnessId(helmet), toughnessId(chest));
        class_1799 sword = made(waterQuenched(tagged(HOT_BLADE, "blade_material", "iron")), BASKET_HILT, SWORD_HANDLE, SAPPHIRE);
        assertEquals(0, sword.method_7919());
        // A quenched tagged blade gives a result with zero method_7919 and a larger method_7936
        // than a plain new stack of the same item.
        assertTrue(sword.method_7936() > new class_1799(class_1802.field_8371).method_7936());
    }

    @Test void saveLoad() {
        world.method_8652(t, ModBlocks.ASSEMBLY_TABLE.method_9564(), 3);
        place(HOT_DAGGER_BLADE, KATAR_FRAME);
        class_7225.class_7874 reg = world.method_30349();
        AssemblyTableBlockEntity copy = new AssemblyTableBlockEntity(t, ModBlocks.ASSEMBLY_TABLE.method_9564());
        // method_38244 gives the snapshot that the copy loads. The blade and hilt come through and
        // the empty handle slot stays empty.
        copy.method_58690(table().method_38244(reg), reg);
        assertEquals(HOT_DAGGER_BLADE, copy.getBlade().method_7909());
        assertEquals(KATAR_FRAME, copy.getHilt().method_7909());
        assertTrue(copy.getHandle().method_7960());
        player.method_5660(true);
        use(t);
        // After the hilt is taken back, method_16887 is enough to carry the change: the copy loses
        // its hilt and keeps the blade.
        copy.method_58690(table().method_16887(reg), reg);
        assertTrue(copy.getHilt().method_7960());
        assertEquals(HOT_DAGGER_BLADE, copy.getBlade().method_7909());
    }
}
