// Stand-in for Minecraft 1.20.1's Registry: values stored under their ids, in registration order; data-driven ones read on first lookup.
package net.minecraft;

import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public class class_2378<T> {
    private final class_5321<class_2378<T>> key;
    private final Map<class_2960, T> byId = new LinkedHashMap<>();
    private final Map<T, class_2960> ids = new IdentityHashMap<>();
    private final Function<class_2960, T> loader;

    public class_2378(class_5321<class_2378<T>> key, Function<class_2960, T> loader) {
        this.key = key;
        this.loader = loader;
    }

    public static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T value) {
        if (registry.byId.putIfAbsent(id, value) != null) throw new IllegalStateException("Duplicate id " + id);
        registry.ids.put(value, id);
        return value;
    }

    /** getKey: the id of a value, or null when it is not registered. */
    public class_2960 method_10221(T value) { return ids.get(value); }

    /** get: the value under an id, read from the mod's data when the registry is data-driven. */
    public T method_10223(class_2960 id) {
        T value = byId.get(id);
        if (value == null && loader != null && (value = loader.apply(id)) != null) method_10230(this, id, value);
        return value;
    }

    public Optional<class_5321<T>> method_29113(T value) {
        return Optional.ofNullable(ids.get(value)).map(id -> class_5321.method_29179(key, id));
    }

    /** getHolderOrThrow. */
    public class_6880<T> method_40290(class_5321<T> resourceKey) {
        T value = method_10223(resourceKey.method_29177());
        if (value == null) throw new IllegalStateException("Missing key in " + key + ": " + resourceKey);
        return new class_6880<>(value);
    }

    public Map<class_2960, T> entries() { return byId; }
}
