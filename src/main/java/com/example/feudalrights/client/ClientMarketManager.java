package com.example.feudalrights.client;

import com.example.feudalrights.network.ModNetworking;

import java.util.List;

/** The export table's item list and active flag as last synced, read by GlobalMarketScreen. */
public class ClientMarketManager {
    private static List<ModNetworking.MarketItemData> items = List.of();
    private static boolean activated = false;

    public static void updateFromServer(ModNetworking.SyncMarketPayload payload) {
        items = payload.items();
        activated = payload.isActivated();
    }

    public static List<ModNetworking.MarketItemData> getItems() { return items; }
    public static boolean isActivated() { return activated; }
}
