/*
 * Immutable board quest: its id, title translation key, required item and reward stack.
 */
package com.example.feudalrights.quest;

import net.minecraft.class_1799;
import net.minecraft.class_2561;

public record Quest(int id, String titleKey, class_1799 requiredItem, class_1799 reward) {
    public class_2561 getTitle() { return class_2561.method_43471(titleKey); }
}
