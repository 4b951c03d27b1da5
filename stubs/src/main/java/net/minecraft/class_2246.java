// Stand-in for Minecraft 1.20.1's Blocks: air, the light block and stone.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air", new class_2248(class_4970.class_2251.method_9637().method_9634()));
    /**
     * A plain block here, unlike Minecraft's LightBlock with its level property.
     */
    public static final class_2248 field_31037 = register("light", new class_2248(class_4970.class_2251.method_9637().method_9634()
            .method_9631(s -> s.method_11654(class_6089.field_31187))));
    public static final class_2248 field_10340 = register("stone", new class_2248(class_4970.class_2251.method_9637().method_9629(1.5f, 6f)));

    private static class_2248 register(String name, class_2248 block) {
        return class_2378.method_10230(class_7923.field_41175, new class_2960(name), block);
    }
}
