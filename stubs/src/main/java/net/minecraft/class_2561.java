// Stand-in for Minecraft 1.20.1's Component: literal or translated text (translations read from assets/<ns>/lang/en_us.json) with appended parts.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Minecraft's Component is an interface; here it is a class holding raw text, a translate flag and
 * one style field.
 */
public class class_2561 {
    private static final Map<String, String> LANG = new HashMap<>();
    protected final String text;
    protected final boolean translate;
    public class_124 style;
    protected final List<class_2561> siblings = new ArrayList<>();

    protected class_2561(String text, boolean translate) {
        this.text = text;
        this.translate = translate;
    }

    public static class_5250 method_43471(String key) { return new class_5250(key, true); }

    public static class_5250 method_43470(String text) { return new class_5250(text, false); }

    public String getString() {
        StringBuilder sb = new StringBuilder(translate ? translate(text) : text);
        for (class_2561 s : siblings) sb.append(s.getString());
        return sb.toString();
    }

    /** The en_us text of a key, from the lang files of the mods on the classpath (named by their fabric.mod.json). */
    public static synchronized String translate(String key) {
        if (LANG.isEmpty()) {
            try {
                for (URL url : Collections.list(class_2561.class.getClassLoader().getResources("fabric.mod.json"))) {
                    try (Reader in = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
                        String ns = JsonParser.parseReader(in).getAsJsonObject().get("id").getAsString();
                        JsonObject json = class_5455.readJson("assets/" + ns + "/lang/en_us.json");
                        if (json != null) json.entrySet().forEach(e -> LANG.put(e.getKey(), e.getValue().getAsString()));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return LANG.getOrDefault(key, key);
    }
}
