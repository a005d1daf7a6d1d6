// Stand-in for Player Animator's PlayerAnimationRegistry: reads assets/<ns>/player_animation/<path>.json from the classpath.
package dev.kosmx.playerAnim.minecraftApi;

import com.google.gson.JsonParser;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import java.io.InputStreamReader;
import net.minecraft.class_2960;

public final class PlayerAnimationRegistry {
    public static KeyframeAnimation getAnimation(class_2960 id) {
        try (var in = PlayerAnimationRegistry.class.getResourceAsStream("/assets/" + id.method_12836() + "/player_animation/" + id.method_12832() + ".json")) {
            if (in == null) return null;
            var json = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
            // Only the end tick and the optional name are read here, while Player Animator parses
            // the full keyframe data.
            KeyframeAnimation a = new KeyframeAnimation(json.getAsJsonObject("emote").get("endTick").getAsInt());
            if (json.has("name")) a.extraData.put("name", json.get("name").getAsString());
            return a;
        } catch (java.io.IOException e) { return null; }
    }
}
