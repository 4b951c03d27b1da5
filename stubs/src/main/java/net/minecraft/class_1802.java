// Stand-in for Minecraft 1.20.1's Items: the vanilla items the mod and a run need.
package net.minecraft;

/**
 * All but the shield are plain items: potions are neither drunk nor thrown on use, and the pickaxe
 * has no attack modifiers, unlike the game.
 */
public final class class_1802 {
    public static final class_1792 field_8574 = register("potion", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8436 = register("splash_potion", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8150 = register("lingering_potion", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8529 = register("enchanted_book", new class_1792(new class_1792.class_1793()));
    public static final class_1792 field_8377 = register("diamond_pickaxe", new class_1792(new class_1792.class_1793().method_7895(1561)));
    public static final class_1792 field_8058 = register("diamond_chestplate", new class_1792(new class_1792.class_1793().method_7895(528)));
    public static final class_1792 field_8255 = register("shield", new class_1792(new class_1792.class_1793().method_7895(336)) {
        @Override
        public class_1271<class_1799> method_7836(class_1937 level, class_1657 player, class_1268 hand) {
            player.method_6019(hand);
            return class_1271.method_22428(player.method_5998(hand));
        }

        @Override
        public int method_7881(class_1799 stack) { return 72000; }

        @Override
        public class_1839 method_7853(class_1799 stack) { return class_1839.field_8949; }
    });

    private static class_1792 register(String name, class_1792 item) {
        return class_2378.method_10230(class_7923.field_41178, new class_2960(name), item);
    }
}
