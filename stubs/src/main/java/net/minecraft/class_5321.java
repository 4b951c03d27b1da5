// Stand-in for Minecraft 1.20.1's ResourceKey: one interned key per registry and id, so keys compare with ==.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5321<T> {
    private static final Map<String, class_5321<?>> VALUES = new HashMap<>();
    private final class_2960 registry;
    private final class_2960 location;

    private class_5321(class_2960 registry, class_2960 location) {
        this.registry = registry;
        this.location = location;
    }

    @SuppressWarnings("unchecked")
    private static synchronized <T> class_5321<T> intern(class_2960 registry, class_2960 location) {
        // Keys stay in a plain map and are never released, unlike Minecraft's weak-valued
        // interner.
        return (class_5321<T>) VALUES.computeIfAbsent(registry + "/" + location, k -> new class_5321<>(registry, location));
    }

    public static <T> class_5321<T> method_29179(class_5321<? extends class_2378<T>> registry, class_2960 location) {
        return intern(registry.location, location);
    }

    /** createRegistryKey. */
    public static <T> class_5321<class_2378<T>> method_29180(class_2960 location) {
        return intern(new class_2960("root"), location);
    }

    public class_2960 method_29177() { return location; }

    @Override
    public String toString() { return "ResourceKey[" + registry + " / " + location + "]"; }
}
