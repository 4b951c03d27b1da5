// Stand-in for Fabric API's EntityRendererRegistry: keeps each renderer factory; the host creates renderers from it.
package net.fabricmc.fabric.api.client.rendering.v1;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_5617;
import net.minecraft.class_897;

public final class EntityRendererRegistry {
    private static final Map<class_1299<?>, class_5617<?>> FACTORIES = new HashMap<>();

    public static <E extends class_1297> void register(class_1299<? extends E> type, class_5617<E> factory) { FACTORIES.put(type, factory); }

    /** Creates the renderer of an entity type, as the game does when resources load. */
    @SuppressWarnings("unchecked")
    public static <E extends class_1297> class_897<E> create(class_1299<E> type) {
        return ((class_5617<E>) FACTORIES.get(type)).create(new class_5617.class_5618());
    }
}
