/*
 * Player races; NONE maps to no ability in AbilityHandler.
 */
package com.example.feudalrights.race;

public enum Race { NONE, HUMAN, DWARF, ELF, GOBLIN, UNATHI, DIONA }
