/*
 * Registers seven screen handler types under "feudalrights" and keeps each in a static field that
 * registerScreenHandlers assigns. Six are Fabric ExtendedScreenHandlerType instances built with
 * class_2338.field_48404, so extra data goes along with the screen when it opens. The wallet type
 * is a plain class_3917 that carries no such data. Every type goes through the register helper
 * into class_7923.field_41187, keyed by its short name.
 */
package com.example.feudalrights.registry;

import com.example.feudalrights.gui.*;

import net.fabricmc.fabric.api.screenhandler.v1.ExtendedScreenHandlerType;
import net.minecraft.class_1703;
import net.minecraft.class_2338;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3917;
import net.minecraft.class_7701;
import net.minecraft.class_7923;

/** Screen handler types; the block ones carry the block's position to the client. */
public class ModScreenHandlers {
    public static class_3917<EstateScreenHandler> ESTATE_SCREEN_HANDLER;
    public static class_3917<ExportScreenHandler> EXPORT_SCREEN_HANDLER;
    public static class_3917<GuildScreenHandler> GUILD_SCREEN_HANDLER;
    public static class_3917<MarketScreenHandler> MARKET_SCREEN_HANDLER;
    public static class_3917<TradePostScreenHandler> TRADE_POST_HANDLER;
    public static class_3917<WalletScreenHandler> WALLET_SCREEN_HANDLER;
    public static class_3917<ShrineScreenHandler> SHRINE_SCREEN_HANDLER;

    public static void registerScreenHandlers() {
        ESTATE_SCREEN_HANDLER = register("estate", new ExtendedScreenHandlerType<>(EstateScreenHandler::new, class_2338.field_48404));
        EXPORT_SCREEN_HANDLER = register("export", new ExtendedScreenHandlerType<>(ExportScreenHandler::new, class_2338.field_48404));
        GUILD_SCREEN_HANDLER = register("guild", new ExtendedScreenHandlerType<>(GuildScreenHandler::new, class_2338.field_48404));
        MARKET_SCREEN_HANDLER = register("market", new ExtendedScreenHandlerType<>(MarketScreenHandler::new, class_2338.field_48404));
        TRADE_POST_HANDLER = register("trade_post", new ExtendedScreenHandlerType<>(TradePostScreenHandler::new, class_2338.field_48404));
        // The wallet handler is the only one not built as an ExtendedScreenHandlerType. It uses
        // class_7701.field_40182 instead, so no block position is sent with it.
        WALLET_SCREEN_HANDLER = register("wallet", new class_3917<>(WalletScreenHandler::new, class_7701.field_40182));
        SHRINE_SCREEN_HANDLER = register("shrine", new ExtendedScreenHandlerType<>(ShrineScreenHandler::new, class_2338.field_48404));
    }

    /**
     * The name given here becomes the path of the id, for example "trade_post" for
     * TRADE_POST_HANDLER, even though that field's name does not follow the others' pattern.
     */
    private static <H extends class_1703> class_3917<H> register(String name, class_3917<H> type) {
        return class_2378.method_10230(class_7923.field_41187, class_2960.method_60655("feudalrights", name), type);
    }
}
