// Stand-in for Minecraft's Items (class_1802): the vanilla items this project names.
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = reg("air", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8620 = reg("iron_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8695 = reg("gold_ingot", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8407 = reg("paper", new class_1792(new class_1792.class_1793()));
    /**
     * Written books, ender pearls and enchanted books stack to 64 here; in the game the first two
     * stack to 16 and an enchanted book to 1.
     */
    public static final class_1792 field_8360 = reg("written_book", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8107 = reg("arrow", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8634 = reg("ender_pearl", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8598 = reg("enchanted_book", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8600 = reg("stick", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8745 = reg("leather", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8276 = reg("string", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8153 = reg("item_8153", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8229 = reg("bread", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8176 = reg("item_8176", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8606 = reg("bone", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8861 = reg("wheat", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8713 = reg("coal", new class_1792(new class_1792.class_1793())); // traded by the export table
    /**
     * These swords carry no attack modifiers, unlike the game's.
     */
    public static final class_1792 field_8371 = reg("iron_sword", new class_1829(class_1834.field_8923, new class_1792.class_1793()));
    public static final class_1792 field_8845 = reg("golden_sword", new class_1829(class_1834.field_8929, new class_1792.class_1793()));
    public static final class_1792 field_8102 = reg("bow", new class_1753(new class_1792.class_1793().method_7895(384)));
    /**
     * Unlike the game, potions start with no potion-contents component, so reading it gives null.
     */
    public static final class_1792 field_8574 = reg("potion", new class_1812(new class_1792.class_1793().method_7889(1)));
    public static final class_1792 field_8436 = reg("splash_potion", new class_1828(new class_1792.class_1793().method_7889(1)));
    /**
     * All eight armor pieces get 200 durability; in the game it varies by slot and material, such
     * as 165 for an iron helmet.
     */
    public static final class_1792 field_8743 = reg("iron_helmet", new class_1738(class_1740.field_7892, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(200)));
    public static final class_1792 field_8523 = reg("iron_chestplate", new class_1738(class_1740.field_7892, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(200)));
    public static final class_1792 field_8396 = reg("iron_leggings", new class_1738(class_1740.field_7892, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(200)));
    public static final class_1792 field_8660 = reg("iron_boots", new class_1738(class_1740.field_7892, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(200)));
    public static final class_1792 field_8862 = reg("golden_helmet", new class_1738(class_1740.field_7895, class_1738.class_8051.field_41934, new class_1792.class_1793().method_7895(200)));
    public static final class_1792 field_8678 = reg("golden_chestplate", new class_1738(class_1740.field_7895, class_1738.class_8051.field_41935, new class_1792.class_1793().method_7895(200)));
    public static final class_1792 field_8416 = reg("golden_leggings", new class_1738(class_1740.field_7895, class_1738.class_8051.field_41936, new class_1792.class_1793().method_7895(200)));
    public static final class_1792 field_8753 = reg("golden_boots", new class_1738(class_1740.field_7895, class_1738.class_8051.field_41937, new class_1792.class_1793().method_7895(200)));
    public static final class_1792 field_8324 = reg("bone_meal", new class_1752(new class_1792.class_1793()));
    public static final class_1792 field_8317 = reg("wheat_seeds", new class_1747(class_2246.field_10293, new class_1792.class_1793()));
    private static class_1792 reg(String id, class_1792 item) { return class_2378.method_10230(class_7923.field_41178, class_2960.method_60656(id), item); }
}
