// Stand-in for Minecraft 1.20.1's ServerAdvancementManager: advancements read from data/<ns>/advancements/<path>.json.
package net.minecraft;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

public class class_2989 {
    private final Map<class_2960, class_161> loaded = new HashMap<>();

    /** getAdvancement, or null when no data file holds it. */
    public class_161 method_12896(class_2960 id) {
        return loaded.computeIfAbsent(id, k -> {
            JsonObject json = class_5455.readJson("data/" + id.method_12836() + "/advancements/" + id.method_12832() + ".json");
            return json == null ? null : new class_161(id, json.getAsJsonObject("display").get("frame").getAsString(),
                    json.getAsJsonObject("criteria").keySet());
        });
    }
}
