// Stand-in for Minecraft 1.20.1's RegistryAccess: the data-driven damage type registry, vanilla types built in, others read from data files.
package net.minecraft;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

public final class class_5455 {
    public static final class_5455 INSTANCE = new class_5455();
    private final class_2378<class_8110> damageTypes = new class_2378<>(class_7924.field_42534,
            id -> {
                JsonObject json = readJson("data/" + id.method_12836() + "/damage_type/" + id.method_12832() + ".json");
                return json == null ? null : new class_8110(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat());
            });

    private class_5455() {
        // These get exhaustion 0.1 and their path as message id, where Minecraft gives each
        // vanilla type its own values.
        for (String vanilla : new String[] {"generic", "player_attack", "mob_attack", "magic"}) {
            class_2378.method_10230(damageTypes, new class_2960(vanilla), new class_8110(vanilla, 0.1f));
        }
    }

    @SuppressWarnings("unchecked")
    public <E> class_2378<E> method_30530(class_5321<? extends class_2378<? extends E>> key) {
        // Any other registry throws here, while Minecraft serves every dynamic registry.
        if ((Object) key != class_7924.field_42534) throw new IllegalStateException("Missing registry: " + key);
        return (class_2378<E>) damageTypes;
    }

    /** Reads a JSON file from the classpath, or null when there is none. */
    public static JsonObject readJson(String path) {
        try (InputStream in = class_5455.class.getClassLoader().getResourceAsStream(path)) {
            return in == null ? null : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
