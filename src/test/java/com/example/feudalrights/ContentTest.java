/*
 * Checks that mod content is registered correctly and that the generated structures have the
 * expected layout. registration walks every public static field of ModItems, ModBlocks and
 * ModEntities, looks each value up in the registry matching its runtime type, and requires the
 * "feudalrights" namespace. It also checks spawn eggs and creative tab contents through group. gen
 * builds a fresh world and decorates chunk (0, 0) with a rigged Random. The at, loot and mobs
 * helpers then read blocks, container slots and entity counts for the structure asserts.
 */
package com.example.feudalrights;

import static org.junit.jupiter.api.Assertions.*;

import com.example.feudalrights.entity.*;
import com.example.feudalrights.registry.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.Random;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.itemgroup.v1.FabricItemGroupEntries;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.*;
import org.junit.jupiter.api.Test;

class ContentTest extends ModTest {
    @SuppressWarnings({"unchecked", "rawtypes"})
    @Test void registration() throws Exception {
        // getFields returns only public fields; non-static ones are skipped below, since
        // f.get(null) needs a static field.
        for (Class<?> c : List.of(ModItems.class, ModBlocks.class, ModEntities.class)) for (Field f : c.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) continue;
            Object v = f.get(null);
            // The registry is chosen by runtime type. Any value that is not a class_1792,
            // class_2248 or class_1299 falls through to class_7923.field_41181, so every other
            // public static field must be registered there.
            class_2378 r = v instanceof class_1792 ? class_7923.field_41178 : v instanceof class_2248 ? class_7923.field_41175 : v instanceof class_1299 ? class_7923.field_41177 : class_7923.field_41181;
            class_2960 id = r.method_10221(v);
            // An unregistered value gives a null id, which fails against "feudalrights"; the field
            // name is the failure message.
            assertEquals("feudalrights", id == null ? null : id.method_12836(), f.getName());
            // Each block needs an item registered under the same id, and that item must be a
            // class_1747 whose method_7711 returns the block. A missing or different item fails
            // the cast or the equality.
            if (v instanceof class_2248 b) assertEquals(b, ((class_1747) class_7923.field_41178.method_10223(id)).method_7711());
            // Each entity type must be able to create an instance in the test world.
            if (v instanceof class_1299 t) assertNotNull(t.method_5883(world), f.getName());
        }
        List<class_1792> eggs = List.of(ModItems.PEASANT_SPAWN_EGG, ModItems.RAM_SPAWN_EGG, ModItems.CANNON_SPAWN_EGG, ModItems.TREBUCHET_SPAWN_EGG, ModItems.JACK_SPAWN_EGG);
        List<class_1299<?>> types = List.of(ModEntities.PEASANT, ModEntities.RAM, ModEntities.CANNON, ModEntities.TREBUCHET, ModEntities.JACK_BOSS);
        // The egg and type lists are paired by index, so each egg must yield the entity type at
        // the same position.
        for (int i = 0; i < 5; i++) assertEquals(types.get(i), ((class_1826) eggs.get(i)).method_8015(new class_1799(eggs.get(i))));
        // This and the last assert use list equality, so those tabs must hold exactly these items
        // in this order. The middle checks use contains and tolerate extra entries.
        assertEquals(eggs, group(class_7706.field_40205));
        assertTrue(group(class_7706.field_41060).contains(ModItems.DIVINE_REVELATION));
        assertTrue(group(class_7706.field_40202).containsAll(List.of(ModItems.SWORD_ARMING, ModItems.SHIELD_PAVESE, ModItems.MERCENARY_LEATHER_BOOTS)));
        assertTrue(group(class_7706.field_41062).contains(ModItems.HOT_ARMOR_PLATE));
        assertEquals(List.of(ModItems.SOUL_CANDY, ModItems.METAMORPHOSIS_ELIXIR), group(class_7706.field_41061));
    }

    List<class_1792> group(class_5321<class_1761> key) {
        // Only listeners registered for this key add entries, so the returned list is exactly what
        // the mod puts into that tab.
        FabricItemGroupEntries e = new FabricItemGroupEntries();
        ItemGroupEvents.modifyEntriesEvent(key).invoker().modifyEntries(e);
        return e.items;
    }

    /** Decorates chunk (0, 0) of a new grass world; only the named structure passes its rarity roll, at the chunk corner. */
    class_3218 gen(String name) {
        class_3218 w = host.Main.newWorld().method_30002();
        // ids follows BiomeModifications.ADDED in order, so k indexes both lists and also numbers
        // this feature's rarity call.
        List<class_2960> ids = BiomeModifications.ADDED.stream().map(a -> a.feature().method_29177()).toList();
        int k = ids.indexOf(class_2960.method_60655("feudalrights", name));
        // Checking k >= 0 first fails fast on an unknown name. The feature must be added at step
        // field_13173 and present in class_7923.field_41144.
        assertTrue(k >= 0 && BiomeModifications.ADDED.get(k).step() == class_2893.class_2895.field_13173);
        assertNotNull(class_7923.field_41144.method_10223(ids.get(k)));
        int[] n = {0};
        // Bound 16 always gets 0, placing every offset at the chunk corner. Bounds of 200 or more
        // are counted in n[0]: only call number k gets 0 and passes, and the rest get 1. For
        // example, with k = 2 the third such call passes. This relies on each added feature making
        // one such draw, in ADDED order. Other bounds use the seed-3 generator.
        Random r = new Random(3) { public int nextInt(int b) { return b == 16 ? 0 : b >= 200 ? (n[0]++ == k ? 0 : 1) : super.nextInt(b); } };
        // The supplier hands back the same r each time, so n[0] keeps counting across every
        // feature decorated in this chunk.
        class_2794.method_12102(w, new class_1923(0, 0), () -> r);
        return w;
    }
    class_2248 at(class_3218 w, int x, int y, int z) { return w.method_8320(new class_2338(x, y, z)).method_26204(); }
    /**
     * The block entity is cast to class_2595, so the position must hold that kind of container, or
     * the cast throws.
     */
    class_1799 loot(class_3218 w, int x, int y, int z, int slot) { return ((class_2595) w.method_8321(new class_2338(x, y, z))).method_5438(slot); }
    /**
     * Entities are counted in a ±99 box around the origin that matches c, so subclasses of c count
     * too.
     */
    int mobs(class_3218 w, Class<?> c) { return w.method_8390(class_1297.class, new class_238(-99, -99, -99, 99, 99, 99), c::isInstance).size(); }

    @Test void structures() {
        class_3218 w = gen("bandit_camp");
        assertEquals(ModBlocks.IRON_SPIKES, at(w, 9, 69, 0));
        assertEquals(class_2246.field_10124, at(w, 0, 66, 9));
        assertEquals(ModBlocks.EXPLOSIVE_BARREL, at(w, -5, 66, 0));
        assertEquals(ModBlocks.SIEGE_LADDER, at(w, -6, 66, 0));
        assertEquals(2, loot(w, -2, 66, -6, 0).method_7947());
        assertEquals(5, mobs(w, BanditEntity.class));
        // Three of the five bandits stand exactly at y = 66.
        assertEquals(3, w.method_8390(BanditEntity.class, new class_238(-99, -99, -99, 99, 99, 99), b -> b.method_23318() == 66).size());
        assertEquals(0, mobs(w, GoblinEntity.class));

        w = gen("goblin_village");
        assertEquals(ModBlocks.IRON_SPIKES, at(w, 2, 66, 5));
        assertEquals(ModItems.COIN_BRONZE, loot(w, -2, 66, -2, 0).method_7909());
        assertEquals(ModItems.BANDAGE, loot(w, 7, 66, 5, 2).method_7909());
        assertEquals(1, mobs(w, TrollEntity.class));
        assertEquals(3, mobs(w, GoblinEntity.class));
        // Each goblin's block position must report method_26215 as true.
        for (GoblinEntity g : w.method_8390(GoblinEntity.class, new class_238(-99, -99, -99, 99, 99, 99), g -> true)) assertTrue(w.method_8320(g.method_24515()).method_26215());

        w = gen("kobold_lair");
        // The kobold lair is built at y = 30 to 31, unlike the surface structures at 66.
        assertEquals(ModBlocks.IRON_SPIKES, at(w, 0, 30, 5));
        assertEquals(ModBlocks.EXPLOSIVE_BARREL, at(w, 0, 30, -5));
        assertEquals(ModItems.TONGS, loot(w, 1, 31, 0, 4).method_7909());
        assertEquals(1, mobs(w, MinotaurEntity.class));
        assertEquals(3, mobs(w, KoboldEntity.class));
        assertEquals(class_2246.field_10167, at(w, 12, 31, 0));
        assertEquals(class_2246.field_10167, at(w, 0, 31, 12));
        // The 1 × 1 × 1 box at (10, 31, 0) must contain exactly one kobold.
        assertEquals(1, w.method_8390(KoboldEntity.class, new class_238(10, 31, 0, 11, 32, 1), k -> true).size());

        w = gen("overland_maze_dungeon");
        assertEquals(ModBlocks.SHRINE, at(w, 0, 66, 0));
        assertEquals(ModItems.DIVINE_REVELATION, loot(w, 4, 66, 4, 4).method_7909());
        assertEquals(ModItems.DIVINE_REVELATION, loot(w, -4, 66, -4, 4).method_7909());
        // Exactly one troll or minotaur occupies the block above the shrine at (0, 66, 0).
        assertEquals(1, w.method_8390(class_1297.class, new class_238(0, 67, 0, 1, 68, 1), e -> e instanceof TrollEntity || e instanceof MinotaurEntity).size());
        // Along z = 33, x = 0 is open while x = 3 is not, so that edge has a single opening at x =
        // 0.
        assertEquals(class_2246.field_10124, at(w, 0, 66, 33));
        assertNotEquals(class_2246.field_10124, at(w, 3, 66, 33));
        assertNotEquals(class_2246.field_10124, at(w, -33, 66, -32)); // the west edge is walled
        assertEquals(class_2246.field_10124, at(w, 0, 66, 7)); // the vault's south doorway
    }
}
