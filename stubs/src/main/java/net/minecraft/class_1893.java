// Stand-in for Minecraft 1.20.1's Enchantments: Mending, which the mod names, and the protection and tool enchantments a run needs.
package net.minecraft;

/**
 * Protection counts its level against every source here; the game gives nothing against sources
 * that bypass invulnerability.
 */
public final class class_1893 {
    private static final class_1304[] ARMOR = {class_1304.field_6169, class_1304.field_6174, class_1304.field_6172, class_1304.field_6166};
    public static final class_1887 field_9101 = register("mending", new class_1887(class_1887.class_1888.field_9091, class_1886.field_9082, class_1304.values()));
    public static final class_1887 field_9111 = register("protection", new class_1887(class_1887.class_1888.field_9087, class_1886.field_9068, ARMOR) {
        @Override
        public int method_8183() { return 4; }

        @Override
        public int method_8181(int level, class_1282 source) { return level; }
    });
    public static final class_1887 field_9130 = register("fortune", new class_1887(class_1887.class_1888.field_9091, class_1886.field_9069, new class_1304[] {class_1304.field_6173}) {
        @Override
        public int method_8183() { return 3; }
    });

    private static class_1887 register(String name, class_1887 enchantment) {
        return class_2378.method_10230(class_7923.field_41176, new class_2960(name), enchantment);
    }
}
