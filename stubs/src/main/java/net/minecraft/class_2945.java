// Stand-in for Minecraft 1.20.1's SynchedEntityData: the values an entity defines, gets and sets.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_2945 {
    private static final Map<Class<?>, Integer> IDS = new HashMap<>();
    private final Map<class_2940<?>, Object> values = new HashMap<>();

    /** defineId: ids counted per entity class. */
    public static synchronized <T> class_2940<T> method_12791(Class<? extends class_1297> clazz, class_2943<T> serializer) {
        // Minecraft continues each class's ids after its superclass's; here each class counts from
        // zero on its own.
        return new class_2940<>(IDS.merge(clazz, 1, Integer::sum) - 1, serializer);
    }

    public <T> void method_12784(class_2940<T> key, T value) {
        if (values.putIfAbsent(key, value) != null) throw new IllegalArgumentException("Duplicate id " + key.id);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        if (!values.containsKey(key)) throw new IllegalArgumentException("Undefined id " + key.id);
        return (T) values.get(key);
    }

    public <T> void method_12778(class_2940<T> key, T value) {
        method_12789(key);
        values.put(key, value);
    }
}
