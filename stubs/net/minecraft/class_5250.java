// Stand-in for Minecraft's MutableText (class_5250); getString() resolves keys from assets/*/lang/en_us.json.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_5250 implements class_2561 {
    private static Map<String, String> lang;
    private final String literal, key;
    private final Object[] args;

    class_5250(String literal, String key, Object[] args) { this.literal = literal; this.key = key; this.args = args; }
    public String getKey() { return key; }
    public Object[] getArgs() { return args; }
    /**
     * Formatting is dropped in this stub; Minecraft sets it on the text's style.
     */
    public class_5250 method_27692(class_124 f) { return this; }
    public class_5250 method_27695(class_124... f) { return this; }

    public static synchronized Map<String, String> lang() {
        if (lang == null) {
            lang = new HashMap<>();
            try (var in = class_5250.class.getResourceAsStream("/assets/feudalrights/lang/en_us.json")) {
                if (in != null) {
                    JsonObject o = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                    o.entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
                }
            } catch (java.io.IOException e) { throw new RuntimeException(e); }
        }
        return lang;
    }

    @Override public String getString() {
        StringBuilder sb = new StringBuilder();
        if (literal != null) sb.append(literal);
        else {
            String f = lang().getOrDefault(key, key);
            Object[] a = new Object[args.length];
            for (int i = 0; i < a.length; i++) a[i] = args[i] instanceof class_2561 t ? t.getString() : String.valueOf(args[i]);
            try { sb.append(String.format(f, a)); } catch (java.util.IllegalFormatException e) { sb.append(f); }
        }
        return sb.toString();
    }
    @Override public String toString() { return getString(); }
}
