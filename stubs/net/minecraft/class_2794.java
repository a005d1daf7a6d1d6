// Stand-in for Minecraft's ChunkGenerator (class_2794): decorates a chunk with the placed features that biome
// modifications added, reading their placed/configured feature JSON; of the placement rules only rarity_filter
// and in_square are applied, then the surface height.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectionContext;

public class class_2794 {
    public static void method_12102(class_3218 world, class_1923 chunk, class_5819 random) {
        for (BiomeModifications.Addition a : BiomeModifications.ADDED) {
            if (!a.selector().test(new BiomeSelectionContext("overworld"))) continue;
            JsonObject placed = json(a.feature().method_29177(), "placed_feature");
            int chance = 1;
            for (var m : placed.getAsJsonArray("placement")) if (m.getAsJsonObject().get("type").getAsString().endsWith("rarity_filter")) chance = m.getAsJsonObject().get("chance").getAsInt();
            if (random.method_43048(chance) != 0) continue;
            int x = chunk.method_8326() + random.method_43048(16), z = chunk.method_8328() + random.method_43048(16);
            place(world, class_2960.method_60654(placed.get("feature").getAsString()), new class_2338(x, world.method_8624(class_2902.class_2903.field_13194, x, z), z), random);
        }
    }
    /** Generates the configured feature of that id at pos, as the game's /place feature does. */
    @SuppressWarnings("unchecked")
    public static boolean place(class_3218 world, class_2960 id, class_2338 pos, class_5819 random) {
        JsonObject configured = json(id, "configured_feature");
        class_3031<class_3111> feature = (class_3031<class_3111>) class_7923.field_41144.method_10223(class_2960.method_60654(configured.get("type").getAsString()));
        return feature.method_13151(new class_5821<>(world, random, pos, class_3111.field_24894));
    }
    private static JsonObject json(class_2960 id, String kind) {
        String path = "/data/" + id.method_12836() + "/worldgen/" + kind + "/" + id.method_12832() + ".json";
        try (var in = class_2794.class.getResourceAsStream(path)) { return JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject(); }
        catch (Exception e) { throw new IllegalStateException("Missing " + path, e); }
    }
}
