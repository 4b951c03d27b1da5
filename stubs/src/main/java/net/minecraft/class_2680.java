// Stand-in for Minecraft 1.20.1's BlockState: a block with property values, asking its block for light and shape.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public record class_2680(class_2248 method_26204, Map<class_2769<?>, Comparable<?>> values) {
    /**
     * Minecraft counts cave and void air too.
     */
    public boolean method_26215() { return method_26204 == class_2246.field_10124; }

    public boolean method_27852(class_2248 block) { return method_26204 == block; }

    public <T extends Comparable<T>, V extends T> class_2680 method_11657(class_2769<T> property, V value) {
        Map<class_2769<?>, Comparable<?>> copy = new HashMap<>(values);
        copy.put(property, value);
        return new class_2680(method_26204, copy);
    }

    /**
     * Gives null for a property the state lacks, where Minecraft throws.
     */
    @SuppressWarnings("unchecked")
    public <T extends Comparable<T>> T method_11654(class_2769<T> property) { return (T) values.get(property); }

    /** getLightEmission. */
    public int method_26213() { return method_26204.properties.lightLevel.applyAsInt(this); }

    public class_265 method_26220(class_1922 level, class_2338 pos) { return method_26204.method_9549(this, level, pos, class_3726.EMPTY); }
}
