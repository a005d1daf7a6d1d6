package com.example.feudalrights.magic;

/** Spells of the magic class; cost is in XP levels. The ordinal is the id sent by the client. */
public enum SpellType {
    FIREBALL(2), HEAL(3), FROST_NOVA(4);

    public final int cost;

    SpellType(int cost) { this.cost = cost; }
}
