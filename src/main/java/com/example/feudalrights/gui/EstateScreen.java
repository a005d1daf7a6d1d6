/*
 * Hearthstone screen that sends every estate change to the server as a packet and keeps only the
 * waypoint and visitor list locally. Init builds the name field and the rename, hire/log and
 * decree buttons. Render draws the map centred on the player's position, then the labels and
 * visitors. A left click on the map becomes a claim or unclaim packet, and a right click sets the
 * waypoint.
 */
package com.example.feudalrights.gui;

import com.example.feudalrights.FeudalRightsClient;
import com.example.feudalrights.client.MapRenderer;
import com.example.feudalrights.estate.DecreeManager;
import com.example.feudalrights.network.ModNetworking;

import java.util.List;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1661;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_332;
import net.minecraft.class_342;

/** The hearthstone's screen: the estate map (left click claims/unclaims a chunk, right click sets the waypoint), rename, hiring, decrees, visitors. */
public class EstateScreen extends BlockScreen<EstateScreenHandler> {
    /**
     * The map panel spans x 8 to 208 inside the screen; RIGHT is the column where the controls
     * start.
     */
    private static final int MAP_X = 8, MAP_Y = 20, MAP_W = 200, MAP_H = 192, RIGHT = 216;
    /**
     * One screen pixel per block: click offsets are divided by this to get world offsets.
     */
    private static final double ZOOM = 1.0;
    private List<String> visitors = List.of();

    public EstateScreen(EstateScreenHandler handler, class_1661 inv, class_2561 title) { super(handler, inv, title, 400, 220); }

    @Override
    protected void method_25426() {
        super.method_25426();
        class_2338 pos = field_2797.pos;
        textField = method_37063(new class_342(field_22793, field_2776 + RIGHT, field_2800 + 20, 118, 20, class_2561.method_43471("gui.feudalrights.estate.name")));
        textField.method_1880(32);
        // Prefills the name from the cached map entry whose centre is this block, if there is one.
        FeudalRightsClient.clientMapCache.stream().filter(e -> e.center().equals(pos)).findFirst().ifPresent(e -> textField.method_1852(e.estateName()));
        button("gui.feudalrights.estate.rename", RIGHT + 122, 20, 56, () -> ClientPlayNetworking.send(new ModNetworking.RenameEstatePayload(pos, textField.method_1882())));
        String[] actions = {"hire_guard", "hire_peasant", "visitor_log"};
        for (int i = 0; i < actions.length; i++) {
            // Copies the index so the lambda can capture it; 0 is hire_guard, 1 is hire_peasant
            // and 2 is visitor_log.
            int action = i;
            button("gui.feudalrights.estate." + actions[i], RIGHT + i * 60, 46, 58, () -> ClientPlayNetworking.send(new ModNetworking.EstateActionPayload(pos, action)));
        }
        DecreeManager.Decree[] decrees = DecreeManager.Decree.values();
        for (int i = 0; i < decrees.length; i++) {
            String name = decrees[i].name();
            // Two decree buttons a row: decree 3 lands at RIGHT + 90 and y 106.
            button("gui.feudalrights.estate.decree." + name.toLowerCase(), RIGHT + (i % 2) * 90, 84 + (i / 2) * 22, 88, () -> ClientPlayNetworking.send(new ModNetworking.SetDecreePayload(name)));
        }
    }

    public void updateVisitorLog(List<String> visitors) { this.visitors = visitors; }

    @Override
    protected void method_2389(class_332 context, float delta, int mouseX, int mouseY) {
        super.method_2389(context, delta, mouseX, mouseY);
        MapRenderer.renderMap(context, field_22787, field_2776 + MAP_X + MAP_W / 2, field_2800 + MAP_Y + MAP_H / 2, ZOOM, MAP_W, MAP_H, 0, 0);
        text(context, class_2561.method_43471("gui.feudalrights.estate.decrees"), RIGHT, 74);
        text(context, class_2561.method_43471("gui.feudalrights.estate.visitors"), RIGHT, 134);
        // Visitors fill columns of five: visitor 7 is in column 1 (RIGHT + 90) on row 2 (y 166).
        for (int i = 0; i < visitors.size(); i++) text(context, class_2561.method_43470(visitors.get(i)), RIGHT + (i / 5) * 90, 146 + (i % 5) * 10);
    }

    @Override
    public boolean method_25402(double mouseX, double mouseY, int button) {
        // The map's centre, the same point renderMap is given, so screen offsets from it match
        // world offsets from the player.
        int cx = field_2776 + MAP_X + MAP_W / 2, cy = field_2800 + MAP_Y + MAP_H / 2;
        // Clicks outside the map fall through so the buttons and text field still work.
        if (mouseX < cx - MAP_W / 2 || mouseX >= cx + MAP_W / 2 || mouseY < cy - MAP_H / 2 || mouseY >= cy + MAP_H / 2) return super.method_25402(mouseX, mouseY, button);
        var player = field_22787.field_1724;
        // For example, a click 30 px right of centre with the player at x 100.5 gives world x
        // 130.5.
        double x = player.method_23317() + (mouseX - cx) / ZOOM, z = player.method_23321() + (mouseY - cy) / ZOOM;
        if (button == 1) {
            MapRenderer.currentWaypoint = class_2338.method_49637(x, player.method_23318(), z);
        } else if (button == 0) {
            // Floor before the shift keeps negative coordinates right: x -0.5 floors to -1, giving
            // chunk -1, where a plain cast would give 0.
            int chunkX = (int) Math.floor(x) >> 4, chunkZ = (int) Math.floor(z) >> 4;
            ModNetworking.EstateMapData estate = MapRenderer.getEstateAt(chunkX, chunkZ);
            // Unclaims only a chunk whose estate belongs to this player; any other chunk, owned or
            // not, gets a claim request.
            if (estate != null && estate.ownerId().equals(player.method_5667())) ClientPlayNetworking.send(new ModNetworking.UnclaimChunkPayload(chunkX, chunkZ));
            else ClientPlayNetworking.send(new ModNetworking.ClaimChunkPayload(chunkX, chunkZ));
        }
        // Any click inside the map is consumed, even one with another button.
        return true;
    }
}
