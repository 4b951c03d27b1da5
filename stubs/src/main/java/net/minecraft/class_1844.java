// Stand-in for Minecraft 1.20.1's PotionUtils: the potion id kept in a stack's "Potion" tag.
package net.minecraft;

public final class class_1844 {
    public static class_1799 method_8061(class_1799 stack, class_1842 potion) {
        stack.method_7948().method_10582("Potion", class_7923.field_41179.method_10221(potion).toString());
        return stack;
    }

    /** getPotion, or null for a stack without one. */
    public static class_1842 method_8063(class_1799 stack) {
        return stack.method_7969() == null ? null : class_7923.field_41179.method_10223(new class_2960(stack.method_7969().method_10558("Potion")));
    }
}
