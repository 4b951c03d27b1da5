// Stand-in for Minecraft 1.20.1's EntityType: a factory and a size; the vanilla types a run spawns.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1309> field_6051 = vanilla("zombie", class_1300.method_5903(class_1309::new, class_1311.field_6302).method_17687(0.6f, 1.95f));
    /**
     * With no factory, method_5883 on the player type throws NullPointerException, where
     * Minecraft's returns null.
     */
    public static final class_1299<class_1657> field_6097 = vanilla("player", class_1300.<class_1657>method_5903(null, class_1311.field_17715).method_17687(0.6f, 1.8f));
    public static final class_1299<class_1686> field_6045 = vanilla("potion", class_1300.<class_1686>method_5903(class_1686::new, class_1311.field_17715).method_17687(0.25f, 0.25f));

    private final class_4049<T> factory;
    public final float width, height;

    private class_1299(class_1300<T> b) {
        factory = b.factory;
        width = b.width;
        height = b.height;
    }

    private static <T extends class_1297> class_1299<T> vanilla(String name, class_1300<T> builder) {
        return class_2378.method_10230(class_7923.field_41177, new class_2960(name), builder.method_5905(name));
    }

    /** create. */
    public T method_5883(class_1937 level) { return factory.create(this, level); }

    /** EntityFactory. */
    public interface class_4049<T extends class_1297> {
        T create(class_1299<T> type, class_1937 level);
    }

    /** Builder. */
    public static final class class_1300<T extends class_1297> {
        private final class_4049<T> factory;
        private float width = 0.6f, height = 1.8f;

        private class_1300(class_4049<T> factory) { this.factory = factory; }

        /**
         * The category is dropped and the next two setters ignore their values, unlike Minecraft's
         * builder, which keeps them.
         */
        public static <T extends class_1297> class_1300<T> method_5903(class_4049<T> factory, class_1311 category) { return new class_1300<>(factory); }

        public class_1300<T> method_17687(float width, float height) { this.width = width; this.height = height; return this; }
        public class_1300<T> method_27299(int range) { return this; }
        public class_1300<T> method_27300(int interval) { return this; }
        public class_1299<T> method_5905(String id) { return new class_1299<>(this); }
    }
}
