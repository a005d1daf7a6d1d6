package com.example.feudalrights.util;

import net.minecraft.class_124;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/** Heat of forged items, kept in custom data "temperature"; 20 is room temperature. */
public class TemperatureHelper {
    public static int getTemp(class_1799 stack) {
        class_9279 data = stack.method_57824(class_9334.field_49628);
        if (data == null) return 20;
        class_2487 nbt = data.method_57461();
        return nbt.method_10545("temperature") ? nbt.method_10550("temperature") : 20;
    }

    public static class_124 getTemperatureColor(int temp) {
        if (temp >= 1400) return class_124.field_1068;
        if (temp >= 1200) return class_124.field_1054;
        if (temp >= 900) return class_124.field_1065;
        if (temp >= 600) return class_124.field_1061;
        if (temp >= 300) return class_124.field_1079;
        return class_124.field_1080;
    }

    /** The glow colour by name, as a translatable text (shown as a tooltip argument). */
    public static class_2561 getTemperatureState(int temp) {
        String state = temp >= 1400 ? "white" : temp >= 1200 ? "yellow" : temp >= 900 ? "orange" : temp >= 600 ? "red" : temp >= 300 ? "dark_red" : "warm";
        return class_2561.method_43471("temperature.feudalrights." + state);
    }
}
