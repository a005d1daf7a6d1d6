// Stand-in for Fabric API's BiomeSelectors.
package net.fabricmc.fabric.api.biome.v1;

import java.util.function.Predicate;

public final class BiomeSelectors {
    /**
     * Matches a plain dimension name; Fabric API instead asks whether the biome can generate in
     * the overworld.
     */
    public static Predicate<BiomeSelectionContext> foundInOverworld() { return c -> c.dimension().equals("overworld"); }
}
