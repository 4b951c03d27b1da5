// Stand-in for Minecraft 1.20.1's BuiltInRegistries: the registries the mod fills.
package net.minecraft;

/**
 * Holds only these nine registries, unlike Minecraft's BuiltInRegistries, which has many more.
 */
public final class class_7923 {
    public static final class_2378<class_3414> field_41172 = create("sound_event");
    public static final class_2378<class_1291> field_41174 = create("mob_effect");
    public static final class_2378<class_2248> field_41175 = create("block");
    public static final class_2378<class_1887> field_41176 = create("enchantment");
    public static final class_2378<class_1299<?>> field_41177 = create("entity_type");
    public static final class_2378<class_1792> field_41178 = create("item");
    public static final class_2378<class_1842> field_41179 = create("potion");
    public static final class_2378<class_2400> field_41180 = create("particle_type");
    public static final class_2378<class_1761> field_44687 = create("creative_mode_tab");

    private static <T> class_2378<T> create(String name) {
        return new class_2378<>(class_5321.method_29180(new class_2960(name)), null);
    }
}
