/*
 * Keeps one decree per world as saved state, loaded or created under the name feudalrights_decree
 * and stored as the enum constant's name.
 */
package com.example.feudalrights.estate;

import net.minecraft.class_18;
import net.minecraft.class_2487;
import net.minecraft.class_3218;
import net.minecraft.class_7225;

/** The decree the king has proclaimed in this world. */
public class DecreeManager extends class_18 {
    public enum Decree { NONE, HIGH_TAXES, MARTIAL_LAW, FESTIVAL }

    private Decree decree = Decree.NONE;

    public static DecreeManager getServerState(class_3218 world) {
        return world.method_17983().method_17924(new class_18.class_8645<>(DecreeManager::new, DecreeManager::fromNbt, null), "feudalrights_decree");
    }

    public Decree getDecree() { return decree; }
    /**
     * Marking the state dirty here is what gets a changed decree written at the next save.
     */
    public void setDecree(Decree decree) { this.decree = decree; method_80(); }

    @Override
    public class_2487 method_75(class_2487 nbt, class_7225.class_7874 registries) {
        nbt.method_10582("decree", decree.name());
        return nbt;
    }

    public static DecreeManager fromNbt(class_2487 nbt, class_7225.class_7874 registries) {
        DecreeManager m = new DecreeManager();
        // A stored name that matches no constant makes valueOf throw, so renaming a constant stops
        // older saves from loading.
        m.decree = Decree.valueOf(nbt.method_10558("decree"));
        return m;
    }
}
