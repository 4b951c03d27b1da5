// Stand-in for Fabric API's EntityModelLayerRegistry: keeps each layer's definition provider.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.class_5601;
import net.minecraft.class_5607;

public final class EntityModelLayerRegistry {
    private static final Map<class_5601, Supplier<class_5607>> LAYERS = new HashMap<>();

    public static void registerModelLayer(class_5601 layer, Supplier<class_5607> provider) { LAYERS.put(layer, provider); }

    /**
     * An extra lookup, not part of Fabric API; an unregistered layer throws.
     */
    public static class_5607 definition(class_5601 layer) {
        Supplier<class_5607> provider = LAYERS.get(layer);
        if (provider == null) throw new IllegalStateException("No model layer " + layer);
        return provider.get();
    }
}
